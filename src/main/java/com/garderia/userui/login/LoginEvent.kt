/*
 * User actions from the login and welcome views; the two data-class cases carry a dialog
 * visibility flag or a slide index.
 */
package com.garderia.userui.login

sealed class LoginEvent {

    object OnEnterClick: LoginEvent()
    object OnClickNext: LoginEvent()
    object OnClickInstantLogin: LoginEvent()

    data class OnSetShowNormalErrorDialog(val visible: Boolean): LoginEvent()

    object OnBackClick: LoginEvent()

    data class OnSlideInformation(val index: Int): LoginEvent()

    object OnClickSkip: LoginEvent()
}
