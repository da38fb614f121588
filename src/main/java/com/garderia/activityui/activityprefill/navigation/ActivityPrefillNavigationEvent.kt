/*
 * Events the prefill screen raises to leave it. Each one carries an optional image, and the graph
 * handler ignores an event whose image is null.
 */
package com.garderia.activityui.activityprefill.navigation

import com.garderia.activityui.shared.model.ImageWithPrefilledMetadata

sealed class ActivityPrefillNavigationEvent {
  data class OnNavigateUp(val image: ImageWithPrefilledMetadata?) : ActivityPrefillNavigationEvent() {
  
  }
  
  data class OnNavigateToAnswerDialog(val image: ImageWithPrefilledMetadata?) : ActivityPrefillNavigationEvent() {
  
  }

}
