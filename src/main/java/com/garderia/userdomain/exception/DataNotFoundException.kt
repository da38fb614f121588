/*
 * Carries one nullable message up to UserException, which maps null to an empty string.
 */
package com.garderia.userdomain.exception

data class DataNotFoundException(override val message: String?) : UserException(message)
