/*
 * Sealed service exception that builds a default message containing errorCode.
 */
package com.garderia.common.exception

sealed class ServiceException(message: String? = null, errorCode: Int) :
    AgriFarmerException(
        message = message
            ?: "something wrong with the service." +
            "The errorCode is $errorCode"
    )
