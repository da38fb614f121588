/*
 * Lists PDPA consent contexts, each paired with a numeric string key.
 */
package com.garderia.userdomain.model

enum class PDPAType(val key: String) {
    PHONE_LOGIN("1"),
    LINE_LOGIN("2"),
    GUEST("3"),
    UNSEEN_PDPA("4"),
    READ_ONLY("5")
}
