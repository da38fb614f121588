/*
 * Draws a rounded card that opens a diagnosis flow. The card holds a large icon, a fixed prefix
 * line, an optional title and a main button that calls onClick. The disable flag drives every
 * visual choice: generateColor picks the background and text colors, generateIconRes swaps the
 * large icon, a lock icon appears, and the button's enabled state is the opposite of the flag.
 * Colors and text styles come from composition locals, which the previews supply by wrapping the
 * card in AgriFarmTheme. The per-variant background, icons, title color, button color and label
 * come from DiagnosisCardDefaultsStyle.
 */
package com.garderia.diagnosisui.main.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garderia.core_design_system.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.theme.AgriFarmTheme
import com.garderia.diagnosisui.main.style.DiagnosisCardDefaults
import com.garderia.diagnosisui.main.style.DiagnosisCardDefaultsStyle

import unnamed.AgriFarmMainButtonTypeStyle
import unnamed.AgriFarmerMainButton

/**
 * With no arguments it shows the ImageProcessing style, with no title, enabled, and a click
 * handler that does nothing.
 */
@Composable
fun DiagnosisCard(
    title: String? = null,
    style: DiagnosisCardDefaultsStyle = DiagnosisCardDefaults.ImageProcessing.diagnosisCardDefaultsStyle,
    disable: Boolean = false,
    onClick: () -> Unit = { }
) {
    // Read once per composition. base200 becomes the disabled background, base700 tints the lock,
    // and textLight500 colors both texts while disabled.
    val currentColors = LocalAgriFarmerColor.current
    val textStyle = LocalAgriFarmerTextStyle.current

    // The background comes before the padding, so the colored rounded area covers the padding too.
    // SpaceBetween pins the icon and text block to the top and the button row to the bottom of
    // whatever height fillMaxSize gives.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                generateColor(disable, currentColors.base200, style.backgroundColor),
                shape = RoundedCornerShape(8.dp)
            )
            .padding(
                start = 12.dp,
                top = 20.dp,
                end = 12.dp,
                bottom = 16.dp
            ),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start

    ) {
        Row(
            modifier = Modifier.padding(
                horizontal = 4.dp
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(
                    16.dp
                ),
                horizontalAlignment = Alignment.Start
            ) {
                // fillMaxWidth with SpaceBetween keeps the 70dp icon at the start and pushes the
                // lock icon to the far end.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Color.Unspecified keeps the drawable's own colors. Disabling only swaps
                        // the resource, for example style.iconResDisable instead of style.iconRes.
                        Icon(
                            modifier = Modifier.size(70.dp),
                            painter = painterResource(
                                id = generateIconRes(
                                    disable,
                                    style.iconResDisable,
                                    style.iconRes
                                )
                            ),
                            contentDescription = null,
                            tint = Color.Unspecified,
                        )
                    }

                    // The lock exists only in the disabled state. When enabled, the large icon
                    // sits alone at the start of the row.
                    if (disable) {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Icon(
                                modifier = Modifier.size(24.dp),
                                painter = painterResource(
                                    id = R.drawable.ic_lock
                                ), contentDescription = null,
                                tint = currentColors.base700
                            )
                        }
                    }


                }

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The prefix is always shown. When enabled it uses the theme's
                            // textNormal700, while the title uses the style's own textColor.
                            AgriFarmerText(
                                text = stringResource(id = com.garderia.core.R.string.diagnosis_main_prefix),
                                style = textStyle.displayD6SemiBold,
                                color = generateColor(
                                    disable,
                                    currentColors.textLight500,
                                    currentColors.textNormal700
                                )
                            )
                        }

                        // A null or empty title drops the whole row, so no blank line is laid out.
                        // The check also smart-casts title to a non-null String for
                        // AgriFarmerText.
                        if (!title.isNullOrEmpty()) {
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                AgriFarmerText(
                                    text = title,
                                    style = textStyle.headerH4Bold,
                                    color = generateColor(
                                        disable,
                                        currentColors.textLight500,
                                        style.textColor
                                    )
                                )
                            }
                        }

                    }

                }

            }

        }

        // The 44dp top padding keeps a minimum gap above the button even when SpaceBetween has no
        // spare height to spread.
        Row(
            modifier = Modifier
                .padding(
                    top = 44.dp
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {


                // weight(1F) makes the row take the width it is given and stretches the button
                // across it. enabled is the inverse of disable, so a disabled card ignores clicks.
                AgriFarmerMainButton(
                    modifier = Modifier.weight(1F),
                    text = stringResource(id = style.textButtonRes),
                    style = style.buttonColor,
                    typeStyle = AgriFarmMainButtonTypeStyle.Modal,
                    isEnabled = !disable,

                    onClick = onClick,

                )


        }

    }
}

/**
 * Previews the default enabled ImageProcessing card at a fixed 328 by 234 dp.
 */
@Preview(widthDp = 328, heightDp = 234)
@Composable
fun DiagnosisCardPreview() {
    AgriFarmTheme {
        DiagnosisCard()
    }
}

/**
 * Same size as the enabled preview, so both states can be compared side by side.
 */
@Preview(widthDp = 328, heightDp = 234)
@Composable
fun DiagnosisCardDisablePreview() {
    AgriFarmTheme {
        DiagnosisCard(
            disable = true
        )
    }
}

/**
 * Chooses between the two colors by the flag. For example, generateColor(true, base200,
 * style.backgroundColor) returns base200, and false returns the style's color.
 */
private fun generateColor(disable: Boolean = false, colorOnDisable: Color, colorOnEnable: Color): Color {
    return when (disable) {
        true -> colorOnDisable
        false -> colorOnEnable
    }
}

/**
 * Works like generateColor but for drawable resource ids. It returns iconResOnDisable when
 * disabled and iconResOnEnable otherwise.
 */
private fun generateIconRes(
    disable: Boolean = false,
    iconResOnDisable: Int,
    iconResOnEnable: Int
): Int {
    return when (disable) {
        true -> iconResOnDisable
        false -> iconResOnEnable

    }
}
