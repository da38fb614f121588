package com.garderia.designsystem.component.contentview

import androidx.compose.runtime.Composable
import com.garderia.designsystem.image.ImageType

// Sample title/description pairs, including long descriptions that wrap.
internal val agriFarmerContentDescriptionWithTitleSample: @Composable () -> Unit =
    {
        AgriFarmerContentDescriptionWithTitle(
            ImageType.ImageUrl("ImageUrl1"),
            listOf(
                "title1" to "description1",
                "title2" to "description2",
                "title3" to "description3description3description3description3",
                "title4" to "description4description4description4description4description4description4description4",
            ),
        )
    }
