/*
 * Renders a diagnosis history section: a header row with a plant icon and title on the left and
 * the number of entries on the right. Below the header it shows either one DiagnosisHistoryLogCard
 * per entry, newest-last entries first, or a centered empty-state illustration with a title and
 * description when the list is null or empty. Colors and text styles come from the design-system
 * composition locals and are shared by every text in the section. A tap on a card is passed back
 * to the caller through onItemClick with that card's entry. No state is kept here, so everything
 * is recomputed from the list on each recomposition.
 */
package com.garderia.mainpageui.field.component

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garderia.core_design_system.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiagnosisHistory
import com.garderia.diagnosisui.main.component.DiagnosisHistoryLogCard
import com.garderia.diagnosisui.main.style.DiagnosisHistoryCardDefaults

/**
 * Both parameters have defaults, so a call with no list and no handler renders the empty state and
 * ignores clicks.
 */
@Composable
fun DiagnosisFieldContent(
    list: List<DiagnosisHistory>? = null,
    onItemClick: (DiagnosisHistory) -> Unit = {}
) {
    // The text style and color locals are read once here and reused by every AgriFarmerText below.
    val textStyle = LocalAgriFarmerTextStyle.current
    val color = LocalAgriFarmerColor.current
    Column(
        modifier = Modifier,
    ) {
        // The two weight(1f) columns split the header width in half, with the title in the left
        // half and the count in the right half.
        Row(modifier = Modifier.fillMaxWidth(),verticalAlignment = Alignment.CenterVertically) {
            Column(
                modifier = Modifier.weight(1f),
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        painter = painterResource(R.drawable.ic_plant),
                        contentDescription = null,
                        tint = Color.Unspecified,
                    )
                    Spacer(Modifier.width(8.dp))
                    AgriFarmerText(
                        text = stringResource(com.garderia.core.R.string.dashboard_activity_diagnosis_history_title),
                        color = color.textNormal700,
                        style = textStyle.headerH5Bold,
                    )
                }
            }
            // Alignment.End pushes the count to the right edge of its half, whatever the length of
            // the title.
            Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.End) {
                Row (
                    modifier = Modifier.wrapContentSize(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column {
                        // Both null and empty lists fall into the else branch, so the count text
                        // is "0" rather than "null". For example, a list of 3 entries yields "3".
                        val count = if ((list?.size ?: 0) > 0) {
                            list?.size.toString()
                        } else {
                            "0"
                        }
                        // The count is passed as a format argument, so the string resource decides
                        // where the number appears in the sentence.
                        AgriFarmerText(
                            text = stringResource(com.garderia.core.R.string.activity_diagnosis_history_diagnosis_count, count),
                            color = color.textNormal700,
                            style = textStyle.displayD6SemiBold,
                        )
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        Column(modifier = Modifier.fillMaxSize()) {
            // isNullOrEmpty smart-casts list to non-null inside this branch, which is why
            // reversed() needs no safe call.
            if (!list.isNullOrEmpty()) {
                // reversed() returns a new list and leaves the caller's list untouched. For
                // entries [a, b, c] the cards appear as c, b, a.
                for (item in list.reversed()) {
                    // Only the first image URL is used as the thumbnail, which is null when there
                    // are no URLs. The card style is looked up from the entry's diagnosis type.
                    DiagnosisHistoryLogCard(
                        title = item.diseaseInsectCauseName,
                        date = item.toDateString(),
                        imageUrl = item.diseaseInsectCauseImageUrl?.firstOrNull(),
                        style = DiagnosisHistoryCardDefaults
                            .fromDiseaseInsectDiagnosisType(item.diseaseInsectDiagnosisType)
                            .diagnosisHistoryCardStyle,
                        onClick = { onItemClick(item) },
                    )
                }
                // This bottom gap follows the last card and exists only in the non-empty branch.
                Spacer(Modifier.height(24.dp))
            } else {
                // The empty state fills the remaining space on a white background, and its
                // children are centered both ways.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color.white),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_empty),
                        contentDescription = "",
                        modifier = Modifier
                            .clip(RoundedCornerShape(16.dp))
                            .size(160.dp),
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    val title =
                        stringResource(com.garderia.core.R.string.activity_diagnosis_empty_history_title)
                    val desc =
                        stringResource(com.garderia.core.R.string.activity_diagnosis_empty_history_desc)
                    AgriFarmerText(
                        text = title,
                        color = color.textNormal700,
                        textAlign = TextAlign.Center,
                        style = textStyle.bodyHighlightBh3SemiBold,
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    AgriFarmerText(
                        text = desc,
                        color = color.textLight500,
                        textAlign = TextAlign.Center,
                        style = textStyle.bodyB4Regular,
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun DiagnosisFieldContentPreview() {
    // Passing null previews the empty state and the "0" count.
    DiagnosisFieldContent(null)
}
