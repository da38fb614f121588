/*
 * Wires analytics into Dagger: requests for AnalyticsHelper receive FirebaseAnalyticsHelper, and
 * FirebaseAnalytics comes from Firebase.analytics as one singleton instance.
 */
package com.garderia.analytic.di

import com.garderia.analytic.FirebaseAnalyticsHelper
import com.garderia.analytic.provide.AnalyticsHelper
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
abstract class AnalyticsModule {

    /**
     * This binding only resolves if Dagger can build FirebaseAnalyticsHelper itself elsewhere in
     * the graph.
     */
    @Binds
    abstract fun bindsAnalyticsHelper(
        analyticsHelperImpl: FirebaseAnalyticsHelper
    ): AnalyticsHelper

    companion object {
        @Provides
        @Singleton
        fun provideFirebaseAnalytics(): FirebaseAnalytics = Firebase.analytics
    }
}
