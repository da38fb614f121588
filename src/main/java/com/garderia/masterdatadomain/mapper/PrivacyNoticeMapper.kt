/*
 * Converts a string-keyed map into a PrivacyNotice, parsing the publish date through
 * toZoneDateTime and defaulting most other fields, so only id is mandatory.
 */
package com.garderia.masterdatadomain.mapper

import com.garderia.common.mapper.toZoneDateTime
import com.garderia.masterdatadomain.model.PrivacyNotice

fun Map<String, Any?>.toPrivacyNotice(): PrivacyNotice =
    PrivacyNotice(
        id = (this["id"] as Double).toInt(),
        version = this["version"] as? String ?: "",
        isActive = this["is_active"] as? Boolean ?: false,
        title = this["title"] as? String ?: "",
        data = this["data"] as? String ?: "",
        datePublish = (this["date_publish"] as? String)?.toZoneDateTime(),
        serviceCondition = this["service_condition"] as? String,
        intellectualRights = this["intellectual_rights"] as? String,
        privacyNoticeTypeId = (this["privacy_notice_type_id"] as? Double)?.toInt() ?: -1,
        platformMasterId = (this["platform_master_id"] as? Double)?.toInt() ?: -1,
        createBy = this["create_by"] as? String ?: "",
        createdDate = this["created_date"] as? String ?: "",
        updatedDate = this["updated_date"] as? String ?: "",
        deleted = this["deleted"] as? Boolean ?: false
    )
