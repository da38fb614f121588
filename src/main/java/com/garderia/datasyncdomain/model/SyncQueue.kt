/*
 * Holds one queued sync request: endpoint id, request body and update time, all optional.
 */
package com.garderia.datasyncdomain.model

import org.threeten.bp.ZonedDateTime

data class SyncQueue(
    val id: Int? = null,
    val endPointId: Int? = null,
    val bodyRequest: String? = null,
    val updateDate: ZonedDateTime? = null
)
