/*
 * Room data access for StepQuestionToStepAnswerEntity rows in tbl_step_question_to_step_answer. It
 * looks rows up by id or by question_id as Flows that re-emit on table changes, and offers an
 * atomic wipe-and-reload.
 */
package com.garderia.database.dao.master

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.garderia.database.entity.master.StepQuestionToStepAnswerEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface StepQuestionToStepAnswerDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertStepQuestionToStepAnswer(stepQuestionToStepAnswer: StepQuestionToStepAnswerEntity)

    @Delete
    suspend fun deleteStepQuestionToStepAnswer(stepQuestionToStepAnswer: StepQuestionToStepAnswerEntity)

    @Query("SELECT * FROM tbl_step_question_to_step_answer WHERE id = :id limit 1")
    fun getStepQuestionToStepAnswerFromId(id: Int):Flow<StepQuestionToStepAnswerEntity?>

    /**
     * Without ORDER BY, which row comes back when several share a question_id is not defined.
     * Emits null when none match.
     */
    @Query("SELECT * FROM tbl_step_question_to_step_answer where question_id=:questionId limit 1")
    fun getStepQuestionToStepAnswerFromQuestionId(questionId: Int):Flow<StepQuestionToStepAnswerEntity?>

    @Query("SELECT * FROM tbl_step_question_to_step_answer")
    fun getStepQuestionToStepAnswerList():Flow<List<StepQuestionToStepAnswerEntity>>

    @Query("DELETE FROM tbl_step_question_to_step_answer")
    suspend fun clearStepQuestionToStepAnswerEntity()

    /**
     * The delete and inserts commit together, so observers never see the emptied table and a
     * failed insert rolls back the delete. An empty list leaves the table empty.
     */
    @Transaction
    suspend fun replaceStepQuestionToStepAnswerEntity(data: List<StepQuestionToStepAnswerEntity>) {
        clearStepQuestionToStepAnswerEntity()
        data.forEach {
            insertStepQuestionToStepAnswer(it)
        }
    }

    @Query("SELECT COUNT(*)==0 FROM tbl_step_question_to_step_answer")
    fun isEmpty(): Boolean

}
