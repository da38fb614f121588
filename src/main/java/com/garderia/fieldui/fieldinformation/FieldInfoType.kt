/*
 * Mode kept in FieldInfoState.fieldInfoType, either Normal or ReCrop.
 */
package com.garderia.fieldui.fieldinformation

enum class FieldInfoType {
    Normal,
    ReCrop,
}
