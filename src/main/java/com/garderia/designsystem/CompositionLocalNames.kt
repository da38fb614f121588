package com.garderia.designsystem

// Lower-case names some files import; they are the same locals as in CompositionLocals.kt (a file of
// their own, as both spellings have the same JVM getter).
val localAgriFarmerColor = LocalAgriFarmerColor
val localAgriFarmerTextStyle = LocalAgriFarmerTextStyle
val localSpacing = LocalSpacing
