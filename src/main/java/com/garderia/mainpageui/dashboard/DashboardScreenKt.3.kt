/*
 * Draws the activity section of a dashboard. A header row shows a calendar icon and title on the
 * left and a tappable "show all" link on the right. Below it comes one of three bodies: a reload
 * card, one ActivityCard per DashBoard item, or an empty state. The caller owns all state: this
 * composable only reads data, hasError and currentFieldStatus, and it reports taps back through
 * the reload, showAllActivity and onclickItemActivity lambdas. Because hasError defaults to true,
 * a caller that omits it always sees the reload card, whatever data holds.
 */
package com.garderia.mainpageui.dashboard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garderia.designsystem.localAgriFarmerColor
import com.garderia.designsystem.localAgriFarmerTextStyle
import com.garderia.designsystem.component.card.AgriFarmerReloadCard
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.fielddomain.model.field.FieldStatus
import com.garderia.mainpagedomain.model.DashBoard
import com.garderia.mainpageui.dashboard.component.ActivityCard

@Composable
fun ActivityComponent(
    data: List<DashBoard>? = null,
    currentFieldStatus: FieldStatus,
    hasError: Boolean = true,
    reload: () -> Unit = {},
    showAllActivity: () -> Unit = {},
    onclickItemActivity: (DashBoard) -> Unit = {}
) {
    // Text styles and colors come from composition locals, so they follow whatever design values
    // the enclosing theme provides rather than fixed constants.
    val textDesign = localAgriFarmerTextStyle.current
    val colorDesign = localAgriFarmerColor.current
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both header halves take weight 1f, so the title and the show-all link split the row
            // width equally, and each is confined to its own half.
            Column(modifier = Modifier.weight(1f)) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Color.Unspecified tells Icon not to tint, so the drawable keeps its own
                    // colors, unlike the arrow icon below, which is tinted blue300.
                    Icon(
                        painter = painterResource(id = com.garderia.core_design_system.R.drawable.ic_map_calendar),
                        contentDescription = "icon calendar",
                        tint = Color.Unspecified
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    AgriFarmerText(
                        text = stringResource(id = com.garderia.core.R.string.dashboard_activity_title),
                        color = colorDesign.textNormal700,
                        textStyle = textDesign.headerH5Bold
                    )
                }
            }
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.End,
            ) {
                // The clickable sits on a wrapContentSize row, so only the text-and-arrow area
                // responds to taps, not the whole right half of the header.
                Row(
                    modifier = Modifier
                        .wrapContentSize()
                        .clickable { showAllActivity() },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column {
                        AgriFarmerText(
                            text = stringResource(id = com.garderia.core.R.string.button_show_all),
                            color = colorDesign.textNormal700,
                            textStyle = textDesign.displayD6SemiBold
                        )
                    }
                    Spacer(modifier = Modifier.width(4.dp))
                    Column {
                        Icon(
                            painter = painterResource(id = com.garderia.core_design_system.R.drawable.ic_arrow_next),
                            contentDescription = "next icon",
                            tint = colorDesign.blue300
                        )
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        Column(
            modifier = Modifier
        ) {
            // The error state takes precedence over data: even a non-empty list stays hidden while
            // hasError is true, and the only action offered is reload.
            if (hasError) {
                AgriFarmerReloadCard {
                    reload()
                }
            } else {
                // The comparison with true treats both a null and an empty list as having no
                // activity and shows ActivityEmpty; it also smart-casts data to non-null for the
                // forEach below.
                if (data?.isNotEmpty() == true) {
                    // All items are emitted directly into a plain Column, so every card is
                    // composed at once, and each card receives the same currentFieldStatus.
                    data.forEach { item ->
                        ActivityCard(
                            dashBoard = item,
                            currentStatus = currentFieldStatus
                        ) {
                            // The lambda captures the loop's item, so the callback reports exactly
                            // which DashBoard entry was tapped.
                            onclickItemActivity(item)
                        }
                    }
                } else {
                    ActivityEmpty()
                }
            }
        }
    }
}
