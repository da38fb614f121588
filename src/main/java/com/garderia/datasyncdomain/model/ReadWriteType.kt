/*
 * Maps the strings "read" and "write" to singleton types, and fromString treats any other value,
 * including "Write", as Read.
 */
package com.garderia.datasyncdomain.model

sealed class ReadWriteType(val name: String) {
    object Read : ReadWriteType("read")
    object Write : ReadWriteType("write")

    companion object {
        fun fromString(name: String): ReadWriteType {
            return if (name == "read") Read
            else if (name == "write") Write else Read
        }
    }
}
