/*
 * A closed set of navigation requests that the summary screen sends up through its
 * onNavigationEvent callback.
 */
package com.garderia.fieldui.summaryfield.navigation

sealed class SummaryFieldNavigationEvent{
    object OnNavigateBackToField: SummaryFieldNavigationEvent()
    object OnNavigateUp: SummaryFieldNavigationEvent()
    object OnNavigateBackToFieldInfo: SummaryFieldNavigationEvent()
}
