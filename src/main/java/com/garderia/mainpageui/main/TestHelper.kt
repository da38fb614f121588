/*
 * Gives the main page previews the component package's sample day weather and one of its field
 * lists.
 */
package com.garderia.mainpageui.main

import com.garderia.mainpagedomain.model.FieldWeather
import com.garderia.mainpageui.main.component.previewDateWeather
import com.garderia.mainpageui.main.component.testMyFieldWeatherPreview2
import com.garderia.weatherdomain.model.DateWeather

/**
 * Sample data for the main page previews.
 */
object TestHelper {
    fun getDateWeather(): DateWeather = previewDateWeather

    /**
     * Returns the three-field list, not the single long-name one.
     */
    fun getFieldList(): List<FieldWeather> = testMyFieldWeatherPreview2
}
