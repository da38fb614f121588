/*
 * Holds one chemical's naming, unit and price data and formats it for display.
 */
package com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis

data class DiseaseInsectChemical(
    val name: String,
    val formalName: String,
    val brandName: String,
    val imageUrl: String?,
    val methodOfUse: String?,
    val percent: String,
    val group: String,
    val unitAmount: Double,
    val unitId: Int,
    val unitName: String,
    val totalPrice: Double,
    val totalPriceUnitName: String
) {

    /**
     * toInt truncates toward zero, so 12.9 prints as 12.
     */
    fun toPriceDescription() =
        "${totalPrice.toInt()} $totalPriceUnitName (${unitAmount.toInt()} $unitName)"

    /**
     * The group is bracketed only when non-empty.
     */
    fun toFormalNameWithGroup() = "$formalName${if (group.isNotEmpty()) " ($group)" else ""}"
}
