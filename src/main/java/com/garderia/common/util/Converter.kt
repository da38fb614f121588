/*
 * Converts values to and from JSON with one Gson instance. A reified TypeToken keeps generic types
 * such as lists with their element type.
 */
package com.garderia.common.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class Converter<T>() {
    val gson = Gson()

    /**
     * Each function declares its own reified T, separate from the class's T.
     */
    inline fun <reified T> fromJson(json: String): T {
        val type: Type = object : TypeToken<T>() {}.type
        return gson.fromJson(json, type)
    }

    inline fun <reified T> toJson(value: T): String {
        val type: Type = object : TypeToken<T>() {}.type
        return gson.toJson(value, type)
    }

}
