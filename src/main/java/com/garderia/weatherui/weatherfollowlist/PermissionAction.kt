/*
 * Names the two actions that an OnPermissionResult event can refer to.
 */
package com.garderia.weatherui.weatherfollowlist

enum class PermissionAction {
    AddWeather,
    CurrentLocation
}
