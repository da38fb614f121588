/*
 * Returns a null content type for every index, once items[index] has run, which throws for an
 * out-of-range index.
 */
package com.garderia.weatherui.main.weatherdetail

import com.garderia.weatherdomain.model.DateWeather

class Tab14DayScreenItemType(
    private val items: List<DateWeather>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
