/*
 * Closed set of three singleton modes the field step flow can run in.
 */
package com.garderia.fieldui.step

sealed class FieldStepMode {
    object Create: FieldStepMode()
    object ReCrop: FieldStepMode()
    object Repeat: FieldStepMode()
}
