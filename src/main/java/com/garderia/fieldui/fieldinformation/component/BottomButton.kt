/*
 * Decides which action buttons sit at the bottom of the field information screen and draws them
 * with the app's button components. The choice comes from the field's status, its officer check
 * and the screen's info type. FieldInfoBottomButton checks these in a fixed order, and the first
 * case that matches wins. The click callbacks are handed straight to the buttons and do nothing by
 * default. The previews build one FieldInfoState per case so each outcome can be seen.
 */
package com.garderia.fieldui.fieldinformation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garderia.core.R
import com.garderia.designsystem.LocalSpacing
import com.garderia.designsystem.icon.Icon
import com.garderia.fielddomain.model.field.FieldCrop
import com.garderia.fielddomain.model.field.FieldStatus
import com.garderia.fieldui.fieldinformation.FieldInfoState
import com.garderia.fieldui.fieldinformation.FieldInfoType

import unnamed.AgriFarmMainButtonColorStyle
import unnamed.AgriFarmMainButtonTypeStyle
import unnamed.AgriFarmOutlineButtonStyle
import unnamed.AgriFarmOutlineButtonTypeStyle
import unnamed.AgriFarmerMainButton
import unnamed.AgriFarmerOutlineButton

/**
 * The modifier goes on the outer Row in the re-crop case or on the single button in the new-field
 * case. No other case draws anything.
 */
@Composable
fun FieldInfoBottomButton(
    modifier: Modifier = Modifier,
    state: FieldInfoState,
    onEditClick: () -> Unit = {},
    onClick: () -> Unit = {},
    onSaveClick: () -> Unit = {}
) {
    val spacing = LocalSpacing.current
    // Order matters here. The Used plus ReCrop case is checked before the officer check, so a
    // re-crop shows edit and save even when checkOfficerField is true. A null fieldCrop fails
    // every check and draws nothing. Cases with no match, such as Empty, or Used with another info
    // type, also draw nothing because there is no else branch.
    when {
        state.fieldCrop?.fieldStatus is FieldStatus.Used && state.fieldInfoType == FieldInfoType.ReCrop -> {
            // Both buttons take weight(1f), so they split the row width evenly, with the design
            // system's medium spacing between them.
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.spacedBy(spacing.spaceMedium),
                verticalAlignment = Alignment.Top
            ) {
                AgriFarmerOutlineButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.button_edit),
                    typeStyle = AgriFarmOutlineButtonTypeStyle.Modal,
                    style = AgriFarmOutlineButtonStyle.Yellow,
                    iconLeft = Icon.DrawableResourceIcon(com.garderia.core_design_system.R.drawable.ic_pencil_edit),
                    onClick = onEditClick
                )
                AgriFarmerMainButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.button_save),
                    typeStyle = AgriFarmMainButtonTypeStyle.Modal,
                    style = AgriFarmMainButtonColorStyle.Green,
                    leftIcon = Icon.DrawableResourceIcon(com.garderia.core_design_system.R.drawable.ic_save),
                    onClick = onSaveClick
                )
            }
        }

        // Officer fields show no bottom button
        state.fieldCrop?.checkOfficerField() == true -> {
        }

        // Fields in use show no bottom button
        state.fieldCrop?.fieldStatus is FieldStatus.Using -> {
        }

        // This is only reached when the field is not an officer field. It shows one full edit
        // button, which uses the same onEditClick as the re-crop layout.
        state.fieldCrop?.fieldStatus is FieldStatus.New -> {
            AgriFarmerMainButton(
                modifier = modifier,
                text = stringResource(R.string.button_field_information_field_edit),
                leftIcon = Icon.DrawableResourceIcon(com.garderia.core_design_system.R.drawable.ic_pencil_edit),
                onClick = onEditClick
            )
        }
    }
}

@Preview
@Composable
fun BottomButtonEmptyOfficerPreview() {
    // Empty matches no case, so this preview draws nothing.
    FieldInfoBottomButton(
        modifier = Modifier.padding(16.dp),
        state = FieldInfoState(
            fieldCrop = FieldCrop(
                fieldStatus = FieldStatus.Empty,
                farmerToCompanyId = "farmerToCompanyId",
                name = "TEST FIELD NAME",
                areaText = "2 ไร่"
            ),
        ),
    )
}

@Preview
@Composable
fun BottomButtonUsingOfficerPreview() {
    // Using draws nothing, whether it is caught by the officer check or by the Using case.
    FieldInfoBottomButton(
        modifier = Modifier.padding(16.dp),
        state = FieldInfoState(
            fieldCrop = FieldCrop(
                fieldStatus = FieldStatus.Using,
                name = "TEST FIELD NAME",
                areaText = "2 ไร่"
            ),
        )
    )
}

@Preview
@Composable
fun BottomButtonNewFarmerPreview() {
    // This shows the single edit button unless checkOfficerField returns true for this crop.
    FieldInfoBottomButton(
        modifier = Modifier.padding(16.dp),
        state = FieldInfoState(
            fieldCrop = FieldCrop(
                fieldStatus = FieldStatus.New,
                name = "TEST FIELD NAME",
                areaText = "2 ไร่"
            ),
        )
    )
}

@Preview
@Composable
fun BottomButtonUsedOfficerPreview() {
    // Used with the state's default info type shows edit and save only if that default is ReCrop.
    // Otherwise it draws nothing.
    FieldInfoBottomButton(
        modifier = Modifier.padding(16.dp),
        state = FieldInfoState(
            fieldCrop = FieldCrop(
                fieldStatus = FieldStatus.Used,
                name = "TEST FIELD NAME",
                areaText = "2 ไร่",
                farmerToCompanyId = "farmerToCompanyId"
            ),
        )
    )
}

@Preview
@Composable
fun BottomButtonUsedFarmerPreview() {
    // Used with Normal fails the re-crop check and no later case, so nothing is drawn.
    FieldInfoBottomButton(
        modifier = Modifier.padding(16.dp),
        state = FieldInfoState(
            fieldCrop = FieldCrop(
                fieldStatus = FieldStatus.Used,
                name = "TEST FIELD NAME",
                areaText = "2 ไร่",
            ),
            fieldInfoType = FieldInfoType.Normal
        )
    )
}

@Preview
@Composable
fun BottomButtonUsedFarmerReCropPreview() {
    // This is the only preview sure to show the edit and save pair side by side.
    FieldInfoBottomButton(
        modifier = Modifier.padding(16.dp),
        state = FieldInfoState(
            fieldCrop = FieldCrop(
                fieldStatus = FieldStatus.Used,
                name = "TEST FIELD NAME",
                areaText = "2 ไร่",
            ),
            fieldInfoType = FieldInfoType.ReCrop
        )
    )
}
