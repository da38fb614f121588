/*
 * Maps each diagnosis card kind to its style, pairing colors from the current farmer palette with
 * a button color style, icon drawables and a button label string. Callers must read it inside a
 * composition, because the palette comes from a CompositionLocal.
 */
package com.garderia.diagnosisui.main.style

import androidx.compose.runtime.Composable
import com.garderia.core_design_system.R
import com.garderia.designsystem.localAgriFarmerColor
import unnamed.AgriFarmMainButtonColorStyle

enum class DiagnosisCardDefaults {
    ImageProcessing, Decision;

    val diagnosisCardDefaultsStyle: DiagnosisCardDefaultsStyle
    /**
     * This getter is Composable because localAgriFarmerColor.current can only be read during
     * composition, and it builds a new style on every read.
     */
    @Composable get() {

        val colors = localAgriFarmerColor.current
            return when (this) {
                ImageProcessing -> DiagnosisCardDefaultsStyle(
                    backgroundColor = colors.green50,
                    textColor = colors.green700,
                    buttonColor = AgriFarmMainButtonColorStyle.Green,
                    iconRes = R.drawable.ic_diagnosis_image_processing,
                    iconResDisable = R.drawable.ic_diagnosis_image_processing,
                    textButtonRes = com.garderia.core.R.string.diagnosis_main_button,
                )

                // ImageProcessing passes the same drawable for both icons, but Decision has its
                // own iconResDisable drawable and uses the button_coming_soon label.
                Decision -> DiagnosisCardDefaultsStyle(
                    backgroundColor = colors.blue50,
                    textColor = colors.darkBlue,
                    buttonColor = AgriFarmMainButtonColorStyle.Blue300Button,
                    iconRes = R.drawable.ic_diagnosis_decision_tree,
                    iconResDisable = R.drawable.ic_diagnosis_decision_tree_disable,
                    textButtonRes = com.garderia.core.R.string.button_coming_soon,
                )
            }
    }
}
