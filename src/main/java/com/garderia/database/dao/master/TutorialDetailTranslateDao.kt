/*
 * Room data access for tbl_tutorial_detail_translate, holding TutorialDetailTranslateEntity rows.
 * It provides single-row writes, an id lookup as a Flow, and a transactional full replace.
 */
package com.garderia.database.dao.master

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.garderia.database.entity.master.TutorialDetailTranslateEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface TutorialDetailTranslateDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTutorialDetailTranslate(tutorialDetailTranslateEntity: TutorialDetailTranslateEntity)

    @Delete
    suspend fun deleteTutorialDetailTranslate(tutorialDetailTranslateEntity: TutorialDetailTranslateEntity)

    /**
     * Emits null while no row has this id, and emits again after any write to the table.
     */
    @Query("SELECT * FROM tbl_tutorial_detail_translate WHERE id = :id limit 1")
    fun getTutorialDetailTranslateFromId(id: Int):Flow<TutorialDetailTranslateEntity?>

    @Query("DELETE FROM tbl_tutorial_detail_translate")
    suspend fun clearTutorialDetailTranslate()

    /**
     * The clear and every insert commit as one unit, so a failure midway leaves the previous rows
     * in place.
     */
    @Transaction
    suspend fun replaceTutorialDetailTranslateEntity(data: List<TutorialDetailTranslateEntity>) {
        clearTutorialDetailTranslate()
        data.forEach {
            insertTutorialDetailTranslate(it)
        }
    }
}
