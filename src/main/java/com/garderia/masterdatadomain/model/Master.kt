/*
 * Pairs a required table name and update date with optional rows, each mapping column names to
 * values.
 */
package com.garderia.masterdatadomain.model

data class Master (
    val tableName: String,
    val updatedDate: String,
    val data: List<Map<String, Any>>? = null
)
