package com.garderia.designsystem.theme

// Lower-case name some files import; the same local as LocalGradientColors (a file of its own, as
// both names have the same JVM getter).
val localGradientColors = LocalGradientColors
