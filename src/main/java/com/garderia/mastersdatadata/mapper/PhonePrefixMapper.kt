/*
 * Copies phone-prefix records field by field between the domain model and the database entity, in
 * both directions. Both mappings pass the same twelve fields without conversion or defaults.
 */
package com.garderia.mastersdatadata.mapper

import com.garderia.database.entity.master.PhonePrefixEntity
import com.garderia.masterdatadomain.model.PhonePrefix

/**
 * A field added to both types must be added here and in toPhonePrefix, or it will be dropped on
 * the way into or out of storage.
 */
fun PhonePrefix.toPhonePrefixEntity() = PhonePrefixEntity(
    id = id,
    phonePrefix = phonePrefix,
    countryId = countryId,
    maskPattern = maskPattern,
    maskHiddenPattern = maskHiddenPattern,
    digit = digit,
    displayDigit = displayDigit,
    prefixPaddingNumber = prefixPaddingNumber,
    createBy = createBy,
    createdDate = createdDate,
    updatedDate = updatedDate,
    deleted = deleted
)

/**
 * Mirrors toPhonePrefixEntity exactly, so the two functions must be kept in step.
 */
fun PhonePrefixEntity.toPhonePrefix() = PhonePrefix(
    id = id,
    phonePrefix = phonePrefix,
    countryId = countryId,
    maskPattern = maskPattern,
    maskHiddenPattern = maskHiddenPattern,
    digit = digit,
    displayDigit = displayDigit,
    prefixPaddingNumber = prefixPaddingNumber,
    createBy = createBy,
    createdDate = createdDate,
    updatedDate = updatedDate,
    deleted = deleted
)
