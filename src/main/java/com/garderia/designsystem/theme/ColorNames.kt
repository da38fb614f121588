package com.garderia.designsystem.theme

// Capitalised names used by some components; they are the same tones as in Color.kt. They live
// in a file of their own because white and White would clash in one JVM class.
val White = white
val Black = black
val DarkGray = darkGray
val Base200 = base200
val Base700 = base700
val Blue400 = blue400
val Green400 = green400
val Red500 = red500

