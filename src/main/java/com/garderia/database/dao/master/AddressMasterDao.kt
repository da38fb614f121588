/*
 * Looks up address_master rows by province, district and sub-district, by exact match for single
 * rows and by substring match for the cascading lists. The district and sub-district lists return
 * one row per distinct name, and replaceAddressMasterEntity refills the whole table in one
 * transaction.
 */
package com.garderia.database.dao.master

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.garderia.database.entity.master.AddressMasterEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface AddressMasterDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAddressMaster(addressMaster: AddressMasterEntity)
    @Delete
    suspend fun deleteAddressMaster(addressMaster: AddressMasterEntity)
    @Query("SELECT * FROM address_master WHERE id = :id")
    fun getAddressMasterFromId(id: Int): Flow<AddressMasterEntity>

    @Query("SELECT * FROM address_master WHERE sub_district = :subDistrict and district = :district and province = :province")
    fun getAddressMasterIdFromLocation(district : String, subDistrict : String, province : String): Flow<AddressMasterEntity>

    @Query("SELECT * FROM address_master WHERE district = :district and province = :province limit 1")
    fun getAddressMasterIdFromDistrictLocation(district : String, province : String): Flow<AddressMasterEntity>

    @Query("SELECT * FROM address_master WHERE province = :province limit 1")
    fun getAddressMasterIdFromProvinceLocation(province : String): Flow<AddressMasterEntity>

    /**
     * Returns every row, so a province appears once per address row, not once per province.
     */
    @Query("SELECT * FROM address_master")
    fun getProvinceList(): Flow<List<AddressMasterEntity>>

    /**
     * The % on both sides matches any province containing the argument, case-insensitively for
     * ASCII in SQLite; GROUP BY keeps one row per district, with other columns taken from an
     * arbitrary row of that group.
     */
    @Query("SELECT * FROM address_master WHERE province like '%' || :province || '%' GROUP by district")
    fun getDistrictList(province: String): Flow<List<AddressMasterEntity>?>

    @Query("SELECT * FROM address_master WHERE province like '%' || :province || '%' and district like '%' || :district || '%' GROUP by sub_district")
    fun getSubDistrictList(province: String, district: String): Flow<List<AddressMasterEntity>?>

    @Transaction
    suspend fun replaceAddressMasterEntity(data: List<AddressMasterEntity>) {
        clearAddressEntity()
        data.forEach { insertAddressMaster(it) }
    }

    @Query("DELETE FROM address_master")
    suspend fun clearAddressEntity()
}
