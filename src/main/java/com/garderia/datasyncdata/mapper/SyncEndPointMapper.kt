/*
 * Converts between the sync endpoint table row and the domain Endpoint in both directions. Method
 * and path are stored as their name text, and a null value is read back as empty text.
 */
package com.garderia.datasyncdata.mapper

import com.garderia.database.entity.sync.SyncEndpointEntity
import com.garderia.datasyncdomain.model.Endpoint
import com.garderia.datasyncdomain.model.HttpMethod
import com.garderia.datasyncdomain.model.Path

fun SyncEndpointEntity.toEndPoint(): Endpoint =
    Endpoint(
        id = this.id,
        httpMethod = HttpMethod.fromString(httpMethod.orEmpty()),
        path = Path.fromString(path.orEmpty()),
        response = response
    )

/**
 * A null httpMethod or path is stored as a null column, not as empty text.
 */
fun Endpoint.toSyncEndpointEntity(): SyncEndpointEntity =
    SyncEndpointEntity(
        id = this.id,
        httpMethod = this.httpMethod?.name,
        path = this.path?.name,
        response = this.response
    )
