package com.garderia.userdomain.exception

import com.garderia.common.exception.AgriFarmerException

/**
 * Base exception for privacy notice related errors.
 */
sealed class PrivacyNoticeException(message: String) : AgriFarmerException(message = message)
