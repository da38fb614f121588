package com.garderia.designsystem.image

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.garderia.core_design_system.R

/**
 * The uploaded images in a grid of columnCount columns, each square with a remove button in its
 * corner. A tap on an image calls onItemClick with it; the remove button calls onRemove with its
 * index. factory is the model a new upload starts from (kept for callers that add through the
 * grid); the grid itself only shows and reports.
 */
@Composable
fun <T> AgriFarmerImageMultipleColumn(
    factory: () -> T,
    columnCount: Int = 2,
    images: MutableList<Pair<ImageType, T>>,
    onRemove: (Int) -> Unit = {},
    onItemClick: (Pair<ImageType, T>) -> Unit = {},
    removable: Boolean = true,
) {
    val columns = columnCount.coerceAtLeast(1)
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        images.chunked(columns).forEachIndexed { rowIndex, row ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                row.forEachIndexed { columnIndex, image ->
                    val index = rowIndex * columns + columnIndex
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .aspectRatio(1f)
                            .clickable { onItemClick(image) },
                    ) {
                        AgriFarmerImagePreview(
                            image = image.first,
                            shape = RoundedCornerShape(16.dp),
                        )
                        if (removable) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_close_radius),
                                contentDescription = null,
                                modifier = Modifier
                                    .align(Alignment.TopEnd)
                                    .padding(8.dp)
                                    .size(24.dp)
                                    .clickable { onRemove(index) },
                            )
                        }
                    }
                }
                repeat(columns - row.size) { Spacer(modifier = Modifier.weight(1f)) }
            }
        }
    }
}
