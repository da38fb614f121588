/*
 * Holds a nullable message and belongs to the sealed UserException hierarchy, so a when over it
 * can be exhaustive.
 */
package com.garderia.userdomain.exception

data class IncorrectPhoneNumberException(override val message: String?) : UserException(message)
