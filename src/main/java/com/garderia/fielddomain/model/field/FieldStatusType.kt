/*
 * Chooses which ids FieldStatus.getFieldStatusIdsByType returns: all four, or all but Empty.
 */
package com.garderia.fielddomain.model.field

enum class FieldStatusType {
    All, Display
}
