/*
 * Pairs a value of any type with a string key and label.
 */
package com.garderia.designsystem.dialog.model

data class SelectItem<T>(
    val key: String,
    val label: String,
    val item: T,
)
