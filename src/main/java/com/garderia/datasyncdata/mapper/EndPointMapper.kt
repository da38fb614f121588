/*
 * Maps a stored endpoint row to the domain Endpoint. A null method or path becomes empty text
 * before HttpMethod and Path parse it.
 */
package com.garderia.datasyncdata.mapper

import com.garderia.datasyncdata.local.entity.EndPointEntity
import com.garderia.datasyncdomain.model.Endpoint
import com.garderia.datasyncdomain.model.HttpMethod
import com.garderia.datasyncdomain.model.Path

fun EndPointEntity.toEndPoint(): Endpoint =
    Endpoint(
        id = this.id,
        httpMethod = HttpMethod.fromString(httpMethod.orEmpty()),
        path = Path.fromString(path.orEmpty()),
        response = response
    )
