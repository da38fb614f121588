package com.garderia.diagnosisui.diagnosissummary

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garderia.core.R
import com.garderia.designsystem.component.contentview.AgriFarmerContentDescriptionWithTitle
import com.garderia.designsystem.image.ImageType
import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiseaseInsectChemical

@Composable
private fun generateChemicalItem(chemical: DiseaseInsectChemical) {
    // Rows are added in a fixed order: brand, price, formal name, method of use; empty fields are
    // skipped rather than shown blank.
    val map = arrayListOf<Pair<String, String>>()
    if (chemical.brandName.isNotEmpty()) {
        map.add(
            Pair(
                stringResource(id = R.string.diagnosis_result_chemical_title_brand),
                chemical.brandName
            )
        )
    }
    // Price row appears only when both total price and unit amount are positive after truncation
    // to Int, so fractional values below one hide it.
    if (chemical.totalPrice.toInt() > 0 && chemical.unitAmount.toInt() > 0) {
        map.add(
            Pair(
                stringResource(id = R.string.diagnosis_result_chemical_title_price),
                chemical.toPriceDescription()
            )
        )
    }

    if (chemical.formalName.isNotEmpty()) {
        map.add(
            Pair(
                stringResource(R.string.diagnosis_result_chemical_title_formal),
                chemical.toFormalNameWithGroup()
            )
        )
    }

    // The null-or-empty check above is what makes the non-null assertion below hold.
    if (!chemical.methodOfUse.isNullOrEmpty()) {
        map.add(
            Pair(
                stringResource(R.string.diagnosis_result_chemical_title_method),
                chemical.methodOfUse!!
            )
        )
    }
    // Without an image URL the content is shown with no image, since null is passed instead of an
    // empty URL.
    AgriFarmerContentDescriptionWithTitle(
        if (!chemical.imageUrl.isNullOrEmpty()) ImageType.ImageUrl(chemical.imageUrl ?: "") else null,
        map
    )

}
