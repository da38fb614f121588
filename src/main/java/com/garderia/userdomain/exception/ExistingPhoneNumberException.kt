/*
 * Passes its nullable message to UserException, and a null message yields an empty string.
 */
package com.garderia.userdomain.exception

data class ExistingPhoneNumberException(override val message: String?) : UserException(message)
