/*
 * Adds a check on FieldStatus that is true only for the Used status.
 */
@file:JvmName("FieldStatusKt")

package com.garderia.fielddomain.model.field

fun FieldStatus.isDefaultActivityCard(): Boolean {
    return this is FieldStatus.Used
}
