/*
 * Compose local for AnalyticsHelper; unprovided reads get a no-op helper.
 */
package com.garderia.analytic.provide

import androidx.compose.runtime.staticCompositionLocalOf

val LocalAnalyticsHelper = staticCompositionLocalOf<AnalyticsHelper> {
    NoOpAnalyticsHelper()
}
