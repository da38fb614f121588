/*
 * Concrete field exception whose optional message overrides the inherited message property.
 */
package com.garderia.fielddomain.extension

data class ClosedFieldException(
    override val message: String?,
): FieldException(message)
