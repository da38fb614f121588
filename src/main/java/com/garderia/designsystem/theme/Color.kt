/*
 * Top-level Compose Color constants that other theme code reads by name, with AgriFarmMainColors
 * giving one of them a second name inside an object. Several names share one value but are
 * separate vals, so changing one leaves the others as they are.
 */
package com.garderia.designsystem.theme

import androidx.compose.ui.graphics.Color

/**
 * The brand palette. Families run in numeric steps from light (25) to dark (700); role names
 * (background, outline, shadow, text...) point at the tone used for that role. AgriFarmerColor
 * reads these as its defaults.
 */
val white = Color(0xFFFFFFFF)
/**
 * Each literal is read as 0xAARRGGBB, so the top byte is alpha and the entries that start with
 * 0xFF are fully opaque.
 */
val black = Color(0xFF000000)
val darkBlack = Color(0xFF101828)

/**
 * primary400 has the same value as green400, and primary500 below has the same value as green500.
 */
val primary400 = Color(0xFF2E9E4F)
val primarySurface = Color(0xFFEAF6EE)
val primaryBlue = Color(0xFF1570EF)
val secondary400 = Color(0xFF1E88E5)

val darkGreen = Color(0xFF14532D)
val green25 = Color(0xFFF4FBF6)
val green50 = Color(0xFFE6F5EA)
val green100 = Color(0xFFC8EACF)
val green300 = Color(0xFF4CB86A)
val green400 = Color(0xFF2E9E4F)
val green500 = Color(0xFF24843F)
val green700 = Color(0xFF175A2A)

val darkBlue = Color(0xFF0B2E59)
val blue25 = Color(0xFFF3F8FE)
val blue50 = Color(0xFFE3EFFC)
val blue100 = Color(0xFFC5DDF8)
val blue200 = Color(0xFF8DBCF1)
val blue300 = Color(0xFF4F97E8)
val blue400 = Color(0xFF1E78DC)
val blue700 = Color(0xFF0F4A8C)

val lightGray = Color(0xFFE4E7EC)
val graySurface = Color(0xFFF2F4F7)
val darkGray = Color(0xFF344054)
val grey25 = Color(0xFFFCFCFD)

/**
 * baseColour, base500, textLight500, textNormal500 and darkGrey2 all hold one value, so a change
 * meant for every one of these roles must be made in each.
 */
val baseColour = Color(0xFF667085)
val base = Color(0xFFF9FAFB)
val base75 = Color(0xFFF5F6F8)
val base200 = Color(0xFFE4E7EC)
val base300 = Color(0xFFD0D5DD)
val base400 = Color(0xFF98A2B3)
val base500 = Color(0xFF667085)
val base700 = Color(0xFF344054)

val red = Color(0xFFE53935)
val red05 = Color(0xFFFFF8F8)
val red25 = Color(0xFFFFF1F1)
val red50 = Color(0xFFFEE4E2)
val red300 = Color(0xFFF97066)
val red500 = Color(0xFFE0453A)
val red700 = Color(0xFFB42318)
val positive00 = Color(0xFFECFDF3)

val yellow25 = Color(0xFFFFFCF5)
val yellow50 = Color(0xFFFFF8E6)
val yellow100 = Color(0xFFFEEFC6)
val yellow200 = Color(0xFFFEDF89)
val yellow300 = Color(0xFFFDC74A)
val yellow500 = Color(0xFFF0A30A)
val yellow700 = Color(0xFFB54708)

val textNormal700 = Color(0xFF344054)
val textLight500 = Color(0xFF667085)
val textLighter400 = Color(0xFF98A2B3)

val outline = Color(0xFFD0D5DD)
val outlineGray = Color(0xFFEAECF0)
val outlineDisableDefault = Color(0xFFD0D5DD)

val background = Color(0xFFF9FAFB)
/**
 * This has the same colour bytes as background but a lower alpha byte, so it is drawn partly
 * see-through over whatever lies beneath it.
 */
val backgroundTransparent = Color(0x80F9FAFB)
val grayBackground = Color(0xFFF2F4F7)
val blackTransparent = Color(0x80000000)
val blackTransparent2 = Color(0x33000000)
/**
 * Both shadow tones reuse darkBlack's colour bytes with a small alpha, so they darken what lies
 * beneath without covering it.
 */
val shadow = Color(0x1A101828)
val cardShadowWhiteBG = Color(0x14101828)
val badgeMember01 = Color(0xFFB88A2E)

val primary500 = Color(0xFF24843F)
val secondary500 = Color(0xFF1565C0)
val base0 = Color(0xFFFFFFFF)
val textNormal300 = Color(0xFFD0D5DD)
val textNormal500 = Color(0xFF667085)
val textNormal800 = Color(0xFF1D2939)
val darkGrey1 = Color(0xFF475467)
val darkGrey2 = Color(0xFF667085)
val purple = Color(0xFF7A5AF8)
val black24 = Color(0x3D000000)
val backgroundGrayWhite = Color(0xFFF9FAFB)

/**
 * Named main colours for places that address the palette through one object.
 */
object AgriFarmMainColors {
    // Black500 copies base500's value when the object is first used, so it is not the black
    // constant.
    val Black500 = base500
}
