/*
 * Renders the dashboard section for diagnosis history. It has a header with a title and a "show
 * all" link, and one content area below it. The state's visibleErrorLogDiagnosis flag drives both
 * parts together. When it is set, the link is drawn in the disabled outline color and has no click
 * handler, and the content area shows a reload card that sends a retry event through onEvent.
 * Otherwise the content area shows the first entry of the supplied list as a log card, or an
 * empty-state card when there is nothing to show. The composables keep no state of their own and
 * pass every tap straight to the caller's callbacks.
 */
package com.garderia.mainpageui.dashboard.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garderia.core.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.card.AgriFarmerReloadCard
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiagnosisHistory
import com.garderia.diagnosisui.main.component.DiagnosisHistoryLogCard
import com.garderia.diagnosisui.main.style.DiagnosisHistoryCardDefaults
import com.garderia.mainpageui.dashboard.DashboardEvent
import com.garderia.mainpageui.dashboard.DashboardState

/**
 * Stateless section whose inputs all come from the caller. onEvent is only called from the reload
 * card, onClick only from the header link while no error is shown, and onItemClick only from the
 * single log card. Every callback defaults to a no-op, so callers and previews can leave out the
 * ones they do not need.
 */
@Composable
fun ActivityDiagnosisHistory(
    state: DashboardState,
    onEvent: (DashboardEvent) -> Unit = { },
    list: List<DiagnosisHistory>? = null,
    onClick: () -> Unit = {},
    onItemClick: (DiagnosisHistory) -> Unit = {}
) {
    // Theme values are read once from the composition locals and shared by every text and icon
    // below.
    val agriFarmerTextStyle = LocalAgriFarmerTextStyle.current
    val agriFarmerColor = LocalAgriFarmerColor.current
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header row with two equal-weight columns that split the width in half: the title sits on
        // the left and the link is pushed to the end on the right.
        Row(
            modifier = Modifier
                .padding(top = 32.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(id = com.garderia.core_design_system.R.drawable.ic_plant),
                        contentDescription = null,
                        tint = Color.Unspecified,
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    AgriFarmerText(
                        text = stringResource(id = R.string.dashboard_activity_diagnosis_history_title),
                        color = agriFarmerColor.textNormal700,
                        style = agriFarmerTextStyle.headerH5Bold
                    )
                }

            }
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {
                // The click handler is attached through let only when no error is shown. In the
                // error state the row is plain layout and taps do nothing.
                Row(
                    modifier = Modifier
                        .wrapContentSize()
                        .let {
                            if (!state.visibleErrorLogDiagnosis) {
                                it.clickable(onClick = {
                                    onClick()
                                })
                            } else {
                                it
                            }
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(
                        modifier = Modifier
                    ) {
                        // This check reads the same flag as the clickable above. Keep the text
                        // color, the icon tint and the click handling in step, otherwise the link
                        // could look active while ignoring taps, or look disabled while still
                        // responding.
                        AgriFarmerText(
                            text = stringResource(id = R.string.button_show_all),
                            color = if (!state.visibleErrorLogDiagnosis) agriFarmerColor.textNormal700 else agriFarmerColor.outlineDisableDefault,
                            style = agriFarmerTextStyle.displayD6SemiBold
                        )
                    }

                    Spacer(modifier = Modifier.width(4.dp))
                    Column(
                        modifier = Modifier,
                    ) {
                        // The arrow uses blue300 while the link is active and the disabled outline
                        // color in the error state, matching the text beside it.
                        Icon(
                            painter = painterResource(id = com.garderia.core_design_system.R.drawable.ic_arrow_next),
                            contentDescription = "next icon",
                            tint = if (!state.visibleErrorLogDiagnosis) agriFarmerColor.blue300 else agriFarmerColor.outlineDisableDefault
                        )
                    }
                }
            }
        }
        // Content row that shows exactly one card, chosen in this order: reload card when the
        // error flag is set, log card when the list has entries, and empty card otherwise.
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            if (state.visibleErrorLogDiagnosis) {
                // The retry event carries the id of the crop held in the state's field weather, so
                // the reload is tied to that crop.
                AgriFarmerReloadCard(
                    onClickReload = {
                        state.fieldWeather?.fieldCrop?.id?.let { cropId ->
                            onEvent(
                                DashboardEvent.OnClickRetry(cropId)
                            )
                        }
                    }
                )
            } else {
                // A null list and an empty list both fall through to the empty card. Only the
                // first element is drawn: with three entries, the card shows list[0] and the other
                // two are not rendered here.
                if (list != null && list.isNotEmpty()) {
                    val item = list.first()
                    // imageUrl is the first URL in the item's image list, or null when that list
                    // is null or empty. The card style is looked up from the item's diagnosis type
                    // through DiagnosisHistoryCardDefaults, so each type gets its own styling.
                    DiagnosisHistoryLogCard(
                        title = item.diseaseInsectCauseName,
                        date = item.toDateString(),
                        imageUrl = item.diseaseInsectCauseImageUrl?.firstOrNull(),
                        style = DiagnosisHistoryCardDefaults.fromDiseaseInsectDiagnosisType(diseaseInsectDiagnosisType = item.diseaseInsectDiagnosisType).diagnosisHistoryCardStyle,
                        onClick = {
                            onItemClick(item)
                        }
                    )
                } else {
                    ActivityDiagnosisLogHistoryEmpty()
                }
            }

        }
    }



}

