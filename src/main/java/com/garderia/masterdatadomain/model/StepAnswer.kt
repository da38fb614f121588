/*
 * Stores answers in the Room table step_answers, each tied by stepQuestionId to a step_questions
 * row, so that question must be inserted first while foreign keys are enforced.
 */
package com.garderia.masterdatadomain.model

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * No onDelete is set, so a question that still has answers cannot be deleted, and a null
 * stepQuestionId skips the check.
 */
@Entity(
    tableName = "step_answers",
    foreignKeys = [
        ForeignKey(
            entity = StepQuestion::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("stepQuestionId")
        ),

        ],
    indices = [Index("id"), Index("stepQuestionId")]
)
data class StepAnswer(
   @PrimaryKey(autoGenerate = false)  val id: Int? = null,
    val answerId: Int? = null,
    val displayName: String? = null,
    val attribute: String? = null,
    val imageUrl: String? = null,
    val group: String? = null,
    val isActive: Boolean? = null,
    val stepQuestionId: Int? = null,
    val createBy: String? = null,
    val createdDate: String? = null,
    val updatedDate: String?= null,
    val deleted: Boolean = false
)
