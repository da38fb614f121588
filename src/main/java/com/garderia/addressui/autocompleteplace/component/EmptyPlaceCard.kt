/*
 * Shows the placeholder for an address search that has no place results yet: a fixed-size
 * illustration, a bold heading and a description, stacked and centred in a vertical list. Spacing,
 * colours and text styles come from the design-system composition locals read at the top of
 * EmptyPlaceCard. The preview function wraps the same card in AgriFarmTheme.
 */
package com.garderia.addressui.autocompleteplace.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.garderia.core_design_system.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.LocalSpacing
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.theme.AgriFarmTheme

@Composable
internal fun EmptyPlaceCard() {
    val spacing = LocalSpacing.current
    val colors = LocalAgriFarmerColor.current
    val typography = LocalAgriFarmerTextStyle.current
    // Remembered across recompositions, so the scroll position survives when the card redraws.
    val scrollState = rememberScrollState()

    // Fills the whole available area and pins the content to the top, so the card stays at the top
    // rather than centred vertically.
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The inner column scrolls instead of clipping when the 55 dp gap, the 160 dp image and
        // both texts exceed the screen height.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(scrollState),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A zero-size Spacer with top padding still takes 55 dp of height, which pushes the
            // image down.
            Spacer(modifier = Modifier.padding(top = 55.dp))

            // Limits the illustration to a 160 dp square whatever the drawable's own size.
            Box(
                modifier = Modifier
                    .size(160.dp)
            ) {
                // A null contentDescription marks the image as decorative, so accessibility
                // services skip it.
                Image(
                    painter = painterResource(id = R.drawable.ic_search_place),
                    contentDescription = null
                )
            }

            Spacer(modifier = Modifier.height(spacing.spaceMedium))

            AgriFarmerText(
                text = stringResource(id = com.garderia.core.R.string.address_start_search),
                color = colors.textNormal700,
                textAlign = TextAlign.Center,
                style = typography.headerH5Bold
            )

            Spacer(modifier = Modifier.height(spacing.spaceSmall))

            AgriFarmerText(
                text = stringResource(id = com.garderia.core.R.string.address_empty_card_description),
                color = colors.textNormal700,
                textAlign = TextAlign.Center,
                style = typography.bodyB3Regular
            )

            // Large bottom gap so the description does not sit flush against the end of the
            // scrolled content.
            Spacer(modifier = Modifier.height(spacing.spaceLarge))
        }
    }
}

/**
 * Preview Function for this Empty Place Card
 */
@Composable
internal fun EmptyPlaceCardPreview() {
    AgriFarmTheme {
        EmptyPlaceCard()
    }
}
