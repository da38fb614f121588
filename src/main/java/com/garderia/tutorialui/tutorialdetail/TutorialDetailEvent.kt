/*
 * Screen actions: advance a page, go back a page, navigate up.
 */
package com.garderia.tutorialui.tutorialdetail

sealed class TutorialDetailEvent {


    object OnClickNext : TutorialDetailEvent()

    object OnClickBack : TutorialDetailEvent()
    object OnNavigateUp : TutorialDetailEvent()
}
