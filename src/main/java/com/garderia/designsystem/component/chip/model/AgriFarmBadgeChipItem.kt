/*
 * Models a badge chip with a label, an optional icon and a badge count.
 */
package com.garderia.designsystem.component.chip.model

data class AgriFarmBadgeChipItem(
    val id: Int = 0,
    val label: String,
    val badgeCount: Int = 0,
    val icon: Int? =null
){
    fun displayBadgeCount(): String = badgeCount.displayBadgeCount()
}

/**
 * Counts over 99 show as "99+", so 150 gives "99+" and 99 gives "99".
 */
fun Int.displayBadgeCount(): String = if (this > 99) "99+" else toString()
