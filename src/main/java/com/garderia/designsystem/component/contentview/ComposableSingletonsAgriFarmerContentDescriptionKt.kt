package com.garderia.designsystem.component.contentview

import androidx.compose.runtime.Composable
import com.garderia.designsystem.image.ImageType

// Sample image/text pairs covering a full row, a text-only row and an image-only row.
internal val agriFarmerContentDescriptionSample: @Composable () -> Unit =
    {
        AgriFarmerContentDescription(
            listOf(
                ImageType.ImageUrl("ImageUrl1") to "text1",
                null to "text2",
                ImageType.ImageUrl("ImageUrl2") to null,
            ),
        )
    }
