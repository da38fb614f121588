/*
 * Draws one topic section of the diagnosis summary as a lazy list item: a white padded row holding
 * a topic header with an icon and body content. The DiagnosisSummaryTopicContentType picks the
 * title string and icon resource. The DiagnosisSummaryState builds the body through
 * generateDiagnosisSummaryTopicContent for that same type, so title, icon and content always come
 * from one type value.
 */
package com.garderia.diagnosisui.diagnosissummary

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garderia.designsystem.AgriFarmerColor
import com.garderia.designsystem.component.contentview.AgriFarmerTopicContent

/**
 * 주제별로 나뉘는 내용 설명
 * */
@Composable
fun LazyItemScope.DiagnosisSummaryTopicItem(
    color: AgriFarmerColor,
    type: DiagnosisSummaryTopicContentType,
    state: DiagnosisSummaryState
) {
    // The 16dp spacing applies only between children, and with a single Row inside it adds no
    // visible gap.
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Background comes before padding, so the white also fills the 24dp and 16dp padded
        // margins; swapping the two would leave those margins unpainted.
        Row(
            modifier = Modifier
                .background(color = color.white)
                .padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Tint Unspecified keeps the icon's own colors, and a null contentDescription treats
            // it as decorative. The 12dp spacer sits inside the leadingIcon slot, so the gap
            // before the topic text comes from that slot.
            AgriFarmerTopicContent(
                topic = stringResource(type.titleRes),
                content = { state.generateDiagnosisSummaryTopicContent(type) },
                leadingIcon = { Icon(

                    painter = painterResource(type.iconRes),
                    contentDescription = null,
                    modifier = Modifier
                        .size(32.dp)
                        .clip(RoundedCornerShape(4.dp)),
                    tint = Color.Unspecified
                )
                    Spacer(modifier = Modifier.width(12.dp)) },
            )
        }
    }
}
