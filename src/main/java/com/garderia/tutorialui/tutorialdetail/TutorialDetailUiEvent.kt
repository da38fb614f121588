/*
 * One-shot effects carried by TutorialDetailState.uiEvent, with navigate up as the only case.
 */
package com.garderia.tutorialui.tutorialdetail

sealed class TutorialDetailUiEvent {

    object OnNavigateUp : TutorialDetailUiEvent()
}
