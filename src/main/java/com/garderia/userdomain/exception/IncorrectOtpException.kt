/*
 * A data-class UserException subtype, so copy() can produce an instance with a different message.
 */
package com.garderia.userdomain.exception

data class IncorrectOtpException(override val message: String?) : UserException(message)
