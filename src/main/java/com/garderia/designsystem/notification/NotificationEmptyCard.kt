/*
 * Draws the empty state for the notification list: a 160 dp illustration above a centered title
 * and description, with 8 dp and 4 dp gaps between them. Text styles and colors come from the
 * AgriFarmer composition locals read at the top, so the look follows whatever theme surrounds the
 * call. The second preview renders the card inside AgriFarmTheme. The illustration comes from the
 * design-system resources, while both strings come from the core module's resources.
 */
package com.garderia.designsystem.notification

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
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garderia.core_design_system.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.theme.AgriFarmTheme

@Preview
@Composable
fun NotificationEmptyCard() {
    // Read once per composition; the title uses the semibold highlight style and the description
    // the regular body style.
    val font = LocalAgriFarmerTextStyle.current
    val color = LocalAgriFarmerColor.current

    // Centers both rows horizontally; 12 dp of side padding and 32 dp above and below keep the
    // content off the list edges.
    Column(
        modifier = Modifier
            .padding(horizontal = 12.dp, vertical = 32.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {


        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Fixed at a 160 dp square whatever the screen width.
            Image(
                painter = painterResource(R.drawable.ic_empty),
                contentDescription = "",
                modifier = Modifier.size(160.dp)
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        // IntrinsicSize.Max sizes this row to its tallest child's maximum intrinsic height, so the
        // inner column's centered arrangement works within a bounded height.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier
                    .wrapContentSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                val title =
                    stringResource(com.garderia.core.R.string.notification_list_empty_title)
                // Centered alignment keeps a title that wraps to several lines in line with the
                // centered image above.
                AgriFarmerText(
                    text = title,
                    color = color.textNormal700,
                    textAlign = TextAlign.Center,
                    style = font.bodyHighlightBh3SemiBold
                )

                Spacer(modifier = Modifier.height(4.dp))

                val desc =
                    stringResource(com.garderia.core.R.string.notification_list_empty_desc)
                AgriFarmerText(
                    text = desc,
                    color = color.textLight500,
                    textAlign = TextAlign.Center,
                    style = font.bodyB4Regular
                )
            }

        }


    }
}

@Preview
@Composable
fun NotificationEmptyCardPreview() {
    AgriFarmTheme {
        NotificationEmptyCard()
    }
}
