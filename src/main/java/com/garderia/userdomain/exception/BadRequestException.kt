/*
 * Wraps a nullable message as a UserException, and a null message becomes empty.
 */
package com.garderia.userdomain.exception

data class BadRequestException(override val message: String?) : UserException(message)
