/*
 * Room data access for StepQuestionEntity rows stored in table tbl_previous_valve_setup. It offers
 * single-row writes, Flow reads that re-emit whenever the table changes, a blocking emptiness
 * check, and an atomic full replace built from the clear and insert calls.
 */
package com.garderia.database.dao.master

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.garderia.database.entity.master.StepQuestionEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface StepQuestionDao {


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertStepQuestion(stepQuestion: StepQuestionEntity)

    @Delete
    suspend fun deleteStepQuestion(stepQuestion: StepQuestionEntity)

    @Query("SELECT * FROM tbl_previous_valve_setup WHERE id = :id limit 1")
    fun getStepQuestionFromId(id: Int):Flow<StepQuestionEntity?>

    @Query("SELECT * FROM tbl_previous_valve_setup")
    fun getStepQuestionList():Flow<List<StepQuestionEntity>>

    @Query("DELETE FROM tbl_previous_valve_setup ")
    suspend fun clearStepQuestionEntity()

    /**
     * Runs synchronously on the calling thread, unlike the Flow and suspend members around it.
     */
    @Query("SELECT COUNT(*)==0 FROM tbl_previous_valve_setup")
    fun isEmpty(): Boolean

    /**
     * Keeps one row per distinct BOX, BOXNAME and boxGroup triple, the one with the lowest id. For
     * example, ids 3 and 5 sharing a triple plus id 4 alone yield ids 3 and 4.
     */
    @Query(
        """
SELECT *
FROM tbl_previous_valve_setup
WHERE id IN (
    SELECT MIN(id)
    FROM tbl_previous_valve_setup
    GROUP BY BOX,BOXNAME,boxGroup
    
)
  
    """
    )
    fun getFirstItemsOfEachBoxGroup(): Flow<List<StepQuestionEntity>>

    @Transaction
    suspend fun replaceStepQuestionEntity(data: List<StepQuestionEntity>) {
        clearStepQuestionEntity()
        data.forEach {
            insertStepQuestion(it)
        }
    }

}
