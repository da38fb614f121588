package com.garderia.designsystem

import androidx.compose.ui.graphics.Color

/**
 * Palette of named colours; each property defaults to the same-named value in the theme package,
 * so AgriFarmerColor() gives the standard set and copy(...) overrides only the named entries.
 * Because it is a data class, two instances are equal when every colour matches, so a changed
 * palette compares unequal to the default one. Property names do not always match their sources:
 * gray25 reads theme.grey25, so renaming either side must keep that link. The names come in
 * families with numeric steps (green, blue, base, red, yellow) plus role names such as background,
 * outline and shadow. The defaults are read when each instance is built, so an instance keeps the
 * values it was created with. A new colour needs a new property here with its theme default.
 * Removing or reordering parameters breaks callers that pass them by position, and it changes the
 * order of the componentN functions.
 */
data class AgriFarmerColor(
    val white: Color = com.garderia.designsystem.theme.white,
    val primary400: Color = com.garderia.designsystem.theme.primary400,
    val primarySurface: Color = com.garderia.designsystem.theme.primarySurface,
    val secondary400: Color = com.garderia.designsystem.theme.secondary400,
    val darkGreen: Color = com.garderia.designsystem.theme.darkGreen,
    val green700: Color = com.garderia.designsystem.theme.green700,
    val green500: Color = com.garderia.designsystem.theme.green500,
    val green400: Color = com.garderia.designsystem.theme.green400,
    val green300: Color = com.garderia.designsystem.theme.green300,
    val green100: Color = com.garderia.designsystem.theme.green100,
    val green50: Color = com.garderia.designsystem.theme.green50,
    val green25: Color = com.garderia.designsystem.theme.green25,
    val darkBlue: Color = com.garderia.designsystem.theme.darkBlue,
    val blue700: Color = com.garderia.designsystem.theme.blue700,
    val blue400: Color = com.garderia.designsystem.theme.blue400,
    val blue300: Color = com.garderia.designsystem.theme.blue300,
    val blue200: Color = com.garderia.designsystem.theme.blue200,
    val blue100: Color = com.garderia.designsystem.theme.blue100,
    val blue50: Color = com.garderia.designsystem.theme.blue50,
    val blue25: Color = com.garderia.designsystem.theme.blue25,
    val lightGray: Color = com.garderia.designsystem.theme.lightGray,
    val graySurface: Color = com.garderia.designsystem.theme.graySurface,
    val darkGray: Color = com.garderia.designsystem.theme.darkGray,
    val baseColour: Color = com.garderia.designsystem.theme.baseColour,
    val base: Color = com.garderia.designsystem.theme.base,
    val base75: Color = com.garderia.designsystem.theme.base75,
    val base700: Color = com.garderia.designsystem.theme.base700,
    val base200: Color = com.garderia.designsystem.theme.base200,
    val base300: Color = com.garderia.designsystem.theme.base300,
    val base400: Color = com.garderia.designsystem.theme.base400,
    val base500: Color = com.garderia.designsystem.theme.base500,
    val black: Color = com.garderia.designsystem.theme.black,
    val red: Color = com.garderia.designsystem.theme.red,
    val red05: Color = com.garderia.designsystem.theme.red05,
    val red25: Color = com.garderia.designsystem.theme.red25,
    val red50: Color = com.garderia.designsystem.theme.red50,
    val red300: Color = com.garderia.designsystem.theme.red300,
    val red500: Color = com.garderia.designsystem.theme.red500,
    val red700: Color = com.garderia.designsystem.theme.red700,
    val positive00: Color = com.garderia.designsystem.theme.positive00,
    val yellow25: Color = com.garderia.designsystem.theme.yellow25,
    val yellow50: Color = com.garderia.designsystem.theme.yellow50,
    val yellow100: Color = com.garderia.designsystem.theme.yellow100,
    val yellow200: Color = com.garderia.designsystem.theme.yellow200,
    val yellow300: Color = com.garderia.designsystem.theme.yellow300,
    val yellow500: Color = com.garderia.designsystem.theme.yellow500,
    val yellow700: Color = com.garderia.designsystem.theme.yellow700,
    val gray25: Color = com.garderia.designsystem.theme.grey25,
    val textNormal700: Color = com.garderia.designsystem.theme.textNormal700,
    val textLight500: Color = com.garderia.designsystem.theme.textLight500,
    val textLighter400: Color = com.garderia.designsystem.theme.textLighter400,
    val outlineGray: Color = com.garderia.designsystem.theme.outlineGray,
    val darkBlack: Color = com.garderia.designsystem.theme.darkBlack,
    val background: Color = com.garderia.designsystem.theme.background,
    val backgroundTransparent: Color = com.garderia.designsystem.theme.backgroundTransparent,
    val grayBackground: Color = com.garderia.designsystem.theme.grayBackground,
    val blackTransparent: Color = com.garderia.designsystem.theme.blackTransparent,
    val badgeMember01: Color = com.garderia.designsystem.theme.badgeMember01,
    val outlineDisableDefault: Color = com.garderia.designsystem.theme.outlineDisableDefault,
    val outline: Color = com.garderia.designsystem.theme.outline,
    val shadow: Color = com.garderia.designsystem.theme.shadow,
    val cardShadowWhiteBG: Color = com.garderia.designsystem.theme.cardShadowWhiteBG,
    val blackTransparent2: Color = com.garderia.designsystem.theme.blackTransparent2,
    val primaryBlue: Color = com.garderia.designsystem.theme.primaryBlue
)
