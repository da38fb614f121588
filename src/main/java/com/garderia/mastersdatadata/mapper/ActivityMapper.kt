/*
 * Converts the Activity domain model into its database entity.
 */
package com.garderia.mastersdatadata.mapper

import com.garderia.database.entity.activity.ActivityEntity
import com.garderia.masterdatadomain.model.Activity

/**
 * Every field is copied by its own name with no defaults or conversions, so a field added to both
 * classes must also be added here.
 */
fun Activity.toActivityEntity() = ActivityEntity(
    id = id,
    activityFilterId = activityFilterId,
    title = title,
    subTitle = subTitle,
    titleDisplay = titleDisplay,
    image = image,
    isRequire = isRequire,
    subProductId = subProductId,
    index = index,
    bestDay = bestDay,
    dayMin = dayMin,
    dayMax = dayMax,
    productBehaviorId = productBehaviorId,
    createBy = createBy,
    createdDate = createdDate,
    updatedDate = updatedDate,
    deleted = deleted,
)
