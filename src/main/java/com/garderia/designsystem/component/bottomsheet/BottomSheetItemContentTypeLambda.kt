/*
 * Supplies the per-index content type for lazy list items. It always returns null, so every bottom
 * sheet item shares a single default type.
 */
package com.garderia.designsystem.component.bottomsheet

import com.garderia.designsystem.component.bottomsheet.model.AgriFarmBottomSheetItem

internal class BottomSheetItemContentTypeLambda(
    private val items: List<AgriFarmBottomSheetItem>
) : (Int) -> Any? {
    // Items carry no content type; the item is still looked up so an invalid index fails here.
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
