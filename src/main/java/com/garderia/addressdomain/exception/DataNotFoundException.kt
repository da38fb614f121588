/*
 * Missing-data error; its overridden message stays nullable, while the base receives an empty
 * string.
 */
package com.garderia.addressdomain.exception

data class DataNotFoundException(override val message: String?) : AutocompletePlaceException(message = message)
