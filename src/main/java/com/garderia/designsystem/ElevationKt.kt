/*
 * Shares Elevation through composition; reads without a provider get a fresh default Elevation().
 */
@file:JvmName("ElevationKt")

package com.garderia.designsystem

import androidx.compose.runtime.compositionLocalOf

val LocalElevation = compositionLocalOf { Elevation() }
