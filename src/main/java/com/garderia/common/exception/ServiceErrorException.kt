package com.garderia.common.exception

/**
 * ServiceErrorException represent an exception that can be throw from the service backend
 */
data class ServiceErrorException(
    override val message: String? = null,
    override val errorCode: Int,
) : ServiceException(message, errorCode)
