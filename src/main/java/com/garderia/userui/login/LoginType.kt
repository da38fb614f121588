/*
 * Selects which of the two views LoginScreen shows.
 */
package com.garderia.userui.login

sealed class LoginType {

    object Login: LoginType()
    object Welcome: LoginType()
}
