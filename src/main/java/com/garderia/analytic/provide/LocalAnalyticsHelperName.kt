package com.garderia.analytic.provide

/**
 * The same local as [LocalAnalyticsHelper] under the lower-case name some screens read it by (a
 * file of its own, as both spellings have the same JVM getter).
 */
val localAnalyticsHelper = LocalAnalyticsHelper
