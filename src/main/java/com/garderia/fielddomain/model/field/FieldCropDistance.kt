/*
 * Holds one field entry: address, name, image, list index and two flags; fieldCropId may be null.
 */
package com.garderia.fielddomain.model.field

data class FieldCropDistance(
    val address: String,
    val decisionTree: Boolean,
    val fieldCropId: Int?,
    val fieldName: String,
    val imageUrl: String,
    val index: Int,
    val isImageProcessing: Boolean
)
