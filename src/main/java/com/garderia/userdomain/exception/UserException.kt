package com.garderia.userdomain.exception

import com.garderia.common.exception.AgriFarmerException

/***
 * Base class for all user-related exceptions. This class extends AgriFarmerException
 * and is intended to represent exceptions that originate from user actions or data.
 */
sealed class UserException(message: String?) : AgriFarmerException(message = message.orEmpty())
