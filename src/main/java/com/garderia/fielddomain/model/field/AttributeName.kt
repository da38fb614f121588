/*
 * Maps a fixed set of attribute kinds to their string names and back.
 */
package com.garderia.fielddomain.model.field

sealed class AttributeName(val name: String) {
    object Product : AttributeName("product_id")
    object SubProduct : AttributeName("sub_product_id")
    object Irrigation : AttributeName("irrigation_id")
    object Soil : AttributeName("soil_id")
    object ProductVariety : AttributeName("product_variety_id")

    companion object {
        /**
         * Matches the exact string; any unrecognized name falls back to Product rather than
         * failing, so a misspelled name is silently treated as a product.
         */
        fun fromName(name: String): AttributeName {
            return when (name) {
                "product_id" -> Product
                "sub_product_id" -> SubProduct
                "irrigation_id" -> Irrigation
                "soil_id" -> Soil
                "product_variety_id" -> ProductVariety
                else -> Product
            }
        }
    }
}
