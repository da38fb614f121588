/*
 * Contract for saving a field crop's answered questions, with an optional farmer,
 * farmer-to-company id and previous hash, returning a saved answer that may be null.
 */
package com.garderia.activitydomain.usecase

import com.garderia.activitydomain.model.ActivityUserAnswer
import com.garderia.activitydomain.model.Question

interface SaveAnswerUseCase {
    suspend operator fun invoke(
        fieldCropId : Int,
        answerList : List<Question>,
        farmerId : String? = null,
        farmerToCompanyId : Int? = null,
        oldHash : String? = null,
    ): Result<ActivityUserAnswer?>
}
