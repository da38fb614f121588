/*
 * Renders the empty-result state of an address place search: a fixed header that reports zero
 * results, then a scrollable, centered block with an illustration, a bold title and a muted
 * description. Nothing is passed in. Spacing, colors and text styles come from composition locals,
 * so the card must run inside the design-system theme, as the preview does.
 */
package com.garderia.addressui.autocompleteplace.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garderia.core.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.LocalSpacing
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.theme.AgriFarmTheme

@Composable
fun NotFoundPlaceCard() {
    // Remembered so the scroll position survives recomposition; only the inner column uses it, so
    // the header row never scrolls.
    val scrollState = rememberScrollState()
    val spacing = LocalSpacing.current
    val agriColor = LocalAgriFarmerColor.current
    val agriTextStyle = LocalAgriFarmerTextStyle.current
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The count is the literal " 0 " placed between two string resources rather than a
            // formatted argument, so this header always reports zero results.
            AgriFarmerText(
                text = "${stringResource(R.string.address_found_result)}" + " 0 " + "${stringResource(R.string.address_result_list)}",
                color = agriColor.black,
                style = agriTextStyle.displayD8Regular
            )
        }

        // Full width plus horizontal centering puts each child on the card's center line. Vertical
        // scrolling keeps the image and texts reachable on short screens.
        Column(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .verticalScroll(scrollState),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This Spacer has padding but no size, so its height is just the 55dp top padding.
            Spacer(
                modifier = Modifier
                    .padding(top = 55.dp)
            )

            // Fixes a 160dp square for the illustration, pinned to the box's top-start corner.
            Box(
                modifier = Modifier.size(160.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // A null content description marks the image as decorative, so accessibility
                // services skip it.
                Image(
                    painter = painterResource(id = com.garderia.core_design_system.R.drawable.ic_not_found_search_information),
                    contentDescription = null,
                )
            }

            Spacer(
                modifier = Modifier
                    .height(8.dp)
            )

            AgriFarmerText(
                text = "${stringResource(R.string.address_not_found)}",
                color = agriColor.textNormal700,
                textAlign = TextAlign.Center,
                style = agriTextStyle.headerH6Bold

            )

            Spacer(
                modifier = Modifier
                    .height(spacing.spaceSmall)
            )

            AgriFarmerText(
                text = "${stringResource(R.string.address_not_found_description)}",
                color = agriColor.base400,
                textAlign = TextAlign.Center,
                style = agriTextStyle.bodyB3Regular

            )

            // The trailing gap sits inside the scrolling column, so it is also revealed when
            // scrolled to the end.
            Spacer(
                modifier = Modifier
                    .height(spacing.spaceLarge)
            )
        }
    }
}

/**
 * The preview wraps the card in AgriFarmTheme so the composition locals it reads are provided.
 */
@Preview(showBackground = true)
@Composable
fun NotFoundPlaceCardPreview() {
    AgriFarmTheme {
        NotFoundPlaceCard()
    }
}
