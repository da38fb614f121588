// Stand-in for com.google.firebase.analytics.ktx from firebase-analytics-ktx, which is not served:
// the called members only, each delegating to its real counterpart in firebase-analytics
// (package com.google.firebase.analytics).
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics as realAnalytics
import com.google.firebase.ktx.Firebase

/**
 * The default app's FirebaseAnalytics instance, as the real Firebase.analytics returns it.
 */
val Firebase.analytics: FirebaseAnalytics
    get() = com.google.firebase.Firebase.realAnalytics

/**
 * Builds the Bundle of an event's parameters: the real builder, under its old package.
 */
typealias ParametersBuilder = com.google.firebase.analytics.ParametersBuilder
