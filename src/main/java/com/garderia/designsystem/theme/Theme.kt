/*
 * Builds the app's Material 3 theme from three flags, choosing among a fixed Android palette, a
 * runtime dynamic palette on API 31 and up, or the fixed default palette, each in a light and a
 * dark form. AgriFarmTheme gets its ColorScheme from generateColorScheme. It then picks gradient,
 * background and tint values using the same precedence, and provides them through composition
 * locals that wrap MaterialTheme. The preview wrapper initialises AndroidThreeTen before applying
 * the theme with its default arguments.
 */
package com.garderia.designsystem.theme

import android.os.Build
import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.garderia.designsystem.LocalAgriFarmerColor
import com.jakewharton.threetenabp.AndroidThreeTen

/**
 * Light palette used when androidTheme is false and either useDefaultColors is true or the device
 * is below API 31.
 */
@VisibleForTesting
val LightDefaultColorScheme = lightColorScheme(
    primary = primary400,
    onPrimary = white,
    primaryContainer = green400,
    onPrimaryContainer = green100,
    secondary = secondary400,
    onSecondary = white,
    secondaryContainer = blue400,
    onSecondaryContainer = blue100,
    tertiary = blue300,
    onTertiary = white,
    tertiaryContainer = blue300,
    onTertiaryContainer = blue300,
    error = darkBlue,
    onError = white,
    errorContainer = darkBlue,
    onErrorContainer = darkBlue,
    background = white,
    onBackground = white,
    surface = white,
    onSurface = lightGray,
    surfaceVariant = lightGray,
    onSurfaceVariant = green25,
    inverseSurface = textNormal700,
    inverseOnSurface = green25,
    outline = lightGray,
)

/**
 * Dark counterpart of the default palette, chosen under the same conditions when darkTheme is
 * true.
 */
@VisibleForTesting
val DarkDefaultColorScheme = darkColorScheme(
    primary = primary400,
    onPrimary = white,
    primaryContainer = green400,
    onPrimaryContainer = green100,
    secondary = secondary400,
    onSecondary = white,
    secondaryContainer = blue400,
    onSecondaryContainer = blue100,
    tertiary = blue300,
    onTertiary = white,
    tertiaryContainer = blue300,
    onTertiaryContainer = blue300,
    error = darkBlue,
    onError = white,
    errorContainer = darkBlue,
    onErrorContainer = darkBlue,
    background = darkBlue,
    onBackground = darkBlue,
    surface = darkGray,
    onSurface = lightGray,
    surfaceVariant = lightGray,
    onSurfaceVariant = darkGray,
    inverseSurface = darkGray,
    inverseOnSurface = darkGray,
    outline = lightGray,
)

/**
 * Chosen whenever androidTheme is true and darkTheme is false, regardless of useDefaultColors or
 * API level.
 */
@VisibleForTesting
val LightAndroidColorScheme = lightColorScheme(
    primary = primary400,
    onPrimary = white,
    primaryContainer = primary400,
    onPrimaryContainer = primary400,
    secondary = secondary400,
    onSecondary = white,
    secondaryContainer = blue400,
    onSecondaryContainer = blue300,
    tertiary = blue300,
    onTertiary = white,
    tertiaryContainer = blue300,
    onTertiaryContainer = blue300,
    error = darkBlue,
    onError = white,
    errorContainer = darkBlue,
    onErrorContainer = darkBlue,
    background = green25,
    onBackground = green25,
    surface = green25,
    onSurface = green25,
    surfaceVariant = green25,
    onSurfaceVariant = green25,
    inverseSurface = green25,
    inverseOnSurface = green25,
    outline = green25,
)

/**
 * Chosen whenever both androidTheme and darkTheme are true.
 */
@VisibleForTesting
val DarkAndroidColorScheme = darkColorScheme(
    primary = primary400,
    onPrimary = white,
    primaryContainer = primary400,
    onPrimaryContainer = primary400,
    secondary = secondary400,
    onSecondary = white,
    secondaryContainer = blue400,
    onSecondaryContainer = blue300,
    tertiary = blue300,
    onTertiary = white,
    tertiaryContainer = blue300,
    onTertiaryContainer = blue300,
    error = darkBlue,
    onError = white,
    errorContainer = darkBlue,
    onErrorContainer = darkBlue,
    background = green25,
    onBackground = green25,
    surface = green25,
    onSurface = green25,
    surfaceVariant = green25,
    onSurfaceVariant = green25,
    inverseSurface = green25,
    inverseOnSurface = green25,
    outline = green25,
)

