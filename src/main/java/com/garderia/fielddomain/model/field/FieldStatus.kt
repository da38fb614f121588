/*
 * Maps numeric field status ids to four singleton statuses and builds id lists from them; All
 * gives ids 1 to 4, Display leaves out Empty's 4.
 */
package com.garderia.fielddomain.model.field

sealed class FieldStatus(val id: Int) {

    object Using : FieldStatus(1)
    object New : FieldStatus(2)
    object Used : FieldStatus(3)
    object Empty : FieldStatus(4)

    companion object {
        /**
         * Ids outside 1 to 4 fall back to New, so fromId(7) returns New rather than failing.
         */
        fun fromId(id: Int): FieldStatus {
            return when(id) {
                1 -> Using
                2 -> New
                3 -> Used
                4, -> Empty
                else -> New
            }
        }

        /**
         * With no argument the type is All, giving all four ids.
         */
        fun getFieldStatusIdsByType(fieldStatusType: FieldStatusType = FieldStatusType.All): List<Int> {
            return when (fieldStatusType) {
                FieldStatusType.All -> listOf(
                    Using.id,
                    New.id,
                    Used.id,
                    Empty.id
                )
                FieldStatusType.Display -> listOf(
                    Using.id,
                    New.id,
                    Used.id,
                )
            }
        }
    }
}
