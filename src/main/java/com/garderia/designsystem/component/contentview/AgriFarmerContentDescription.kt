/*
 * Renders a vertical list of entries, where each image/description pair can produce an image row,
 * a text row, both, or nothing. The outer Column spaces every row it emits, and each row reads its
 * size, shape and text settings from the parameters. When the caller omits the text style and
 * colour, they come from the current LocalAgriFarmerTextStyle and LocalAgriFarmerColor values.
 */
package com.garderia.designsystem.component.contentview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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

/**
 * Shows each entry as an optional clipped image followed by an optional description text.
 */
@Composable
fun AgriFarmerContentDescription(
    list: List<Pair<ImageType?, String?>> = emptyList(),
    imageHeight: Dp = 177.dp,
    cornerRadius: Dp = 8.dp,
    textStyle: TextStyle = LocalAgriFarmerTextStyle.current.bodyB3Medium,
    textColor: Color = LocalAgriFarmerColor.current.textNormal700,
    textAlign: TextAlign = TextAlign.Start,
    spacingBetween: Dp = 16.dp,
) {
    // spacedBy puts a gap between every emitted row, not between entries. So the gap between an
    // entry's image and its own text matches the gap between separate entries, e.g. 16.dp for
    // both.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(spacingBetween),
        horizontalAlignment = Alignment.Start
    ) {
        // A pair with both values null emits no row and adds no spacing, and an empty list leaves
        // the Column empty.
        list.forEach { (image, description) ->
            if (image != null) {
                // The image row takes the full width and exactly imageHeight, and clip rounds the
                // image's corners by cornerRadius.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(imageHeight)
                        .clip(RoundedCornerShape(cornerRadius)),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    AgriFarmerImagePreview(image = image)
                }
            }

            // Only null skips the text row, so an empty string still emits a row and takes a
            // spacing slot.
            if (description != null) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    AgriFarmerText(
                        text = description,
                        color = textColor,
                        textAlign = textAlign,
                        style = textStyle
                    )
                }
            }
        }
    }
}


/**
 * Composes AgriFarmTheme with an empty content lambda, so none of this file's UI is drawn.
 */
@Composable
fun AgriFarmerContentDescriptionPreview() {
    AgriFarmTheme { }
}
