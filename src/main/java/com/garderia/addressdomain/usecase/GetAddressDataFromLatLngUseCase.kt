/*
 * Turns a coordinate into a MapModel of province, district and sub-district. invoke's body runs on
 * ioDispatcher: it first resolves a country string (country id from GetCountryIdUseCase, falling
 * back to 1, then the country field of the first value GetCountryByIdUseCase emits, falling back
 * to "th") and hands it with the coordinate to callAndroidMap, which repeats the reverse-geocode
 * call while the result is null or empty, up to a limit. The first Address is mapped by
 * mapGeocodeToMapModelTypeAndroid, which picks the Bangkok or upcountry parser by comparing
 * adminArea with a string resource. Both parsers locate prefix texts from resources and cut out
 * the name that follows them.
 */
package com.garderia.addressdomain.usecase

import android.content.Context
import android.location.Address
import android.util.Log
import com.garderia.addressdomain.model.GeoCodingType
import com.garderia.addressdomain.model.MapModel
import com.garderia.common.usecase.GetCountryIdUseCase
import com.garderia.core.R
import com.garderia.masterdatadomain.usecase.GetCountryByIdUseCase
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class GetAddressDataFromLatLngUseCase(
    private val ioDispatcher: CoroutineDispatcher,
    private val context: Context,
    private var getMapAndroidFromLatLngUseCase: GetGeocodeAndroidFromLatLngUseCase,
    private val getCountryIdUseCase: GetCountryIdUseCase,
    private val getCountryByIdUseCase: GetCountryByIdUseCase
) {

    enum class ResultType(val key: String) {
        ADMINISTRATIVE_AREA_LEVEL_1("administrative_area_level_1")
    }

    suspend operator fun invoke(
        location: LatLng,
        type: GeoCodingType
    ): MapModel =
        withContext(ioDispatcher) {

            // Only the first emission of the country flow is taken, so later updates are ignored;
            // a null country id becomes id 1, and a null entity or null country field becomes
            // "th".
            val country: String = getCountryByIdUseCase.invoke(
                id = getCountryIdUseCase.invoke() ?: (1).toInt()
            ).first()?.country ?: "th"
            Log.d("ttb", "getCountryByID   :: $country")
            // As the value of the withContext block, this when has to cover every GeoCodingType,
            // and each branch yields the MapModel that invoke returns.
            when (type) {
                GeoCodingType.Android -> {
                    Log.d("ttb", "GeoCodingType.Android lat lng   :: $location")
                    val addressList = callAndroidMap(latLng = location, getCountryByID = country)
                    Log.d("ttb", "GeoCodingType.Android    :: $addressList")
                    // Only the first geocoder match is used; a null or empty list after all
                    // retries gives null here, which maps to a MapModel with three empty strings.
                    mapGeocodeToMapModelTypeAndroid(addressList?.firstOrNull())
                }
            }

        }

    private fun mapGeocodeToMapModelTypeAndroid(address: Address?): MapModel {
        val addressBangkok = context.getText(R.string.address_bangkok)

        Log.d("address",address.toString())

        if (address == null){
            return MapModel(province = "", district = "", subDistrict = "")
        }

        val province = address.adminArea?.toString() ?: "" // Province

        var districtComplexString = ""
        var currentAddressSubDistrict = ""

        // getAddressLine returns null when the Address holds no line at index 0, and the elvis
        // turns that into an empty string that skips both parsers.
        val fullAddress = address.getAddressLine(0) ?: ""
        if (fullAddress.isNotEmpty()) {
            if (address.adminArea == addressBangkok) {
                val bangkokAddress = processBangkokAddress(fullAddress)
                districtComplexString = bangkokAddress.first
                currentAddressSubDistrict = bangkokAddress.second
            } else {
                val provinceAddress = processUpcountryAddress(address, fullAddress)
                districtComplexString = provinceAddress.first
                currentAddressSubDistrict = provinceAddress.second
            }
        }

        // All three parts are trimmed before being returned, so spaces around the geocoder values
        // or the cut names never reach callers.
        return MapModel(
            province = province.trim(),
            district = districtComplexString.trim(),
            subDistrict = currentAddressSubDistrict.trim()
        ).apply {
            Log.d("getAddress", "result MapModel android " + this)
        }
    }

    /**
     * Works only on the full address line: each prefix is found with indexOf, the text from there
     * is cut to its first space-separated word, and the prefix is stripped from that word. With
     * district text D, sub-district text S and a line 'x SAlpha DBeta y', district becomes 'Beta'
     * and sub-district 'Alpha'. A prefix followed by a space, as in 'D Beta', leaves an empty
     * name, and a prefix that is not found leaves an empty string.
     */
    private fun processBangkokAddress(currentAddress: String): Pair<String, String> {
        val indexDistrict =
            currentAddress.indexOf(
                context.getText(
                    R.string.address_bangkok_district
                ).toString()
            )
        val indexSubDistrict =
            currentAddress.indexOf(
                context.getText(
                    R.string.address_bangkok_sub_district
                ).toString()
            )

        var districtComplexString = if (indexDistrict != -1) currentAddress.substring(indexDistrict).toString() else ""
        var currentAddressSubDistrict = if (indexSubDistrict != -1) currentAddress.substring(indexSubDistrict) else ""

        // If anything in this block throws, the error is logged and the values assigned up to that
        // point are returned.
        try {
            val subDistrictToken =
                currentAddressSubDistrict.split(" ").firstOrNull() ?: ""
            val districtToken =
                districtComplexString.split(" ").firstOrNull() ?: ""
            if (subDistrictToken.contains(
                    context.getText(
                        R.string.address_bangkok_sub_district
                    ).toString()
                )
            ) {
                currentAddressSubDistrict = subDistrictToken.substring(context.getText(R.string.address_bangkok_sub_district).toString().length, subDistrictToken.length)
            }
            if (districtToken.contains(
                    context.getText(
                        R.string.address_bangkok_district
                    ).toString()
                )
            ) {
                districtComplexString = districtToken.substring(context.getText(R.string.address_bangkok_district).toString().length, districtToken.length)
            }

        } catch (e: Exception) {
            Log.d("ttb", "error :: $e ")
        }

        return Pair(districtComplexString, currentAddressSubDistrict)
    }

    /**
     * District is read from subAdminArea with all spaces removed, and sub-district from locality,
     * each cut from the first occurrence of its upcountry prefix text. Because spaces are removed
     * before the split, the whole remainder is the token. With district text D, a subAdminArea of
     * 'D Beta' becomes 'DBeta' and then 'Beta'. currentAddress is used only by the fallback below.
     */
    private fun processUpcountryAddress(address: Address,currentAddress:String): Pair<String, String> {
        val subAdminArea = address.subAdminArea?.toString()?.replace(" ", "") ?: ""
        val indexDistrict =
            subAdminArea.indexOf(
                context.getText(
                    R.string.address_upcountry_district
                ).toString()
            )
        // Unlike subAdminArea, locality keeps its spaces for the indexOf search; they are removed
        // only from the cut text.
        val locality = address.locality?.toString() ?: ""
        val indexSubDistrict =
            locality.indexOf(
                context.getText(
                    R.string.address_upcountry_sub_district
                ).toString()
            )

        var districtComplexString = if (indexDistrict != -1) (subAdminArea.substring(indexDistrict)).replace(" ", "") else ""
        var currentAddressSubDistrict = if (indexSubDistrict != -1) (locality.substring(indexSubDistrict)).replace(" ", "") else ""

        try {
            val subDistrictToken =
                currentAddressSubDistrict.split(" ").firstOrNull() ?: ""
            val districtToken =
                districtComplexString.split(" ").firstOrNull() ?: ""
            if (subDistrictToken.contains(
                    context.getText(
                        R.string.address_upcountry_sub_district
                    ).toString()
                )
            ) {
                currentAddressSubDistrict = subDistrictToken.substring(context.getText(R.string.address_upcountry_sub_district).toString().length, subDistrictToken.length)
            }
            if (districtToken.contains(
                    context.getText(
                        R.string.address_upcountry_district
                    ).toString()
                )
            ) {
                districtComplexString = districtToken.substring(context.getText(R.string.address_upcountry_district).toString().length, districtToken.length)
            }
        } catch (e: Exception) {
            Log.d("ttb", "error :: $e ")
        }

        // When locality is absent or its text is the literal "null", the sub-district is then
        // recovered from the first word after the prefix in the full address line, or left empty.
        if (currentAddressSubDistrict == "null" || address.locality == null){
            val indexSubDistrictKeyword = currentAddress.indexOf(context.getString(R.string.address_upcountry_sub_district))

            var subDistrictFromAddress = ""
            if (indexSubDistrictKeyword != -1){
                // With sub-district text S and a line 'x SAlpha y', the first word from the
                // keyword is 'SAlpha' and the result is 'Alpha'; when the keyword is absent, the
                // result is an empty string.
                subDistrictFromAddress = currentAddress.substring(indexSubDistrictKeyword).split(" ")[0].substring(context.getText(R.string.address_upcountry_sub_district).toString().length,currentAddress.substring(indexSubDistrictKeyword).split(" ")[0].length)
            }
            currentAddressSubDistrict = subDistrictFromAddress
        }

        return Pair(districtComplexString, currentAddressSubDistrict)
    }

    /**
     * countCall starts at 1, and each null or empty result recurses with countCall + 1 until it
     * reaches MAXIMUM_RECURSIVE. The geocoder is therefore called at most 10 times, with no pause
     * between calls, and the last result, possibly null or empty, is returned.
     */
    private suspend fun callAndroidMap(
        latLng: LatLng,
        getCountryByID: String,
        countCall: Int = 1
    ): List<Address>? {
        Log.d("ttb2", "callAndroidMap $latLng")
        val mapAndroid = getMapAndroidFromLatLngUseCase.reverseGeocodeLatLng(
            latLng.latitude,
            latLng.longitude,
            getCountryByID
        )
        // Retry until the geocoder returns a result or the retry limit is reached
        return if (mapAndroid.isNullOrEmpty() && countCall < MAXIMUM_RECURSIVE) callAndroidMap(
            latLng = latLng,
            getCountryByID = getCountryByID,
            countCall = countCall + 1
        )
        else mapAndroid
    }

    companion object{
        /**
         * Counts total geocoder calls including the first one, not extra retries.
         */
        const val MAXIMUM_RECURSIVE = 10
    }
}
