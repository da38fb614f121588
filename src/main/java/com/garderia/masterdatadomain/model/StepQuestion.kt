/*
 * Stores questions in the Room table step_questions, whose id is the parent key that step_answers
 * rows reference through stepQuestionId.
 */
package com.garderia.masterdatadomain.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "step_questions"
)
data class StepQuestion(
    @PrimaryKey(autoGenerate = false)
    val id: Int ?=null,
    val title: String ?= null,
    val subTitle: String ?= null,
    val boxGroup: Int ?= null,
    val limit: String?= null,
    val processType: String ?= null,
    val imageUrl: String ?= null,
    val unitId: Int ?= null,
    val answerTypeId: Int ?= null,
    val productId: Int ?= null,
    val multiSelect: Boolean ?= null,
    val createBy: String ?= null,
    val createdDate: String ?= null,
    val updatedDate: String ?= null,
    val deleted: Boolean = false
)
