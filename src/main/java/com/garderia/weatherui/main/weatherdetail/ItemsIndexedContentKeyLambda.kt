package com.garderia.weatherui.main.weatherdetail

class ItemsIndexedContentKeyLambda(
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * Reading items[index] still throws for an out-of-range index, but the value is ignored.
     */
    override fun invoke(index: Int): Any? {
        items[index]
        // No content type is given for the items
        return null
    }
}
