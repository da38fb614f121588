/*
 * Wraps one optional field crop under the field_crop JSON key.
 */
package com.garderia.fielddata.remote.dto.fieldcrop.request

import com.squareup.moshi.Json

data class PostReCropFieldDataRequest(
    @Json(name="field_crop")
    val fieldCrop: FieldCropRequest?
)
