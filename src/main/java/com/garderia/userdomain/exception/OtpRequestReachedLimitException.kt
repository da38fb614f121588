/*
 * Adds optional countdownDate and phoneNumberWithPrefix strings, both null by default, and both
 * count in equality.
 */
package com.garderia.userdomain.exception

data class OtpRequestReachedLimitException(
    override val message: String?,
    val countdownDate: String? = null,
    val phoneNumberWithPrefix: String? = null
) : UserException(message)
