/*
 * Lays out a vertical detail block: an optional clipped image on top, then one row per title and
 * description pair. Each row puts the title in a fixed-width column and the description in
 * whatever width is left, so descriptions line up across rows. Styles and colors default to the
 * theme values read from the composition locals, so the composable must run inside a theme that
 * provides them. A parameterless sample call at the end wraps it in that theme.
 */
package com.garderia.designsystem.component.contentview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.image.AgriFarmerImagePreview
import com.garderia.designsystem.image.ImageType
import com.garderia.designsystem.theme.AgriFarmTheme

@Composable
fun AgriFarmerContentDescriptionWithTitle(
    imageType: ImageType? = null,
    items: List<Pair<String, String?>>,
    imageHeight: Dp = 177.dp,
    imageCornerRadius: Dp = 8.dp,
    titleStyle: TextStyle = LocalAgriFarmerTextStyle.current.bodyB2Bold,
    titleColor: Color = LocalAgriFarmerColor.current.textLight500,
    titleTextAlign: TextAlign = TextAlign.Start,
    titleWidth: Dp = 100.dp,
    descriptionStyle: TextStyle = LocalAgriFarmerTextStyle.current.bodyB3Medium,
    descriptionColor: Color = LocalAgriFarmerColor.current.textNormal700,
    descriptionTextAlign: TextAlign = TextAlign.Start,
    spacing: Dp = 32.dp,
) {
    // spacing separates the image block from the item list; with no image there is only one child,
    // so no gap appears above the list.
    Column(
        verticalArrangement = Arrangement.spacedBy(spacing),
        horizontalAlignment = Alignment.Start
    ) {
        // A null imageType drops the whole image row, so imageHeight and imageCornerRadius then
        // have no effect.
        if (imageType != null) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(imageHeight)
                    .clip(RoundedCornerShape(imageCornerRadius)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                AgriFarmerImagePreview(image = imageType)
            }
        }

        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Each pair emits one row, in list order; an empty list leaves the inner column empty.
            items.map {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // A fixed titleWidth keeps every description starting at the same x offset;
                    // long titles wrap inside it instead of pushing the description right.
                    Column(
                        modifier = Modifier.width(titleWidth),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        AgriFarmerText(text = it.first, color = titleColor, textAlign = titleTextAlign, style = titleStyle)
                    }
                    Spacer(modifier = Modifier.width(16.dp))
                    // weight(1f) gives the description the rest of the row, e.g. a 360dp row
                    // leaves 360 - 100 - 16 = 244dp with the defaults.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // A null description still leaves this empty column, so the row keeps the
                        // title's height.
                        if (it.second != null) {
                            AgriFarmerText(text = it.second ?: "", color = descriptionColor, textAlign = descriptionTextAlign, style = descriptionStyle)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Two pairs and no image, so it shows only the list with default styling.
 */
@Composable
fun AgriFarmerContentDescriptionWithTitlePreview() {
    AgriFarmTheme {
        AgriFarmerContentDescriptionWithTitle(
            items = listOf("판매자" to "Farmer", "유기농" to "O"),
        )
    }
}
