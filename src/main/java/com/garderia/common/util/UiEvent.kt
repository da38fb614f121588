package com.garderia.common.util

/**
 * A one-off event a view model sends to its screen, such as a navigation or a message.
 */
interface UiEvent
