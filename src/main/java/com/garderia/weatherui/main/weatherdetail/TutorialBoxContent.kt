/*
 * Lays out a tutorial callout. It shows a card in color.base700 that holds the daily weather item
 * content, a small triangular pointer inset 16dp from the end edge, and a fixed-width confirm
 * button. The isOnTop flag decides whether the pointer sits above or below the card. The two
 * checks are exclusive, so exactly one pointer is drawn. Clicking the button only reports
 * completion through onShowCaseCompleted.
 */
package com.garderia.weatherui.main.weatherdetail

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garderia.designsystem.AgriFarmerColor
import com.garderia.designsystem.AgriFarmerTextStyle
import com.garderia.designsystem.icon.Icon
import unnamed.AgriFarmMainButtonSizeStyle
import unnamed.AgriFarmMainButtonTypeStyle
import unnamed.AgriFarmerMainButton

internal class TutorialBoxContent(
    private val isOnTop: Boolean,
    private val color: AgriFarmerColor,
    private val onShowCaseCompleted: () -> Unit,
    private val textStyle: AgriFarmerTextStyle,
) {
    /**
     * Declared as an extension on BoxScope, so it can only be invoked from inside a Box's content.
     */
    @Composable
    operator fun BoxScope.invoke() {
        Column(
            modifier = Modifier
                .padding(8.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // When the callout is not on top, the pointer goes before the card in the column, so
            // it sits directly above it and points upward.
            if (!isOnTop) {
                // Upward-pointing arrow above the card
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End
                ) {
                    Canvas(
                        modifier = Modifier
                            .width(12.dp)
                            .height(8.dp)
                    ) {
                        // The triangle fills the 12x8dp canvas: the apex is at top center (6dp, 0)
                        // and the base runs along the bottom edge, so it touches the card below.
                        val path = Path().apply {
                            moveTo(size.width / 2, 0f)
                            lineTo(size.width, size.height)
                            lineTo(0f, size.height)
                            close()
                        }
                        // Filled with the card's container color so the pointer reads as part of
                        // the card.
                        drawPath(path, color.base700)
                    }
                }
            }
            // Both pointers use the same base700 color as this container; if one color changes,
            // the others must change with it.
            Card(
                modifier = Modifier.fillMaxWidth(),
                colors = CardDefaults.cardColors(
                    containerColor = color.base700
                )
            ) {
                EachDayWeatherItemCardContent(
                    textStyle = textStyle,
                    color = color
                )
            }

            // When the callout is on top, the pointer goes after the card, so it hangs below it
            // and points downward.
            if (isOnTop) {
                // Downward-pointing arrow below the card
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End
                ) {
                    Canvas(
                        modifier = Modifier
                            .width(12.dp)
                            .height(8.dp)
                    ) {
                        // Mirrored triangle: the apex is at bottom center (6dp, 8dp) and the base
                        // runs along the top edge, touching the card above.
                        val path = Path().apply {
                            moveTo(size.width / 2, size.height)
                            lineTo(size.width, 0f)
                            lineTo(0f, 0f)
                            close()
                        }
                        drawPath(path, color.base700)
                    }
                }
            }
            // Keeps an 8dp gap between the button and whatever came last, either the card or the
            // lower pointer.
            Spacer(modifier = Modifier.height(8.dp))
            // The width is fixed at 115dp, not filled. The click only calls onShowCaseCompleted,
            // so hiding the tutorial is left to the caller.
            AgriFarmerMainButton(
                text = stringResource(com.garderia.core.R.string.weather_tutorial_understand_button_text),
                modifier = Modifier.width(115.dp),
                typeStyle = AgriFarmMainButtonTypeStyle.Modal,
                sizeStyle = AgriFarmMainButtonSizeStyle.ExtraSmall,
                startIcon = Icon.ImageVectorIcon(Icons.Default.ArrowForward),
                onClick = onShowCaseCompleted
            )
        }
    }
}
