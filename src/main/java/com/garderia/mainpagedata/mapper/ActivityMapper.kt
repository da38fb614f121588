/*
 * Copies a stored activity entity into the domain Activity field by field, with no conversion,
 * defaults or filtering.
 */
package com.garderia.mainpagedata.mapper

import com.garderia.database.entity.activity.ActivityEntity
import com.garderia.masterdatadomain.model.Activity

/**
 * Each property keeps its value and nullability. A field added to both classes must also be added
 * here, or its value is not carried over.
 */
fun ActivityEntity.toActivity(): Activity {
    return Activity(
        id = this.id,
        activityFilterId = this.activityFilterId,
        title = this.title,
        subTitle = this.subTitle,
        titleDisplay = this.titleDisplay,
        image = this.image,
        isRequire = this.isRequire,
        subProductId = this.subProductId,
        index = this.index,
        bestDay = this.bestDay,
        dayMin = this.dayMin,
        dayMax = this.dayMax,
        productBehaviorId = this.productBehaviorId,
        createBy = this.createBy,
        createdDate = this.createdDate,
        updatedDate = this.updatedDate,
        deleted = this.deleted,
    )
}
