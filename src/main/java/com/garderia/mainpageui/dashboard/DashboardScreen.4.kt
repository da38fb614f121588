/*
 * Renders a full-size, centered vertical stack that draws its colors and text styles from the
 * design-system composition locals and reports button taps only through the caller's onClick. Each
 * item sits in its own Row, and top padding of 16, 8 and 16 dp sets the gaps between the four
 * items.
 */
package com.garderia.mainpageui.dashboard

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.icon.Icon
import unnamed.AgriFarmerMainButton

/**
 * Shows the empty-state part of the dashboard screen: an illustration, a title,
 * a description and a button.
 */
@Composable
fun EmptyActivityComponent(
    onClick: () -> Unit = {}
) {
    // Both values come from composition locals, so the look follows whichever design-system theme
    // provides them higher in the tree.
    val agriFarmerTypography = LocalAgriFarmerTextStyle.current
    val agriFarmerColor = LocalAgriFarmerColor.current
    // fillMaxSize with centered arrangement places the stack in the middle of whatever space the
    // parent gives this composable.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        // The Row fixes a 160dp square and clips it to 16dp rounded corners, and the Image fills
        // that square.
        Row(
            modifier = Modifier
                .size(160.dp)
                .clip(RoundedCornerShape(16.dp))
        ) {
            // A null contentDescription marks the illustration as decorative, so accessibility
            // services do not announce it.
            Image(
                painter = painterResource(id = com.garderia.core_design_system.R.drawable.ic_field),
                contentDescription = null,
                modifier = Modifier.fillMaxSize()
            )
        }
        Row(
            modifier = Modifier.padding(top = 16.dp)
        ) {
            // The title uses the darker 700 text color with a semibold display style, while the
            // description below uses the lighter 500 color with a regular body style.
            AgriFarmerText(
                text = stringResource(id = com.garderia.core.R.string.dashboard_empty_activity_title),
                color = agriFarmerColor.textNormal700,
                textStyle = agriFarmerTypography.displayD6SemiBold,
                textAlign = TextAlign.Center
            )
        }
        Row(
            modifier = Modifier.padding(top = 8.dp)
        ) {
            AgriFarmerText(
                text = stringResource(id = com.garderia.core.R.string.dashboard_empty_activity_description),
                color = agriFarmerColor.textLight500,
                textStyle = agriFarmerTypography.bodyB3Regular,
                textAlign = TextAlign.Center
            )
        }
        // The 200dp width bounds the button, and Center arrangement keeps it centered within that
        // width.
        Row(
            modifier = Modifier
                .padding(top = 16.dp)
                .width(200.dp),
            horizontalArrangement = Arrangement.Center
        ) {
            // The lambda forwards taps to onClick, whose default is a no-op, so the button does
            // nothing when the caller omits it.
            AgriFarmerMainButton(
                text = stringResource(id = com.garderia.core.R.string.button_dashboard_empty_activity),
                iconModel = Icon.DrawableResourceIcon(id = com.garderia.core_design_system.R.drawable.ic_undo_redo),
                onClick = {
                    onClick()
                }
            )
        }
    }
}
