/*
 * Room data access for tbl_tutorial that adds, removes and observes TutorialEntity rows by id, and
 * reloads the table wholesale through replaceTutorialEntity.
 */
package com.garderia.database.dao.master

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.garderia.database.entity.master.TutorialEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface TutorialDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTutorial(tutorialEntity: TutorialEntity)

    @Delete
    suspend fun deleteTutorial(tutorialEntity: TutorialEntity)

    @Query("SELECT * FROM tbl_tutorial WHERE id = :id limit 1")
    fun getTutorialFromId(id: Int):Flow<TutorialEntity?>

    @Query("DELETE FROM tbl_tutorial")
    suspend fun clearTutorial()

    /**
     * Clearing before inserting, inside one transaction, drops rows absent from data, which
     * inserts with REPLACE alone would keep.
     */
    @Transaction
    suspend fun replaceTutorialEntity(data: List<TutorialEntity>) {
        clearTutorial()
        data.forEach {
            insertTutorial(it)
        }
    }
}
