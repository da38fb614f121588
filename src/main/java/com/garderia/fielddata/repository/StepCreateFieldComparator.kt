/*
 * Orders AnswerItem values by their group alone through compareValues, so items that share a group
 * compare as equal.
 */
package com.garderia.fielddata.repository

import com.garderia.fielddomain.model.field.AnswerItem

import java.util.Comparator

import kotlin.comparisons.compareValues

class StepCreateFieldComparator: Comparator<AnswerItem> {
    override fun compare(o1: AnswerItem, o2: AnswerItem): Int {
        return compareValues(o1.group, o2.group)
    }
}
