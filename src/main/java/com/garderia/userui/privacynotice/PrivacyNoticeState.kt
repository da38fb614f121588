/*
 * Holds the privacy notice screen's immutable state: id, title, content, PDPA entries and the
 * accept flags, all empty or false by default.
 */
package com.garderia.userui.privacynotice

import com.garderia.common.util.UiText
import com.garderia.userdomain.model.PDPAType
import com.garderia.userdomain.model.PdpaData

data class PrivacyNoticeState(
    val id: Int? = null,
    val title: UiText? = null,
    val content: UiText? = null,
    val pdpaList: ArrayList<PdpaData> = arrayListOf(),
    val enabledAcceptButton: Boolean = false,
    val isCheckAcceptAll: Boolean = false
) {
    /**
     * Only READ_ONLY counts as read-only.
     */
    fun checkReadOnlyMode(pdpaType: PDPAType) = pdpaType == PDPAType.READ_ONLY
}
