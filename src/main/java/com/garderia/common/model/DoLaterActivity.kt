/*
 * Plain value holder pairing a field crop id with a list of activity ids.
 */
package com.garderia.common.model

data class DoLaterActivity (
    val fieldCropId: Int,
    val doLaterActivity: List<Int>,
)
