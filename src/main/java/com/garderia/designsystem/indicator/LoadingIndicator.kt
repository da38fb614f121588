/*
 * Shows a loading message as an image with text below it, centred in a padded box that fills the
 * available width. With no arguments it uses a localized string and a raw resource image, which
 * repeats Int.MAX_VALUE times by the RawRes default. Drawing is handed to AgriFarmerImageWithText,
 * which gets the body text style from the current LocalAgriFarmerTextStyle.
 */
package com.garderia.designsystem.indicator

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garderia.core.R
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.image.AgriFarmerImageWithText
import com.garderia.designsystem.image.ImageType

@Composable
fun LoadingIndicator(
    text: String = stringResource(R.string.loading_indicator),
    image: ImageType = ImageType.RawRes(com.garderia.core_design_system.R.raw.list_loading),
    paddingValue: PaddingValues = PaddingValues(16.dp),
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(paddingValue),
        contentAlignment = Alignment.Center
    ) {
        AgriFarmerImageWithText(
            0,
            image = image,
            text = text,
            style = LocalAgriFarmerTextStyle.current.bodyB5Regular,
            horizontalAlignment = Alignment.CenterHorizontally
        )
    }
}

/**
 * Renders LoadingIndicator with every default, including the raw resource image and the localized
 * string.
 */
@Preview
@Composable
fun PreviewLoadingIndicator() {
    LoadingIndicator()
}
