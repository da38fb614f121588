package com.garderia.designsystem.navigation

// The capitalised name some screens use for the bottom bar's height; the same value as
// agriFarmerBottomNavigationBarHeight (a file of its own, as both names have the same JVM getter).
val AgriFarmerBottomNavigationBarHeight = agriFarmerBottomNavigationBarHeight
