/*
 * Lets Room store a list of strings as one comma-joined column and split it back.
 */
package com.garderia.datasyncdata.local.util

import androidx.room.TypeConverter

class ListTypeConverter {
    @TypeConverter
    fun fromString(value: String): List<String> = value.split(",")

    @TypeConverter
    fun toString(value: List<String>): String = value.joinToString(",")
}
