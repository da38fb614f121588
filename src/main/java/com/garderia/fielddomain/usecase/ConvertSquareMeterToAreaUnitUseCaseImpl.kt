/*
 * Formats a field area as text. The area comes from the polygon's spherical area when points are
 * given, and from the passed square meters otherwise. The user's country picks the format. For
 * Thailand, the rounded area is split into rai, ngan and square wa through string resources. For
 * other countries, a factor and a unit name from master data scale and label the value.
 */
package com.garderia.fielddomain.usecase

import android.content.Context
import android.util.Log
import com.garderia.common.usecase.GetCountryIdUseCase
import com.garderia.core.R
import com.garderia.masterdatadomain.model.UnitCountry
import com.garderia.masterdatadomain.repository.MasterDataRepository
import com.garderia.masterdatadomain.usecase.GetCountryByIdUseCase
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.SphericalUtil
import javax.inject.Inject
import kotlin.math.round
import kotlinx.coroutines.flow.first

class ConvertSquareMeterToAreaUnitUseCaseImpl @Inject constructor(
    private val context: Context,
    private val getCountryIdUseCaseUseCase: GetCountryIdUseCase,
    private val getCountryByIdUseCase: GetCountryByIdUseCase,
    private val masterDataRepository: MasterDataRepository,

    ) : ConvertSquareMeterToAreaUnitUseCase {

    override suspend operator fun invoke(
        listLatLng: List<LatLng>,
        areaSquareMeter: Double
    ): String {
        var area: Double = areaSquareMeter
        // A non-empty point list overrides areaSquareMeter entirely.
        if (listLatLng.isNotEmpty()) {
            area = toSquareMeters(listLatLng)
        }
        val countryId = getCountryIdUseCaseUseCase()
        // A null country id falls back to id 1, and only the first value the flow emits is read.
        val country = getCountryByIdUseCase(countryId?:1).first()
        if (country?.countryFullName == IS_TH) {
            val rai = area.toRai()
            val ngan = area.toNyan()
            val wa = area.toSquareWa()
            Log.d("conv", "th:: $rai $ngan $wa")
            val raiText = if (rai != 0) context.getString(
                R.string.field_rai,
                rai
            ) else ""
            val nganText = if (ngan != 0) context.getString(
                R.string.field_ngan,
                ngan
            ) else ""
            // Square wa is shown when non-zero, or when both larger units are zero, so the Thai
            // text is never all blank.
            val waText = if (wa != 0 || (rai == 0 && ngan == 0)) context.getString(
                R.string.field_wa,
                wa
            ) else ""
            Log.d("conv", "th:: $rai $ngan $wa")
            // Zero parts become empty strings, so the result can carry extra spaces, and an area
            // under 2 m² shows 0 square wa.
            return "$raiText $nganText $waText"
        } else {
            val unitCountry: UnitCountry? = masterDataRepository.getUniCountryById(countryId?:1).first()
            // Without a unit record the area is shown in square meters.
            val kun = unitCountry?.squareMeterFactor ?: 1.0
            // Example: 1000.4 m² with factor 0.5 rounds to 1000 and prints as 500.0. The product
            // is not rounded again, so the text shows the raw Double.
            val areaConvert = area.toConvertToArea(kun)
            return "$areaConvert ${unitCountry?.name ?: "m²"}"
        }
    }

    /**
     * Returns the center of the points' bounding box, not the polygon centroid. LatLngBounds can't
     * be built from an empty list.
     */
    private fun getPolygonCenterPoint(polygonPointsList: List<LatLng>): LatLng {
        val centerBuilder = LatLngBounds.builder()
        for (point in polygonPointsList) centerBuilder.include(point)
        val bounds = centerBuilder.build()
        return bounds.center
    }

    private fun toSquareMeters(areaPolygonLatLng: List<LatLng>): Double {
        return SphericalUtil.computeArea(areaPolygonLatLng)
    }

    // Thai units: 1 rai = 1600 m², 1 ngan = 400 m², 1 square wa = 4 m²
    fun Double.toRai(): Int {
        // Example: 5237.6 m² rounds to 5238, which gives 3 rai (4800 m²). Then 5238 % 1600 = 438
        // gives 1 ngan, and 5238 % 400 = 38 gives 9 square wa. The remaining 2 m² is dropped.
        return (round(this).toInt()) / 1600
    }

    fun Double.toNyan(): Int {
        return (round(this).toInt() % 1600) / 400
    }

    fun Double.toSquareWa(): Int {
        return (round(this).toInt() % 400) / 4
    }

    fun Double.toConvertToArea(kun: Double): Double {
        return (round(this).toInt()) * kun
    }


    companion object {
        const val IS_TH = "Thailand"
    }
}
