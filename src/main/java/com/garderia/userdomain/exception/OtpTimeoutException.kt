/*
 * Carries a nullable message, and UserException hands its orEmpty() result to AgriFarmerException.
 */
package com.garderia.userdomain.exception

data class OtpTimeoutException(override val message: String?) : UserException(message)
