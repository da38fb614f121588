/*
 * Models selectable entries as one sealed hierarchy of five data classes, each with id, title, a
 * mutable selection flag and a mutable nextId; all but List add an image string.
 */
package com.garderia.designsystem.component.selection.model

/**
 * Since isSelect is a var in data classes, toggling it changes an item's equals and hashCode.
 */
sealed class SelectionItem(
    open val id: Int,
    open val title: String,
    open var isSelect: Boolean,
    open var nextId: Int
) {

    /**
     * Only variant without an image; id and nextId have no defaults.
     */
    data class List(
        override val id: Int,
        override val title: String,
        override var isSelect: Boolean = false,
        override var nextId: Int
    ) : SelectionItem(id, title, isSelect, nextId)

    /**
     * Here id and nextId default to 0, as in the next two variants.
     */
    data class ImageList1(
        override val id: Int = 0,
        val image: String,
        override val title: String,
        override var isSelect: Boolean = false,
        override var nextId: Int = 0
    ) : SelectionItem(id, title, isSelect, nextId)


    data class ImageList2(
        override val id: Int = 0,
        val image: String,
        override val title: String,
        override var isSelect: Boolean = false,
        override var nextId: Int = 0
    ) : SelectionItem(id, title, isSelect, nextId)

    data class ImageListRectangle(
        override val id: Int = 0,
        val image: String,
        override val title: String,
        override var isSelect: Boolean = false,
        override var nextId: Int = 0
    ) : SelectionItem(id, title, isSelect, nextId)

    /**
     * nextId follows the defaulted group, so a positional call must also pass group; named
     * arguments avoid that.
     */
    data class ImageList3(
        override val id: Int,
        val image: String,
        override val title: String,
        override var isSelect: Boolean = false,
        val group : String  = "",
        override var nextId: Int
    ) : SelectionItem(id, title, isSelect, nextId)


}
