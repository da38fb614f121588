/*
 * Builds the list of places a diagnosis can be attached to: the fields from the field use cases,
 * followed by one entry for the device's current location when a position is available. Each field
 * is mapped through toDiagnosisPlace. The location is then reverse-geocoded into an address, which
 * serves both as the subtitle and as the CurrentLocation description.
 */
package com.garderia.diagnosisdomain.usecase

import android.content.Context
import com.garderia.addressdomain.model.GeoCodingType
import com.garderia.addressdomain.usecase.GetAddressFromLatLngUseCase
import com.garderia.addressdomain.usecase.GetCurrentLocationUseCase
import com.garderia.core.R
import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiagnosisPlace
import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiagnosisPlaceType
import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.toDiagnosisPlace
import com.garderia.fielddomain.model.field.FieldStatusType
import com.garderia.fielddomain.usecase.FieldUseCases
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.firstOrNull
import javax.inject.Inject

class GetDiagnosisPlaceUseCaseImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val fieldUseCases: FieldUseCases,
    private val getCurrentLocationUseCase: GetCurrentLocationUseCase,
    private val getAddressFromLatLngUseCase: GetAddressFromLatLngUseCase
) : GetDiagnosisPlaceUseCase {
    override suspend operator fun invoke(): List<DiagnosisPlace> {
        // Only the first emission of the field flow is taken. If the flow ends without one, or
        // that value is null, the list is empty instead of failing.
        val fieldList =
            fieldUseCases.getFieldListUseCase(FieldStatusType.Display).firstOrNull()
                ?.map { field ->
                    field.toDiagnosisPlace()
                } ?: emptyList()

        val latLng = getCurrentLocationUseCase()
        // Without a position no current-location entry is added, so the result holds only the
        // fields and the location stays last whenever present.
        if (latLng != null) {
            val address =
                getAddressFromLatLngUseCase(latLng.latitude, latLng.longitude, GeoCodingType.Android)
            val currentDiagnosisPlace = DiagnosisPlace(
                title = context.getString(R.string.current_location),
                subTitle = address,
                type = DiagnosisPlaceType.CurrentLocation(
                    longitude = latLng.longitude,
                    latitude = latLng.latitude,
                    addressDescription = address
                ),
                latitude = latLng.latitude,
                longitude = latLng.longitude

            )
            return fieldList + currentDiagnosisPlace
        }
        return fieldList
    }
}
