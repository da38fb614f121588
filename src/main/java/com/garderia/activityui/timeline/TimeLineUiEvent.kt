/*
 * One-time timeline screen events: navigate to weather with field weather and product text, or
 * navigate up.
 */
package com.garderia.activityui.timeline

import com.garderia.common.util.UiText
import com.garderia.mainpagedomain.model.FieldWeather

sealed class TimeLineUiEvent {
    data class OnNavigateToWeather(
        val fieldWeather: FieldWeather?,
        val fieldProductAndAge: UiText?,
    ) : TimeLineUiEvent()

    object OnNavigateUp : TimeLineUiEvent()
}
