/*
 * Defines two fixed action constants; exhaustive when-expressions must handle both.
 */
package com.garderia.mainpageui.main

enum class PermissionAction {
    AddField,
    AddWeather
}
