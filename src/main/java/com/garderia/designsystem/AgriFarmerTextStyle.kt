/*
 * Holds the app's Compose typography as one immutable set of named TextStyle values. Each style
 * sets only the font family, weight, size and line height, and every one uses the shared
 * agriFarmFonts family. Most line heights are whole sp values. The decimal ones are the font size
 * times 1.65, for example 24 × 1.65 = 39.6, 22 × 1.65 = 36.3, 18 × 1.65 = 29.7 and 14 × 1.65 =
 * 23.1. Calling the constructor with no arguments gives the full default scale. A caller replaces
 * single styles by passing named arguments or by calling copy.
 */
package com.garderia.designsystem

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Every property is a val with a default expression, so an instance is fixed once built. Kotlin
 * evaluates each default, including the read of agriFarmFonts, separately at every construction
 * that leaves that argument out. Several properties have identical values but are separate
 * defaults, so editing one leaves the others unchanged. Because this is a data class, equals and
 * hashCode compare every style. So copy(bodyB2Bold = other) gives an instance that differs from
 * the original only in that field, and it is equal to the original only if other equals the old
 * style. Renaming or removing a property breaks any caller that passes it by name or reads it.
 */
data class AgriFarmerTextStyle(
    // Heading Styles
    val h2Heading: TextStyle = TextStyle(
        fontFamily = agriFarmFonts,
        fontWeight = FontWeight.Bold,
        fontSize = 32.sp,
        lineHeight = 48.sp
    ),
    val h5Heading: TextStyle = TextStyle(
        fontFamily = agriFarmFonts,
        fontWeight = FontWeight.Bold,
        fontSize = 24.sp,
        lineHeight = 39.6.sp
    ),
    val headerH6SemiBold: TextStyle = TextStyle(
        fontFamily = agriFarmFonts,
        fontWeight = FontWeight.SemiBold,
        fontSize = 18.sp,
        lineHeight = 26.sp
    ),
    val t2Heading: TextStyle = TextStyle(
        fontFamily = agriFarmFonts,
        fontWeight = FontWeight.Bold,
        fontSize = 22.sp,
        lineHeight = 36.3.sp
    ),
    val t3Heading: TextStyle = TextStyle(
        fontFamily = agriFarmFonts,
        fontWeight = FontWeight.SemiBold,
        fontSize = 20.sp,
        lineHeight = 24.sp
    ),
    val t4Heading: TextStyle = TextStyle(
        fontFamily = agriFarmFonts,
        fontWeight = FontWeight.Bold,
        fontSize = 18.sp,
        lineHeight = 29.7.sp
    ),
    // Body Styles
    val bodyB1BodyMedium: TextStyle = TextStyle(
        fontFamily = agriFarmFonts,
        fontWeight = FontWeight.Medium,
        fontSize = 18.sp,
        lineHeight = 24.sp
    ),
    val bodyB2Bold: TextStyle = TextStyle(
        fontFamily = agriFarmFonts,
        fontWeight = FontWeight.Bold,
        fontSize = 16.sp,
        lineHeight = 24.sp
    ),
    val bodyB3Medium: TextStyle = TextStyle(
        fontFamily = agriFarmFonts,
        fontWeight = FontWeight.Medium,
        fontSize = 16.sp,
        lineHeight = 24.sp
    ),
    val bodyB4Regular: TextStyle = TextStyle(
        fontFamily = agriFarmFonts,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        lineHeight = 24.sp
    ),
    val bodyB5SemiBold: TextStyle = TextStyle(
        fontFamily = agriFarmFonts,
        fontWeight = FontWeight.SemiBold,
        fontSize = 14.sp,
        lineHeight = 24.sp
    ),
    val bodyB5Regular: TextStyle = TextStyle(
        fontFamily = agriFarmFonts,
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        lineHeight = 24.sp
    ),
    val bodyB6Medium: TextStyle = TextStyle(
        fontFamily = agriFarmFonts,
        fontWeight = FontWeight.Medium,
        fontSize = 14.sp,
        lineHeight = 23.1.sp
    ),
    val bodyB6Regular: TextStyle = TextStyle(
        fontFamily = agriFarmFonts,
        fontWeight = FontWeight.Normal,
        fontSize = 12.sp,
        lineHeight = 18.sp
    ),
    val bodyB8SemiBold: TextStyle = TextStyle(
        fontFamily = agriFarmFonts,
        fontWeight = FontWeight.SemiBold,
        fontSize = 12.sp,
        lineHeight = 18.sp
    ),
    // Body Highlight Styles
    val bodyHighlightBh6SemiBold: TextStyle = TextStyle(
        fontFamily = agriFarmFonts,
        fontWeight = FontWeight.SemiBold,
        fontSize = 12.sp,
        lineHeight = 18.sp
    ),
    // Title Styles
    val titleT4SemiBold: TextStyle = TextStyle(
        fontFamily = agriFarmFonts,
        fontWeight = FontWeight.Bold,
        fontSize = 18.sp,
        lineHeight = 29.7.sp
    ),
    val h1Heading: TextStyle = TextStyle(
        fontFamily = agriFarmFonts,
        fontWeight = FontWeight.Bold,
        fontSize = 32.sp,
        lineHeight = 48.sp
    ),
    val displayD3SemiBold: TextStyle = TextStyle(
        fontFamily = agriFarmFonts,
        fontWeight = FontWeight.SemiBold,
        fontSize = 40.sp,
        lineHeight = 48.sp
    ),
    val displayD4SemiBold: TextStyle = TextStyle(
        fontFamily = agriFarmFonts,
        fontWeight = FontWeight.SemiBold,
        fontSize = 32.sp,
        lineHeight = 40.sp
    ),
    val displayD5SemiBold: TextStyle = TextStyle(
        fontFamily = agriFarmFonts,
        fontWeight = FontWeight.SemiBold,
        fontSize = 24.sp,
        lineHeight = 32.sp
    ),
    val displayD6SemiBold: TextStyle = TextStyle(
        fontFamily = agriFarmFonts,
        fontWeight = FontWeight.SemiBold,
        fontSize = 18.sp,
        lineHeight = 26.sp
    ),
    val displayD6Regular: TextStyle = TextStyle(
        fontFamily = agriFarmFonts,
        fontWeight = FontWeight.Normal,
        fontSize = 18.sp,
        lineHeight = 26.sp
    ),
    val displayD7SemiBold: TextStyle = TextStyle(
        fontFamily = agriFarmFonts,
        fontWeight = FontWeight.SemiBold,
        fontSize = 16.sp,
        lineHeight = 22.sp
    ),
    val displayD7Regular: TextStyle = TextStyle(
        fontFamily = agriFarmFonts,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        lineHeight = 22.sp
    ),
    val displayD8SemiBold: TextStyle = TextStyle(
        fontFamily = agriFarmFonts,
        fontWeight = FontWeight.SemiBold,
        fontSize = 14.sp,
        lineHeight = 18.sp
    ),
    val displayD8Regular: TextStyle = TextStyle(
        fontFamily = agriFarmFonts,
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        lineHeight = 18.sp
    ),
    val headerH2Bold: TextStyle = TextStyle(
        fontFamily = agriFarmFonts,
        fontWeight = FontWeight.Bold,
        fontSize = 32.sp,
        lineHeight = 40.sp
    ),
    val headerH4Bold: TextStyle = TextStyle(
        fontFamily = agriFarmFonts,
        fontWeight = FontWeight.Bold,
        fontSize = 26.sp,
        lineHeight = 32.sp
    ),
    val headerH5Bold: TextStyle = TextStyle(
        fontFamily = agriFarmFonts,
        fontWeight = FontWeight.Bold,
        fontSize = 22.sp,
        lineHeight = 30.sp
    ),
    val headerH6Bold: TextStyle = TextStyle(
        fontFamily = agriFarmFonts,
        fontWeight = FontWeight.Bold,
        fontSize = 18.sp,
        lineHeight = 26.sp
    ),
    val titleT2SemiBold: TextStyle = TextStyle(
        fontFamily = agriFarmFonts,
        fontWeight = FontWeight.SemiBold,
        fontSize = 22.sp,
        lineHeight = 30.sp
    ),
    val titleT3SemiBold: TextStyle = TextStyle(
        fontFamily = agriFarmFonts,
        fontWeight = FontWeight.SemiBold,
        fontSize = 20.sp,
        lineHeight = 28.sp
    ),
    val titleT5SemiBold: TextStyle = TextStyle(
        fontFamily = agriFarmFonts,
        fontWeight = FontWeight.SemiBold,
        fontSize = 16.sp,
        lineHeight = 22.sp
    ),
    val titleT6SemiBold: TextStyle = TextStyle(
        fontFamily = agriFarmFonts,
        fontWeight = FontWeight.SemiBold,
        fontSize = 14.sp,
        lineHeight = 20.sp
    ),
    val bodyB3Regular: TextStyle = TextStyle(
        fontFamily = agriFarmFonts,
        fontWeight = FontWeight.Normal,
        fontSize = 18.sp,
        lineHeight = 26.sp
    ),
    val bodyHighlightBh3SemiBold: TextStyle = TextStyle(
        fontFamily = agriFarmFonts,
        fontWeight = FontWeight.SemiBold,
        fontSize = 18.sp,
        lineHeight = 26.sp
    ),
    val bodyHighlightBh4SemiBold: TextStyle = TextStyle(
        fontFamily = agriFarmFonts,
        fontWeight = FontWeight.SemiBold,
        fontSize = 16.sp,
        lineHeight = 24.sp
    ),
    val bodyHighlightBh5SemiBold: TextStyle = TextStyle(
        fontFamily = agriFarmFonts,
        fontWeight = FontWeight.SemiBold,
        fontSize = 14.sp,
        lineHeight = 22.sp
    ),
    val linkUnderlineLu3Regular: TextStyle = TextStyle(
        fontFamily = agriFarmFonts,
        fontWeight = FontWeight.Normal,
        fontSize = 18.sp,
        lineHeight = 28.sp
    ),
    val linkL3Regular: TextStyle = TextStyle(
        fontFamily = agriFarmFonts,
        fontWeight = FontWeight.Normal,
        fontSize = 18.sp,
        lineHeight = 28.sp
    ),
    val linkUnderlineLu4Regular: TextStyle = TextStyle(
        fontFamily = agriFarmFonts,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        lineHeight = 24.sp
    ),
    val linkL4Regular: TextStyle = TextStyle(
        fontFamily = agriFarmFonts,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        lineHeight = 24.sp
    ),
    val linkUnderlineLu5Regular: TextStyle = TextStyle(
        fontFamily = agriFarmFonts,
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        lineHeight = 22.sp
    ),
    val linkL5Regular: TextStyle = TextStyle(
        fontFamily = agriFarmFonts,
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        lineHeight = 22.sp
    ),

    val paragraphP4Regular: TextStyle = TextStyle(
        fontFamily = agriFarmFonts,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        lineHeight = 24.sp
    ),
    val paragraphHighlightPh4SemiBold: TextStyle = TextStyle(
        fontFamily = agriFarmFonts,
        fontWeight = FontWeight.SemiBold,
        fontSize = 16.sp,
        lineHeight = 24.sp
    ),
    val paragraphP5Regular: TextStyle = TextStyle(
        fontFamily = agriFarmFonts,
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        lineHeight = 22.sp
    ),
    val paragraphHighlightPh5SemiBold: TextStyle = TextStyle(
        fontFamily = agriFarmFonts,
        fontWeight = FontWeight.SemiBold,
        fontSize = 14.sp,
        lineHeight = 22.sp
    ),

    val paragraphP4Medium: TextStyle = TextStyle(
        fontFamily = agriFarmFonts,
        fontWeight = FontWeight.Medium,
        fontSize = 16.sp,
        lineHeight = 24.sp
    ),
    val paragraphP4Bold: TextStyle = TextStyle(
        fontFamily = agriFarmFonts,
        fontWeight = FontWeight.Bold,
        fontSize = 26.sp,
        lineHeight = 32.sp
    ),
    val subTitle14Bold: TextStyle = TextStyle(
        fontFamily = agriFarmFonts,
        fontWeight = FontWeight.Bold,
        fontSize = 14.sp,
        lineHeight = 20.sp
    )
)
