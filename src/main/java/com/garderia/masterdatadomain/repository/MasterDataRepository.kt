/*
 * Declares the data access contract for master data. One suspend call fetches master records into
 * a Result, and another syncs and reports the outcome as a Boolean. Most members are
 * Flow-returning lookups by id, whole lists, or emptiness checks. A nullable element type means
 * the flow may emit null when nothing matches. The use cases in this package either pass these
 * flows on as they are or suspend for their first value.
 */
package com.garderia.masterdatadomain.repository

import com.garderia.masterdatadomain.model.AddressMaster
import com.garderia.masterdatadomain.model.Country
import com.garderia.masterdatadomain.model.Irrigation
import com.garderia.masterdatadomain.model.Master
import com.garderia.masterdatadomain.model.PhonePrefix
import com.garderia.masterdatadomain.model.Product
import com.garderia.masterdatadomain.model.ProductVariety
import com.garderia.masterdatadomain.model.Soil
import com.garderia.masterdatadomain.model.UnitCountry
import com.garderia.masterdatadomain.model.WeatherDetail
import kotlinx.coroutines.flow.Flow

interface MasterDataRepository {

    /**
     * FetchMasterData calls this with an empty updateList and hands the Result back unchanged.
     */
    suspend fun fetchMasterData(updateList: List<Master>): Result<List<Master>>

    suspend fun syncMasterData():Boolean

    fun getProductVariety(id: Int): Flow<ProductVariety?>

    fun getWeatherDetailById(weatherDetailId : Int): Flow<WeatherDetail?>

    fun getProduct(id: Int): Flow<Product?>

    fun getSoil(id: Int): Flow<Soil?>

    fun getSoilList(): Flow<List<Soil>>

    fun getProvinceList(): Flow<List<AddressMaster>>

    fun getDistrictList(provinceName: String): Flow<List<AddressMaster>>

    /**
     * Address lookups narrow by name, from province to district to sub-district, so this one needs
     * both parent names.
     */
    fun getSubDistrictList(
        provinceName: String,
        districtName: String
    ): Flow<List<AddressMaster>>

    fun getIrrigation(id: Int): Flow<Irrigation?>

    fun getAddressMasterFromId(id : Int): Flow<AddressMaster?>

    fun getDiagnosisProductList(): Flow<List<Product>?>

    fun getPhonePrefixList(): Flow<List<PhonePrefix>>

    fun getPhonePrefixByCountryId(countryId: Int): Flow<PhonePrefix?>

    /**
     * CheckMasterDataUseCase reads the first value of this flow, along with the phone prefix and
     * country checks.
     */
    fun getPrivacyNoticeIsEmpty(): Flow<Boolean>

    fun getPhonePrefixIsEmpty(): Flow<Boolean>

    fun getCountryById(id: Int): Flow<Country?>

    fun getUniCountryById(id: Int): Flow<UnitCountry?>

    fun getCountryIsEmpty(): Flow<Boolean>
}
