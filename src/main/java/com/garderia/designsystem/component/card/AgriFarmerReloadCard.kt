/*
 * Draws a full-width error card with an icon beside a title, a description and a retry button, for
 * content that failed to load. Colors and text styles come from the AgriFarmer composition locals,
 * so the card must sit inside AgriFarmTheme or another provider of those locals, as the preview
 * does. The retry callback passes straight through to the outline button, and the card holds no
 * state of its own, so it can be recomposed freely.
 */
package com.garderia.designsystem.component.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.garderia.core.R as CoreR
import com.garderia.core_design_system.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.icon.Icon
import com.garderia.designsystem.theme.AgriFarmTheme

import unnamed.AgriFarmOutlineButtonSize
import unnamed.AgriFarmOutlineButtonStyle
import unnamed.AgriFarmOutlineButtonTypeStyle
import unnamed.AgriFarmerOutlineButton

/**
 * onClickReload defaults to a no-op, so a caller that leaves it out gets a button that does
 * nothing when tapped.
 */
@Composable
fun AgriFarmerReloadCard(
    onClickReload: () -> Unit = {}
) {
    // Both locals are read once per composition and reused by every child below instead of being
    // looked up again.
    val textStyle = LocalAgriFarmerTextStyle.current
    val color = LocalAgriFarmerColor.current
    // The 16 dp top padding sits outside the card, so it spaces the card from whatever is above it
    // in the parent.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(
            containerColor = color.gray25,
        ),
        ) {
        Column(
            modifier = Modifier
                .padding(12.dp)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // IntrinsicSize.Max makes the row as tall as its tallest child, either the 60 dp image
            // or the text column, so both are centered against that one height.
            Row(
                modifier = Modifier.height(IntrinsicSize.Max),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painterResource(R.drawable.ic_error_reload),
                    modifier = Modifier.size(60.dp),
                    contentDescription = ""
                )

                Spacer(modifier = Modifier.width(8.dp))

                // wrapContentSize lets the text column take only the width its widest line needs
                // beside the image.
                Column(
                    modifier = Modifier.wrapContentSize(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {

                    AgriFarmerText(
                        text = stringResource(CoreR.string.error_reload_title),
                        color = color.textNormal700,
                        textAlign = TextAlign.Center,
                        style = textStyle.bodyHighlightBh3SemiBold
                    )

                    // The 4 dp gap here keeps the title close to the description, while the 8 dp
                    // gap further down gives the button more room than the text lines get.
                    Spacer(modifier = Modifier.height(4.dp))

                    AgriFarmerText(
                        text = stringResource(CoreR.string.error_reload_description),
                        color = color.textLight500,
                        textAlign = TextAlign.Center,
                        style = textStyle.bodyB4Regular
                    )

                    Spacer(modifier = Modifier.height(8.dp))

                    // The click lambda calls onClickReload at tap time, so a new callback passed
                    // on recomposition is the one that runs.
                    AgriFarmerOutlineButton(
                        modifier = Modifier.wrapContentSize(),
                        text = stringResource(CoreR.string.button_retry),
                        style = AgriFarmOutlineButtonStyle.Green,
                        size = AgriFarmOutlineButtonSize.Normal2,
                        typeStyle = AgriFarmOutlineButtonTypeStyle.Modal,
                        iconLeft = Icon.ImageVectorIcon(
                            imageVector = ImageVector.vectorResource(id = R.drawable.ic_reset)
                        ),
                        onClick = { onClickReload() }
                    )

                }
            }
        }
    }
}

/**
 * Wraps the card in AgriFarmTheme so the color and text-style locals have values, and keeps the
 * default no-op retry.
 */
@Composable
fun AgriFarmerReloadCardPreview() {
    AgriFarmTheme {
        AgriFarmerReloadCard()
    }
}
