/*
 * Adapts a key function over (index, item) to the index-only key lambda a lazy list takes,
 * fetching the item by index.
 */
package com.garderia.designsystem.component.bottomsheet

import com.garderia.designsystem.component.bottomsheet.model.AgriFarmBottomSheetItem

internal class BottomSheetItemKeyLambda(
    private val key: (Int, AgriFarmBottomSheetItem) -> Any,
    private val items: List<AgriFarmBottomSheetItem>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
