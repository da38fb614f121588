/*
 * Two instances are equal when their messages match, since the message is the only constructor
 * property.
 */
package com.garderia.userdomain.exception

data class ExistingPersonalIdException(override val message: String?) : UserException(message)
