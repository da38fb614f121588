/*
 * Bundles the do-later save use case into one injectable holder for callers.
 */
package com.garderia.activitydomain.usecase

import javax.inject.Inject

class ActivityUseCases @Inject constructor(

    val saveDoActivityLaterUseCase: SaveDoActivityLaterUseCase

)
