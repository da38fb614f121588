/*
 * A sealed set of privacy notice actions, so a when over it can be exhaustive without an else
 * branch.
 */
package com.garderia.userui.privacynotice

import com.garderia.userdomain.model.PdpaData

sealed class PrivacyNoticeEvent {
    /**
     * Carries the checkbox's new checked value.
     */
    data class CheckBoxAccept(
        val isCheck: Boolean,
    ) : PrivacyNoticeEvent()

    /**
     * Carries the PdpaData for the accept-all action.
     */
    data class CheckAcceptAll(
        val pdpaData: PdpaData,
    ) : PrivacyNoticeEvent()

    object OnAcceptClick : PrivacyNoticeEvent()

    object OnSlideTilTheEnd : PrivacyNoticeEvent()

    object OnNavigateToMainWithGuest : PrivacyNoticeEvent()

    object FlagPDPALastedVersion : PrivacyNoticeEvent()
}
