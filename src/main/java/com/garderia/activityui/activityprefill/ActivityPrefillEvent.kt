/*
 * Closed set of user actions on the activity prefill screen: going back, submitting, and
 * dismissing each of the five error dialogs.
 */
package com.garderia.activityui.activityprefill

sealed class ActivityPrefillEvent {
    object OnClickBack : ActivityPrefillEvent()
    object OnSubmit : ActivityPrefillEvent()
    object OnDismissNormalErrorDialog : ActivityPrefillEvent()
    object OnDismissInvalidImageMetadataDialog : ActivityPrefillEvent()
    object OnDismissNetworkUnavailableDialog : ActivityPrefillEvent()
    object OnDismissMissingImageMetadataDialog : ActivityPrefillEvent()
    object OnDismissFileSizeExceedLimitDialog : ActivityPrefillEvent()
}