/**
 * Empty-state card with a gray25 rounded container and vertical padding, holding an illustration
 * beside a centered title and description.
 */
@Composable
fun ActivityDiagnosisLogHistoryEmpty() {
    val agriFarmerTextStyle = LocalAgriFarmerTextStyle.current
    val agriFarmerColor = LocalAgriFarmerColor.current
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 24.dp),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(
            containerColor = agriFarmerColor.gray25
        )
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 12.dp, vertical = 32.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // IntrinsicSize.Max sets the row's height to that of its tallest child, so the 60dp
            // image and the text column share one height and are centred against each other.
            Row(
                modifier = Modifier.height(IntrinsicSize.Max),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = com.garderia.core_design_system.R.drawable.ic_empty),
                    contentDescription = "",
                    modifier = Modifier.size(60.dp)
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The text column wraps its content and centres both lines horizontally under each
                // other. The 4dp spacer separates the title from the lighter description.
                Column(
                    modifier = Modifier.wrapContentSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    AgriFarmerText(
                        text = stringResource(id = R.string.activity_diagnosis_empty_history_title),
                        color = agriFarmerColor.textNormal700,
                        textAlign = TextAlign.Center,
                        style = agriFarmerTextStyle.bodyHighlightBh3SemiBold
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    AgriFarmerText(
                        text = stringResource(id = R.string.activity_diagnosis_empty_history_desc),
                        color = agriFarmerColor.textLight500,
                        textAlign = TextAlign.Center,
                        style = agriFarmerTextStyle.bodyB4Regular
                    )
                }
            }
        }
    }
}

/**
 * Preview with a default state and a null list. It shows the header with an active link and the
 * empty-state card.
 */
@Composable
@Preview(showBackground = true)
fun ActivityDiagnosisHistoryPreview() {
    ActivityDiagnosisHistory(
        list = null,
        state = DashboardState(),
        onClick = {  },
        onItemClick = {  }
    )
}

/**
 * Preview with the error flag set. The header link is greyed and not clickable, and the reload
 * card takes the place of the history content.
 */
@Composable
@Preview(showBackground = true)
fun ActivityDiagnosisHistoryErrorPreview() {
    ActivityDiagnosisHistory(
        state = DashboardState(visibleErrorLogDiagnosis = true),
        list = null,
        onClick = {  },
        onItemClick = {  }
    )
}

/**
 * Preview of the empty-state card on its own, outside the section layout.
 */
@Composable
@Preview(showBackground = true)
fun ActivityDiagnosisLogHistoryEmptyPreview() {
    ActivityDiagnosisLogHistoryEmpty()
}
