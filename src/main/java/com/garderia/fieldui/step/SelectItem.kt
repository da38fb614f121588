/*
 * One selectable option of a step, with a mutable selection flag and nextId.
 */
package com.garderia.fieldui.step

data class SelectItem(val id: Int, val image: String, val title: String, var isSelect: Boolean = false,
                      val group: String = "", var nextId: Int)
