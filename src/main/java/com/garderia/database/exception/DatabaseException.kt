/*
 * Sealed base for database errors, passing its message to AgriFarmerException.
 */
package com.garderia.database.exception

import com.garderia.common.exception.AgriFarmerException

sealed class DatabaseException(message: String) : AgriFarmerException(message = message)
