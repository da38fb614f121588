/*
 * Groups seven bundled font resources into one family, each tagged with its weight, so text styles
 * select a face by FontWeight alone.
 */
@file:JvmName("FontKt")

package com.garderia.designsystem

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

import com.garderia.core_design_system.R

private val thin = Font(R.font.ibm_plex_sans_thai_thin, weight = FontWeight.Thin)
private val extraLight = Font(R.font.ibm_plex_sans_thai_extra_light, weight = FontWeight.ExtraLight)
private val fontLight = Font(R.font.ibm_plex_sans_thai_light, weight = FontWeight.Light)
private val fontRegular = Font(R.font.ibm_plex_sans_thai_regular, weight = FontWeight.Normal)
private val fontMedium = Font(R.font.ibm_plex_sans_thai_medium, weight = FontWeight.Medium)
private val fontSemiBold = Font(R.font.ibm_plex_sans_thai_semi_bold, weight = FontWeight.SemiBold)
private val fontBold = Font(R.font.ibm_plex_sans_thai_bold, weight = FontWeight.Bold)

/**
 * Weights absent here, such as ExtraBold or Black, resolve to the nearest declared face under
 * Compose font matching; italic requests get no dedicated face.
 */
val agriFarmFonts = FontFamily(
    thin,
    extraLight,
    fontLight,
    fontRegular,
    fontMedium,
    fontSemiBold,
    fontBold,
)
