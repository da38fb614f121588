/*
 * Turns a stored queue row into the domain SyncQueue. The updateDate text is parsed into a zoned
 * date-time only when it is not null.
 */
package com.garderia.datasyncdata.mapper

import com.garderia.common.mapper.toZoneDateTime
import com.garderia.datasyncdata.local.entity.SyncQueueEntity
import com.garderia.datasyncdomain.model.SyncQueue

fun SyncQueueEntity.toSyncQueue(): SyncQueue =
    SyncQueue(
        id = this.id,
        endPointId = this.endPointId,
        bodyRequest = this.bodyRequest,
        updateDate = this.updateDate?.toZoneDateTime()
    )
