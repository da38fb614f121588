/*
 * Carries an optional id, a changeListVersions string and a delete flag.
 */
package com.garderia.common.network

data class NetworkChangeList(
    val id: String?,
    val changeListVersions: String,
    val isDelete: Boolean
)
