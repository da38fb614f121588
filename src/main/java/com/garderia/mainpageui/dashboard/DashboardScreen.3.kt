/*
 * Draws an empty-state card: a full-width, rounded, light gray card holding a 60dp icon beside a
 * centered title and description. Colors and text styles come from the design system's composition
 * locals, so the card follows whichever theme provides them.
 */
package com.garderia.mainpageui.dashboard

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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.garderia.core.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.text.AgriFarmerText

/**
 * Takes no parameters and keeps no state. The text comes from string resources and the look comes
 * from the theme locals.
 */
@Composable
fun ActivityEmpty() {
    // Reading current returns the value from the nearest provider, so this must run inside a
    // composition that supplies both locals.
    val textStyle = LocalAgriFarmerTextStyle.current
    val color = LocalAgriFarmerColor.current
    // The vertical padding sits outside the card and leaves 24dp above and below it. A horizontal
    // padding of 0 lets the card span the parent's full width.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 24.dp),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = color.gray25),
    ) {
        // The 12dp and 32dp padding sit inside the card. Together with fillMaxWidth and center
        // alignment, this centers the icon-and-text row within the card.
        Column(
            modifier =
                Modifier
                    .padding(horizontal = 12.dp, vertical = 32.dp)
                    .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // IntrinsicSize.Max gives the row the tallest child's height. If the text column is
            // shorter than the 60dp icon, it is centered against the icon.
            Row(
                modifier = Modifier.height(IntrinsicSize.Max),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(com.garderia.core_design_system.R.drawable.ic_empty),
                    contentDescription = "",
                    modifier = Modifier.size(60.dp),
                )
                // Keeps an 8dp gap between the icon and the text.
                Spacer(modifier = Modifier.width(8.dp))
                Column(
                    Modifier.wrapContentSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    AgriFarmerText(
                        text = stringResource(R.string.dashboard_activity_empty_title),
                        color = color.textNormal700,
                        textAlign = TextAlign.Center,
                        style = textStyle.bodyHighlightBh3SemiBold,
                    )
                    // Puts 4dp between the title and the description.
                    Spacer(modifier = Modifier.height(4.dp))
                    // The description uses a lighter color and a smaller regular style than the
                    // title.
                    AgriFarmerText(
                        text = stringResource(R.string.dashboard_activity_empty_desc),
                        color = color.textLight500,
                        textAlign = TextAlign.Center,
                        style = textStyle.bodyB4Regular,
                    )
                }
            }
        }
    }
}
