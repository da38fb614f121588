/*
 * Defaults open the welcome view on page 0 of 1, with no slides or welcome text.
 */
package com.garderia.userui.login

data class LoginState(
    val welcomeType: LoginType = LoginType.Welcome,
    var slideList: List<SlideLogin> = emptyList(),

    var showNormalErrorDialog: Boolean = false,
    var showWelcomeDialog: Boolean = false,

    val versionName: String = "",

    val currentPage: Int = 0,
    val totalPage: Int = 1,
    val welcomeList: List<String> = emptyList(),
) {
    /**
     * With totalPage 3, this is true only at currentPage 2, and only if welcomeList is not empty.
     */
    fun showLastStepButton(): Boolean = currentPage == totalPage - 1 && welcomeList.isNotEmpty()
}
