/*
 * Holds one protection entry: optional image, description text and an index.
 */
package com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis

data class Protection(
    val imageUrl: String? = null,
    val description: String?,
    val index: Int
)