/**
 * Only the container is set, so the other gradient fields keep their constructor defaults.
 */
val LightAndroidGradientColors = GradientColors(container = white)

val DarkAndroidGradientColors = GradientColors(container = primary400)

/**
 * Background for the light Android theme, replacing the surface-based default.
 */
val LightAndroidBackgroundTheme = BackgroundTheme(color = white)

val DarkAndroidBackgroundTheme = BackgroundTheme(color = primary400)

/**
 * androidTheme takes precedence over useDefaultColors. Passing useDefaultColors = false requests
 * dynamic colours, which only take effect on API 31 and up and otherwise fall back to the default
 * palette.
 */
@Composable
fun AgriFarmTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    androidTheme: Boolean = false,
    useDefaultColors: Boolean = true,
    content: @Composable () -> Unit
) {
    // The scheme is resolved first because the default gradient, background and tint are derived
    // from it.
    val colorScheme = generateColorScheme(androidTheme, darkTheme, useDefaultColors)
    // The dynamic gradient container and the default background share this elevation, so the two
    // stay in step.
    val tonalElevation = 2.dp
    val currentColor = LocalAgriFarmerColor.current
    val defaultGradientColors = GradientColors(container = colorScheme.surfaceColorAtElevation(tonalElevation))
    val agriFarmerGradientColors = GradientColors(
        top = currentColor.green50,
        bottom = currentColor.white,
        container = currentColor.white
    )

    // For example, androidTheme = false and useDefaultColors = false on API 30 skip the dynamic
    // branch and give the green50-to-white gradient.
    val gradientColors = when {
        androidTheme -> if (darkTheme) DarkAndroidGradientColors else LightAndroidGradientColors
        !useDefaultColors && supportsDynamicTheming() -> defaultGradientColors
        else -> agriFarmerGradientColors
    }
    val defaultBackgroundTheme = BackgroundTheme(
        color = colorScheme.surface,
        tonalElevation = tonalElevation
    )
    // Only the Android theme overrides the background. Both the dynamic and default schemes use
    // their own surface at 2 dp.
    val backGroundTheme = when {
        androidTheme -> if (darkTheme) DarkAndroidBackgroundTheme else LightAndroidBackgroundTheme
        else -> defaultBackgroundTheme
    }

    // Only dynamic color schemes tint icons with the primary color.
    val tintTheme = when {
        // No tint for the Android theme, the same as the default branch.
        androidTheme -> TintTheme()
        !useDefaultColors && supportsDynamicTheming() -> TintTheme(colorScheme.primary)
        else -> TintTheme()
    }

    // The locals are provided outside MaterialTheme so that content can read both them and the
    // Material colour scheme.
    CompositionLocalProvider(
        LocalGradientColors provides gradientColors,
        LocalBackgroundTheme provides backGroundTheme,
        LocalTintTheme provides tintTheme,
    ) {
        MaterialTheme(
            colorScheme = colorScheme,
            typography = Typography(),
            content = content
        )
    }
}

/**
 * Applies the theme with system dark mode, no Android palette and default colours.
 */
@Composable
fun AgriFarmThemePreview(content: @Composable () -> Unit) {
    // This runs on every composition of the wrapper, before content can use ThreeTen date types.
    AndroidThreeTen.init(LocalContext.current)
    AgriFarmTheme {
        content()
    }

}

/**
 * True on Android 12 (API 31) and later. It gates both the dynamic colour scheme and the dynamic
 * gradient and tint branches.
 */
fun supportsDynamicTheming() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

/**
 * Returns one of four fixed schemes or a dynamic one. It is composable because the dynamic branch
 * reads LocalContext.
 */
@Composable
private fun generateColorScheme(
    androidTheme: Boolean,
    darkTheme: Boolean,
    useDefaultColors: Boolean
): ColorScheme {
    return if (androidTheme) {
        if (darkTheme) {
            DarkAndroidColorScheme
        } else {
            LightAndroidColorScheme
        }
    } else if (!useDefaultColors && supportsDynamicTheming()) {
        // Dynamic color is available on Android 12+
        val context = LocalContext.current
        // The dynamic schemes are built from the system palette exposed through the context.
        if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
    } else {
        // Reached when useDefaultColors is true, or when dynamic colours were requested below API
        // 31.
        if (darkTheme) {
            DarkDefaultColorScheme
        } else {
            LightDefaultColorScheme
        }
    }
}
