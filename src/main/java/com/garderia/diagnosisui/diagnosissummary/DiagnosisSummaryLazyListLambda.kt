/*
 * Wraps the diagnosis summary's list content as a function object, so a lazy list can take it as
 * its content lambda. Every captured value is held in a field and handed unchanged to
 * diagnosisSummaryItems, together with the LazyListScope received at invocation, so the items
 * always render from the values fixed when this object was built.
 */
package com.garderia.diagnosisui.diagnosissummary

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.garderia.analytic.ScreenTimeTracker
import com.garderia.designsystem.AgriFarmerColor
import com.garderia.designsystem.AgriFarmerTextStyle
import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiseaseInsectDiagnosisInfo
import kotlinx.coroutines.CoroutineScope

internal class DiagnosisSummaryLazyListLambda(
    private val connectedDiseaseInsects: List<SelectConnectedDiagnosisDiseaseInsect>,
    private val color: AgriFarmerColor,
    private val state: DiagnosisSummaryState,
    private val imageCaptureTime: DiseaseInsectDiagnosisInfo,
    private val style: AgriFarmerTextStyle,
    private val tracker: ScreenTimeTracker<DiseasesHistoryState>,
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    private val onEvent: (Any?) -> Unit,
    private val shareScreenShot: MutableState<Boolean>
) : Function1<LazyListScope, Unit> {
    /**
     * The scope goes last, after the captured values. The expression result is returned directly,
     * so diagnosisSummaryItems must yield Unit to satisfy Function1<LazyListScope, Unit>.
     */
    override fun invoke(p1: LazyListScope) =
        diagnosisSummaryItems(
            connectedDiseaseInsects,
            color,
            state,
            imageCaptureTime,
            style,
            tracker,
            scope,
            listState,
            onEvent,
            shareScreenShot,
            p1
        )
}
