/*
 * Turns a key function of index and DateWeather into a function of index alone by looking the item
 * up in items.
 */
package com.garderia.weatherui.main.weatherdetail

import com.garderia.weatherdomain.model.DateWeather

class Tab14DayScreenItemKey(
    private val key: (index: Int, item: DateWeather) -> Any,
    private val items: List<DateWeather>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        val item = items[index]
        return key(index, item)
    }
}
