/*
 * Turns a two-argument key function into a key lookup by index over items.
 */
package com.garderia.weatherui.main.weatherdetail

class ItemsIndexedKeyLambda(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
