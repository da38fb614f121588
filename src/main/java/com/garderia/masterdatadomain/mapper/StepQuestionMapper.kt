/*
 * Converts a loosely typed map into a StepQuestion from its snake_case keys.
 */
package com.garderia.masterdatadomain.mapper

import com.garderia.masterdatadomain.model.StepQuestion

fun Map<String, Any?>.toStepQuestion(): StepQuestion {
    // Ids and box_group pass through as? Double and toInt, so 3.0 becomes 3, while a missing or
    // non-Double value becomes null. multiSelect also stays null when absent instead of defaulting
    // to false.
    return StepQuestion(
        id = (this["id"] as? Double)?.toInt(),
        title = this["title"] as? String,
        subTitle = this["sub_title"] as? String,
        boxGroup = (this["box_group"] as? Double)?.toInt(),
        limit = this["limit"] as? String,
        processType = this["process_type"] as? String,
        imageUrl = this["image_url"] as? String,
        unitId = (this["unit_id"] as? Double)?.toInt(),
        answerTypeId = (this["answer_type_id"] as? Double)?.toInt(),
        productId = (this["product_id"] as? Double)?.toInt(),
        multiSelect = this["multi_select"] as? Boolean,
        createBy = this["create_by"] as? String ?: "",
        createdDate = this["created_date"] as? String ?: "",
        updatedDate = this["updated_date"] as? String ?: "",
        deleted = this["deleted"] as? Boolean ?: false
    )
}
