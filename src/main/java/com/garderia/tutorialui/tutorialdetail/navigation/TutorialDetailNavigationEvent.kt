/*
 * Holds the one navigation request the detail screen emits.
 */
package com.garderia.tutorialui.tutorialdetail.navigation

sealed class TutorialDetailNavigationEvent {
    data object OnNavigateUp: TutorialDetailNavigationEvent()
}
