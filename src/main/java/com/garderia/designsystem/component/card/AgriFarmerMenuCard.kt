/*
 * Draws a tappable menu card: an optional framed icon tile above a one-line title and subtitle,
 * all inside an outer AgriFarmerCard. Spacing, colours and text styles come from composition
 * locals, so it must be drawn inside a theme that provides them, as the preview does.
 */
package com.garderia.designsystem.component.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garderia.core_design_system.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.LocalSpacing
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.theme.AgriFarmTheme

/**
 * icon defaults to the document drawable; passing null drops both the icon tile and the spacer
 * below it, so the title moves to the top.
 */
@Composable
fun AgriFarmerMenuCard(
    modifier: Modifier = Modifier,
    title: String,
    subTitle: String,
    icon: Int? = R.drawable.ic_document,
    onClick: () -> Unit
) {
    val spacing = LocalSpacing.current
    val color = LocalAgriFarmerColor.current
    val textStyle = LocalAgriFarmerTextStyle.current

    // clickable sits on the outer card's modifier, so taps on its padding also run onClick.
    AgriFarmerCard(
        modifier = modifier.clickable { onClick() },
        cornerRadius = spacing.spaceSmall,
        shadowColor = color.cardShadowWhiteBG,
        shadowElevation = 0.dp,
        backgroundColor = color.white,
        padding = spacing.spaceMedium
    ) {
        Column(
            Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            icon?.let {
                // The tile is fixed at 70 dp square; with 10.5 dp padding per side the image gets
                // 70 − 2 × 10.5 = 49 dp and fills it.
                AgriFarmerCard(
                    modifier = Modifier.size(70.dp),
                    cornerRadius = 8.dp,
                    borderWidth = 3.dp,
                    shadowColor = color.cardShadowWhiteBG,
                    shadowElevation = 0.dp,
                    backgroundColor = color.white,
                    padding = 10.5.dp
                ) {
                    Image(
                        painter = painterResource(id = it),
                        contentDescription = "icon document",
                        modifier = Modifier.fillMaxSize()
                    )
                }
                // The spacer is inside the let, so no gap is left when there is no icon.
                Spacer(modifier = Modifier.height(spacing.spaceMedium))
            }
            // Both texts are capped at one line, so long text cannot make the card taller.
            AgriFarmerText(
                text = title,
                color = color.blue700,
                maxLines = 1,
                style = textStyle.headerH4Bold
            )
            AgriFarmerText(
                text = subTitle,
                color = color.baseColour,
                maxLines = 1,
                style = textStyle.headerH6Bold
            )
        }


    }

}

/**
 * No icon is passed, so the preview shows the default document icon.
 */
@Preview
@Composable
fun AgriFarmerMenuCardPreview() {
    AgriFarmTheme {
        AgriFarmerMenuCard(
            title = "Jane Doe",
            subTitle = "Example Lender",
            onClick = {},
        )
    }
}
