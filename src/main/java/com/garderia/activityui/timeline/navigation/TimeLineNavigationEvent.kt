/*
 * Events the timeline sends out: navigate up, or open weather with optional field weather and
 * product-and-age text.
 */
package com.garderia.activityui.timeline.navigation

import com.garderia.common.util.UiText
import com.garderia.mainpagedomain.model.FieldWeather

sealed class TimeLineNavigationEvent {
    object OnNavigateUp: TimeLineNavigationEvent()

    data class OnNavigateToWeather(val fieldWeather: FieldWeather?, val fieldProductAndAge: UiText?): TimeLineNavigationEvent()
}
