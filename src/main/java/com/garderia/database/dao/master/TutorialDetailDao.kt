/*
 * Room data access for tbl_tutorial_detail rows, linked to tutorials through tutorial_id. Its
 * reads are Flows that re-emit when the table changes, and replaceTutorialDetailEntity swaps the
 * full contents atomically.
 */
package com.garderia.database.dao.master

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.garderia.database.entity.master.TutorialDetailEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface TutorialDetailDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTutorialDetail(tutorialDetailEntity: TutorialDetailEntity)

    @Delete
    suspend fun deleteTutorialDetail(tutorialDetailEntity: TutorialDetailEntity)

    @Query("SELECT * FROM tbl_tutorial_detail WHERE id = :id limit 1")
    fun getTutorialDetailFromId(id: Int):Flow<TutorialDetailEntity?>

    /**
     * Returns every detail row of one tutorial, in no set order. Room emits an empty list rather
     * than null when no row matches.
     */
    @Query("SELECT * FROM tbl_tutorial_detail WHERE tutorial_id = :tutorialId")
    fun getTutorialDetailFromTutorialId(tutorialId: Int):Flow<List<TutorialDetailEntity>?>

    @Query("DELETE FROM tbl_tutorial_detail")
    suspend fun clearTutorialDetail()

    @Transaction
    suspend fun replaceTutorialDetailEntity(data: List<TutorialDetailEntity>) {
        clearTutorialDetail()
        data.forEach {
            insertTutorialDetail(it)
        }
    }
}
