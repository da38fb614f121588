/*
 * Defines the bottom-navigation tabs as enum entries, each pairing selected and unselected
 * drawables, a label string resource, a test tag and the user roles listed for it.
 * AgriFarmerAppState takes values() in declaration order as its tab list and switches exhaustively
 * on these entries to navigate, so adding an entry needs a new branch there.
 */
package com.garderia.agrifarm.navigation

import androidx.annotation.StringRes
import com.garderia.agrifarm.R
import com.garderia.userdomain.model.UserRole
import com.garderia.core.R as coreR

enum class TopLevelDestination(
    val selectedIcon: Int,
    val unselectedIcon: Int,
    @StringRes val iconTextId: Int,
    val testTag: String,
    val roles: List<UserRole>,
) {
    MAIN_PAGE(
        selectedIcon = R.drawable.ic_bottom_nav_main_page_selected,
        unselectedIcon = R.drawable.ic_bottom_nav_main_page_unelected,
        iconTextId = coreR.string.mainpage_topic,
        testTag = "nav_mainpage",
        roles = listOf(UserRole.Auth, UserRole.Guest)
    ),
    NEWS(
        selectedIcon = R.drawable.ic_bottom_nav_news_selected,
        unselectedIcon = R.drawable.ic_bottom_nav_news_unselected,
        iconTextId = coreR.string.news_topic,
        testTag = "nav_news",
        roles = listOf(UserRole.Auth, UserRole.Guest)
    ),
    DIAGNOSIS(
        selectedIcon = R.drawable.ic_bottom_nav_disease_selected,
        unselectedIcon = R.drawable.ic_bottom_nav_disease_unselected,
        iconTextId = coreR.string.diagnosis_topic,
        testTag = "nav_diseases_and_insects",
        roles = listOf(UserRole.Auth, UserRole.Guest)
    ),
    /**
     * PROFILE is the only entry that leaves out UserRole.Guest; the other three list both Auth and
     * Guest.
     */
    PROFILE(
        selectedIcon = R.drawable.ic_bottom_nav_profile_selected,
        unselectedIcon = R.drawable.ic_bottom_nav_profile_unselected,
        iconTextId = coreR.string.profile_topic,
        testTag = "nav_profile",
        roles = listOf(UserRole.Auth)
    ),
}
