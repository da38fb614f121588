/*
 * Holds an optional northeast and southwest corner pair, both defaulting to null.
 */
package com.garderia.addressdomain.model.reverseGeocoding

data class Viewport(
    val northeast: Northeast? = null,
    val southwest: Southwest? = null
)
