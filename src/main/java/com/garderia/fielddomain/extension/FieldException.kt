/*
 * Sealed base for field errors that passes a null message upward as an empty string.
 */
package com.garderia.fielddomain.extension

import com.garderia.common.exception.AgriFarmerException

sealed class FieldException(message: String?): AgriFarmerException(message = message.orEmpty())
