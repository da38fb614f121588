/*
 * Persists question rows and exposes them as Flows, by id or by activity_id. replaceQuestionEntity
 * reloads the table atomically by clearing it and then inserting each given question through
 * insertQuestion.
 */
package com.garderia.database.dao.activity

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.garderia.database.entity.activity.QuestionEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface QuestionDao {
    @Query("SELECT * FROM question WHERE id = :id")
    fun getQuestionFromId(id: Int): Flow<QuestionEntity>

    @Query("SELECT * FROM question WHERE activity_id = :activityId")
    fun getQuestionFromActivity(activityId: Int): Flow<List<QuestionEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertQuestion(activity: QuestionEntity)

    @Query("DELETE FROM question")
    suspend fun clearQuestion()


    /**
     * Because the clear and the inserts share one transaction, a failing insert rolls back the
     * clear as well.
     */
    @Transaction
    suspend fun replaceQuestionEntity(data: List<QuestionEntity>) {

        clearQuestion()
        data.forEach { insertQuestion(it) }
    }

    @Delete
    suspend fun deleteQuestion(activity: QuestionEntity)
}
