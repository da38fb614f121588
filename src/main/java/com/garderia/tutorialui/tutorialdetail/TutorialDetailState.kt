/*
 * Paging state for a tutorial's detail list, deriving the current item and button visibility.
 */
package com.garderia.tutorialui.tutorialdetail

import com.garderia.designsystem.util.StateEvent
import com.garderia.designsystem.util.consumed
import com.garderia.tutorialdomain.model.TutorialDetail

data class TutorialDetailState(
    val currentPage: Int = 1,
    val totalPage: Int = 1,
    val tutorialDetailList: List<TutorialDetail>? = null,
    val uiEvent: StateEvent<TutorialDetailUiEvent> = consumed(),
) {
    /**
     * currentPage is 1-based; the result is null when the list is null or the page is out of
     * range, e.g. page 4 of a three-item list.
     */
    val currentTutorialDetail: TutorialDetail? get() =
        this.tutorialDetailList?.getOrNull(currentPage - 1)

    fun enableBackButton() = this.currentPage != 1

    fun showLastStepButton() = this.currentPage == totalPage
}
