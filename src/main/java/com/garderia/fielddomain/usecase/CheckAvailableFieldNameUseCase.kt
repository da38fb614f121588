/*
 * Contract telling whether a field can be renamed to a new name.
 */
package com.garderia.fielddomain.usecase

fun interface CheckAvailableFieldNameUseCase {
    suspend operator fun invoke(oldFieldName: String, newFieldName: String): Boolean
}
