/*
 * Stores tutorial translation rows in Room, with a transactional replace-all for a fresh list,
 * single-row insert and delete, and an observable lookup by id.
 */
package com.garderia.database.dao.master

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.garderia.database.entity.master.TutorialTranslateEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface TutorialTranslateDao {

    /**
     * Runs the clear and all inserts in one transaction, so a failed insert rolls back to the old
     * rows instead of leaving the table half-filled; an empty list just leaves the table cleared.
     */
    @Transaction
    suspend fun replaceTutorialTranslateEntity(data: List<TutorialTranslateEntity>) {
        clearTutorialTranslate()
        data.forEach {
            insertTutorialTranslate(it)
        }
    }

    //Insert Operation
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTutorialTranslate(tutorialTranslateEntity: TutorialTranslateEntity)

    @Query("DELETE FROM TutorialTranslateEntity")
    suspend fun clearTutorialTranslate()
    //Query operations
    @Query("SELECT * FROM TutorialTranslateEntity WHERE id=:id")
    fun getTutorialTranslateFromId(id: Int): Flow<TutorialTranslateEntity>
    // delete tutorial translation from the database
    @Delete
    suspend fun deleteTutorialTranslate(tutorialTranslateEntity: TutorialTranslateEntity)

}
