/*
 * Contract for marking an activity on a field crop as one to do later.
 */
package com.garderia.activitydomain.usecase

interface SaveDoActivityLaterUseCase {
    suspend operator fun invoke(activityId: Int, fieldCropId: Int)
}
