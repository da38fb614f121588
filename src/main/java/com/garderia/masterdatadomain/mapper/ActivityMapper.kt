/*
 * Turns one raw key-value record with snake_case keys into an Activity. Any missing or wrongly
 * typed entry gets a default: 0 for numbers, an empty string for text and false for flags.
 */
package com.garderia.masterdatadomain.mapper

import com.garderia.masterdatadomain.model.Activity

fun Map<String, Any?>.toActivity(): Activity {
    // Numbers are read only as Double and cut down by toInt, so 14.0 gives 14 and 2.9 gives 2. An
    // Int or Long value fails the safe cast and becomes 0.
    return Activity(
        id = (this["id"] as? Double)?.toInt() ?: 0,
        activityFilterId = (this["activity_filter_id"] as? Double)?.toInt() ?: 0,
        title = this["title"] as? String ?: "",
        subTitle = this["sub_title"] as? String ?: "",
        titleDisplay = this["title_display"] as? String ?: "",
        image = this["image"] as? String ?: "",
        isRequire = this["is_require"] as? Boolean ?: false,
        subProductId = (this["sub_product_id"] as? Double)?.toInt() ?: 0,
        index = (this["index"] as? Double)?.toInt() ?: 0,
        bestDay = (this["best_day"] as? Double)?.toInt() ?: 0,
        dayMin = (this["day_min"] as? Double)?.toInt() ?: 0,
        dayMax = (this["day_max"] as? Double)?.toInt() ?: 0,
        productBehaviorId = (this["product_behavior_id"] as? Double)?.toInt() ?: 0,
        createBy = this["create_by"] as? String ?: "",
        createdDate = this["created_date"] as? String ?: "",
        updatedDate = this["updated_date"] as? String ?: "",
        deleted = this["deleted"] as? Boolean ?: false
    )
}
