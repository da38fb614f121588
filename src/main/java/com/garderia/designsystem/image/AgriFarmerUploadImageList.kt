/*
 * Renders a photo upload block: a dashed, tappable card that invites the user to add a photo,
 * followed by a two-column grid of the images already added. The list composable keeps no state of
 * its own. The caller holds the image list, handles add, remove and item taps, and the block
 * redraws from whatever list it passes back. The card shows only while the list is below its cap,
 * and the grid shows only when the list has items. The card composable draws its dashed border
 * behind a tinted rounded background and passes taps on through delayedClickable.
 */
package com.garderia.designsystem.image

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garderia.core.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.theme.AgriFarmTheme
import com.garderia.designsystem.util.delayedClickable

/**
 * This is the default cap. The add card disappears once the list holds this many items: with 4
 * images, 4 < 4 is false.
 */
private const val MAX_PHOTO_LIST: Int = 4

/**
 * **Composable: Upload Image List From Camera**
 *
 * Component ini digunakan untuk user upload foto
 * Terdiri dari Action Add Image by Camera. dan Multiple Image tampil di bawah nya
 *
 * #### Parameter
 * @param T: Model untuk image yang sudah di upload berupa URL dan Model lainnya
 * @param factory: Default model yang di perlukan untuk koleksi jika pertama kali di upload
 * @param imageList: List Collection berisi ImageType and Image
 * @param maxCount: number untuk jumlah max image yang bisa di upload (default: 4)
 * @param onAddClick: action change jika User klick Add atau Upload Image dari jepretan kamera
 * @param onRemove: action berupa Index data Image di hapus
 * @param onItemClick: action berupa Data Image Url yang di review Screen previewImage
 */
@Composable
fun <T> AgriFarmerUploadImageList(
    factory: () -> T,
    imageList: List<Pair<ImageType, T>>,
    maxCount: Int = MAX_PHOTO_LIST,
    onAddClick: () -> Unit = {},
    onRemove: (Int) -> Unit = {},
    onItemClick: (Pair<ImageType, T>) -> Unit = {},
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The check is strict less-than. With maxCount 4, three images still show the card and a
        // fourth hides it. A maxCount of zero or less never shows the card.
        if (imageList.size < maxCount) {
            EmptyUploadImageAddFromCamera(
                onClick = { onAddClick() },
                title = stringResource(R.string.activity_add_photo_title),
                description = stringResource(
                    R.string.activity_add_photo_list_images_limit_filesize,
                    maxCount,
                ),
            )
        }
        // The grid is skipped entirely when nothing is uploaded, so an empty list shows only the
        // add card.
        if (imageList.isNotEmpty()) {
            // The grid gets a fresh mutable copy on each composition, so changes made to it inside
            // the grid never reach the caller's list. Removal is reported back only through
            // onRemove.
            AgriFarmerImageMultipleColumn<T>(
                factory = factory,
                columnCount = 2,
                images = imageList.toMutableList(),
                onRemove = onRemove,
                onItemClick = onItemClick,
            )
        }
    }
}

/**
 * The card only displays its title and description and forwards taps to onClick. Both texts
 * default to empty, so it can render without any strings.
 */
@Composable
fun EmptyUploadImageAddFromCamera(
    onClick: () -> Unit,
    title: String = "",
    description: String = "",
) {
    val colors = LocalAgriFarmerColor.current
    // The color is read outside drawBehind so the draw lambda captures a plain value.
    val borderColor = colors.green400
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = colors.green25,
                shape = RoundedCornerShape(8.dp),
            )
            .drawBehind {
                // The stroke width of 1f is in pixels, not dp, while the corner radius is
                // converted from 8 dp to match the background shape. The dash pattern is 10 px on
                // and 10 px off, starting at phase 0.
                drawRoundRect(
                    color = borderColor,
                    cornerRadius = CornerRadius(8.dp.toPx()),
                    style = Stroke(
                        width = 1f,
                        pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f),
                    ),
                )
            }
            .delayedClickable(onClick = onClick),
        verticalArrangement = Arrangement.Center,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(
                    horizontal = 12.dp,
                    vertical = 16.dp,
                ),
        ) {
            // This 48 dp tinted square centres the 32 dp camera icon inside it.
            Column(
                modifier = Modifier
                    .size(48.dp)
                    .background(
                        color = colors.green50,
                        shape = RoundedCornerShape(8.dp),
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Icon(
                    painter = painterResource(com.garderia.core_design_system.R.drawable.ic_camera),
                    contentDescription = "icon_pin_place",
                    modifier = Modifier.size(32.dp),
                    tint = colors.green500,
                )
            }
            // This spacer sets a fixed gap between the icon box and the text column.
            Spacer(modifier = Modifier.width(16.dp))
            Column(verticalArrangement = Arrangement.Top) {
                Text(
                    text = title,
                    style = LocalAgriFarmerTextStyle.current.titleT5SemiBold,
                    color = colors.base700,
                )
                Text(
                    text = description,
                    style = LocalAgriFarmerTextStyle.current.bodyB6Regular,
                    color = colors.base700,
                )
            }
        }
    }
}

@Preview
@Composable
fun EmptyUploadImageAddFromCameraPreview() {
    AgriFarmTheme {
        // The card is previewed with its default empty title and description, so only the icon box
        // and the dashed border appear.
        EmptyUploadImageAddFromCamera(
            onClick = { },
        )
    }
}

@Preview
@Composable
fun AgriFarmerUploadImageListPreview() {
    AgriFarmTheme {
        // This preview renders the add card alone, not the list composable with its image grid.
        EmptyUploadImageAddFromCamera(
            onClick = { },
        )
    }
}
