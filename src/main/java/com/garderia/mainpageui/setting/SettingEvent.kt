/*
 * Declares a sealed base type for settings screen events, with no members.
 */
package com.garderia.mainpageui.setting

sealed class SettingEvent
