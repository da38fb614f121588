/*
 * Converts a string-keyed map into a PhonePrefix; no id is read, numeric entries become nullable
 * ints, and audit fields default to empty strings or false.
 */
package com.garderia.masterdatadomain.mapper

import com.garderia.masterdatadomain.model.PhonePrefix

fun Map<String, Any?>.toPhonePrefix(): PhonePrefix =
    PhonePrefix(
        phonePrefix = this["phone_prefix"] as? String,
        countryId = (this["country_id"] as? Double)?.toInt(),
        maskPattern = this["mask_pattern"] as? String,
        maskHiddenPattern = this["mask_hidden_pattern"] as? String,
        digit = (this["digit"] as? Double)?.toInt(),
        displayDigit = (this["display_digit"] as? Double)?.toInt(),
        prefixPaddingNumber = (this["prefix_padding_number"] as? Double)?.toInt(),
        createBy = this["create_by"] as? String ?: "",
        createdDate = this["created_date"] as? String ?: "",
        updatedDate = this["updated_date"] as? String ?: "",
        deleted = this["deleted"] as? Boolean ?: false
    )
