/*
 * Defines four user actions that carry no data: three navigations and a map-type switch.
 */
package com.garderia.fieldui.summaryfield

sealed class SummaryFieldUiEvent {
    object OnNavigateBackToField : SummaryFieldUiEvent()
    object OnNavigateBackToFieldInfo : SummaryFieldUiEvent()
    object OnChangeMapType : SummaryFieldUiEvent()
    object OnNavigateUp : SummaryFieldUiEvent()
}
