/*
 * A UserException subtype whose data-class equality compares only its message.
 */
package com.garderia.userdomain.exception

data class CommonDataNotFoundException(override val message: String?) : UserException(message)
