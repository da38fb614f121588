/*
 * Converts the news network responses into domain models. The count response copies its three
 * paging fields as they are. The retrieve response copies the rest, reformats every date string
 * and drops null entries from the image list.
 */
package com.garderia.newsdata.mapper

import com.garderia.common.mapper.toReadableDate
import com.garderia.common.mapper.toZoneDateTime
import com.garderia.newsdata.remote.dto.response.PostNewsCountResponse
import com.garderia.newsdata.remote.dto.response.PostNewsRetrieveResponse
import com.garderia.newsdomain.model.News
import com.garderia.newsdomain.model.NewsCount

fun PostNewsCountResponse.toNewsCount(): NewsCount = NewsCount(
    count = this.count,
    limit = this.limit,
    totalPage = this.totalPage
)

fun PostNewsRetrieveResponse.toNews(): News = News(
    content = this.content,
    createBy = this.createBy,
    createdDate = this.createdDate?.toZoneDateTime()?.toReadableDate("dd MMMM yyyy"),
    deleted = this.deleted,
    endPublicDate = this.endPublicDate?.toZoneDateTime()?.toReadableDate("dd MMMM yyyy"),
    id = this.id,
    image = this.image?.filterNotNull(),
    isActive = this.isActive,
    startPublicDate = this.startPublicDate?.toZoneDateTime()?.toReadableDate("dd MMMM yyyy"),
    title = this.title,
    updatedDate = this.updatedDate?.toZoneDateTime()?.toReadableDate("dd MMMM yyyy")
)
