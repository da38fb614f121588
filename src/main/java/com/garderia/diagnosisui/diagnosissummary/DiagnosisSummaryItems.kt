package com.garderia.diagnosisui.diagnosissummary

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.garderia.analytic.ScreenTimeTracker
import com.garderia.designsystem.AgriFarmerColor
import com.garderia.designsystem.AgriFarmerTextStyle
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiseaseInsectCause
import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiseaseInsectDiagnosisInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A disease or insect related to the diagnosed one, offered as a choice below the summary.
 */
data class SelectConnectedDiagnosisDiseaseInsect(
    val diseaseInsectCause: DiseaseInsectCause,
    val isSelected: Boolean = false,
)

/** Accuracy tag and the cause header come before the topic rows. */
private const val HEADER_ITEM_COUNT = 2

/**
 * The summary list: accuracy tag, the diagnosed cause with its date, one row per topic (a tap logs
 * the topic and scrolls on to the next row) and the related causes, where a tap records the chosen
 * cause in the tracker. While a screenshot is being shared the rows take no taps.
 */
internal fun diagnosisSummaryItems(
    connectedDiseaseInsects: List<SelectConnectedDiagnosisDiseaseInsect>,
    color: AgriFarmerColor,
    state: DiagnosisSummaryState,
    imageCaptureTime: DiseaseInsectDiagnosisInfo,
    style: AgriFarmerTextStyle,
    tracker: ScreenTimeTracker<DiseasesHistoryState>,
    scope: CoroutineScope,
    listState: LazyListState,
    onEvent: (Any?) -> Unit,
    shareScreenShot: MutableState<Boolean>,
    lazyListScope: LazyListScope,
) = with(lazyListScope) {
    item {
        DiagnosisAccuracyTag(
            percent = state.accuracy ?: 0,
            isHighAccuracy = state.isHighAccuracy,
        )
    }
    item {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color.white)
                .padding(horizontal = 24.dp, vertical = 16.dp)
        ) {
            AgriFarmerText(
                text = imageCaptureTime.diseaseInsectCause.name,
                color = color.textNormal700,
                style = style.headerH4Bold,
            )
            AgriFarmerText(
                text = imageCaptureTime.diagnosisHistory.toDateString(),
                color = color.textLight500,
                style = style.bodyB4Regular,
            )
        }
    }
    DiagnosisSummaryTopicContentType.entries.forEachIndexed { index, type ->
        item(key = type.tag) {
            Box(
                modifier = Modifier.clickable(enabled = !shareScreenShot.value) {
                    onEvent(DiagnosisSummaryEvent.OnClickTopic(type.tag))
                    scope.launch { scrollToNextItem(listState, HEADER_ITEM_COUNT + index) }
                }
            ) {
                DiagnosisSummaryTopicItem(color = color, type = type, state = state)
            }
        }
    }
    items(connectedDiseaseInsects.size) { position ->
        val connected = connectedDiseaseInsects[position]
        AgriFarmerText(
            modifier = Modifier
                .fillMaxWidth()
                .background(if (connected.isSelected) color.green50 else color.white)
                .clickable(enabled = !shareScreenShot.value) {
                    tracker.setTrackerState { it.copy(nameId = connected.diseaseInsectCause.id) }
                }
                .padding(horizontal = 24.dp, vertical = 12.dp),
            text = connected.diseaseInsectCause.name,
            color = if (connected.isSelected) color.green700 else color.textNormal700,
            style = style.bodyB4Regular,
        )
    }
}
