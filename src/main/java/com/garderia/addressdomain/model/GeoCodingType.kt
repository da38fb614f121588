/*
 * Lists the geocoding back ends; Android is the only constant.
 */
package com.garderia.addressdomain.model

enum class GeoCodingType {
    Android
}
