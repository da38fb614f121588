/*
 * Shows one large image above a scrollable strip of thumbnails, and tapping a thumbnail makes it
 * the large image. The selected index is the only state. It is held locally and read by both the
 * large view and the thumbnail borders, so a tap redraws both. The caller learns of a tap through
 * a callback that carries no index.
 */
package com.garderia.designsystem.image

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.theme.AgriFarmTheme

@Composable
fun AgriFarmerHorizontalImagePreview(
    images: List<ImageType>,
    height: Dp = 246.dp,
    onSelectImage: () -> Unit = {},
) {
    // Starts at the first image and is remembered across recompositions, so images must hold at
    // least one entry or the large view's lookup throws.
    var selectedIndex by remember { mutableStateOf(0) }
    val shownIndex = selectedIndex.coerceAtMost(images.lastIndex)
    val color = LocalAgriFarmerColor.current

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Fixes the large view to the given height (246 dp by default) with rounded corners,
        // whatever the image's own size.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(height)
                .clip(RoundedCornerShape(8.dp)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            AgriFarmerImagePreview(images[shownIndex])
        }
        Spacer(modifier = Modifier.height(12.dp))
        // Thumbnails are composed lazily and keyed by position, so duplicate images are still
        // selected separately.
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            items(images.size) {
                Column(
                    modifier = Modifier
                        .size(76.dp)
                        .border(
                            width = 3.dp,
                            color = if (shownIndex == it) color.green400 else Color.Transparent,
                            shape = RoundedCornerShape(8.dp)
                        )
                        .clip(RoundedCornerShape(8.dp))
                        .clickable {
                            // The new index is stored before the callback runs, so the selection
                            // has already changed when the caller is notified.
                            selectedIndex = it
                            onSelectImage()
                        },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    AgriFarmerImagePreview(images[it])
                }

            }
        }
    }
}

/**
 * Covers the single-image case, where the strip holds just the one outlined thumbnail.
 */
@Preview(showBackground = true)
@Composable
fun PreviewAgriFarmerHorizontalImageOnePreview() {
    AgriFarmTheme {
        AgriFarmerHorizontalImagePreview(
            images = listOf(
                ImageType.DrawableResourceIcon(AgriFarmIcons.Farm),
            )
        )
    }
}

/**
 * Six copies of one image show that selection follows position, since only the tapped tile is
 * outlined.
 */
@Preview(showBackground = true)
@Composable
fun PreviewAgriFarmerHorizontalImagePreview() {
    AgriFarmTheme {
        AgriFarmerHorizontalImagePreview(
            images = listOf(
                ImageType.DrawableResourceIcon(AgriFarmIcons.Farm),
                ImageType.DrawableResourceIcon(AgriFarmIcons.Farm),
                ImageType.DrawableResourceIcon(AgriFarmIcons.Farm),
                ImageType.DrawableResourceIcon(AgriFarmIcons.Farm),
                ImageType.DrawableResourceIcon(AgriFarmIcons.Farm),
                ImageType.DrawableResourceIcon(AgriFarmIcons.Farm),
                )
        )
    }
}
