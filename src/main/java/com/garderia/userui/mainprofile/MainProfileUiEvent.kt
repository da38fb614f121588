/*
 * Lists the navigation targets the main profile screen can ask its host for.
 */
package com.garderia.userui.mainprofile

sealed class MainProfileUiEvent {
    object OnNavigateToRegisterFlow: MainProfileUiEvent()
    object OnNavigateToFarmProSync: MainProfileUiEvent()
}
