package com.garderia.analytic

import com.garderia.analytic.provide.AnalyticsEvent

/**
 * Screen names used by screens that name their tracker through this object.
 */
object Analytics {
    const val SCREEN_PHONE_OTP = AnalyticsEvent.ParamValue.PHONE_NUMBER_OTP
}
