/*
 * Sealed base for autocomplete place errors, which turns a null message into an empty string for
 * the parent exception.
 */
package com.garderia.addressdomain.exception

import com.garderia.common.exception.AgriFarmerException

sealed class AutocompletePlaceException(
    message: String?,
) : AgriFarmerException(message = message.orEmpty())
