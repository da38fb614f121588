/*
 * Holds one product record as an immutable value; every field has a default, so an instance can be
 * built with no arguments.
 */
package com.garderia.masterdatadomain.model

/**
 * Dates are kept as unparsed strings.
 */
data class Product(
    val id: Int? = null,
    val name: String? = null,
    val image: String? = null,
    val dssatEnable: Boolean = false,
    val smartGuideline: Boolean = false,
    val decisionTree: Boolean = false,
    val productGroupId: Int? = null,
    val description: String? = null,
    val isCameraDiseaseDiagnosis: Boolean = false,
    val createBy: String? = null,
    val createdDate: String? = null,
    val updatedDate: String? = null,
    val deleted: Boolean = false
)
