package com.garderia.weatherui.main.weatherdetail

import androidx.compose.ui.graphics.Color

/**
 * Fixed text colours for the weather header, used where no weather detail colour is at hand (the
 * header previews).
 */
object WeatherColor {
    enum class Swatch(val color: Color) {
        Green(Color(0xFF12B76A)),
        Light_Green(Color(0xFF6CE9A6)),
    }
}
