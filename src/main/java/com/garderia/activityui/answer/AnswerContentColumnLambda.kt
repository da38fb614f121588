/*
 * A Compose function object: passing an instance where a `@Composable () -> Unit` is expected runs
 * invoke with the values fixed in the constructor. Only the header block scrolls, driven by the
 * caller-owned ScrollState, so the caller keeps and can read the scroll position. The optional
 * content and the buttons sit outside that scroll and stay below it. Each header item and the
 * content slot is drawn together with its leading spacer, so absent items leave no gap.
 */
package com.garderia.activityui.answer

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.garderia.designsystem.AgriFarmerColor
import com.garderia.designsystem.AgriFarmerTextStyle
import com.garderia.designsystem.Dimensions
import com.garderia.designsystem.component.text.AgriFarmerText

// Column { scrollable header (count badge, topic, detail), optional content(), spaceLarge, buttons(), spaceMedium }.
class AnswerContentColumnLambda(
    private val scrollState: ScrollState,
    private val content: @Composable (() -> Unit)?,
    private val spacing: Dimensions,
    private val buttons: @Composable () -> Unit,
    private val count: String?,
    private val textTopic: String?,
    private val textStyle: AgriFarmerTextStyle,
    private val color: AgriFarmerColor,
    private val textDetail: String?,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The outer column does not scroll, so content and buttons stay laid out after the
        // scrolling header.
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(scrollState),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Padding on an otherwise empty Spacer gives it 60dp of height above the header.
                Spacer(modifier = Modifier.padding(top = 60.dp))
                // Only null hides the badge; an empty or blank count still draws the rounded pill,
                // unlike topic and detail.
                if (count != null) {
                    Spacer(modifier = Modifier.height(spacing.spaceMedium))
                    // Clip runs before background so the base75 fill takes the 16dp rounded shape,
                    // and padding comes after so it insets the text inside the pill.
                    AgriFarmerText(
                        text = count,
                        color = color.base500,
                        textAlign = TextAlign.Center,
                        style = textStyle.titleT5SemiBold,
                        modifier = Modifier
                            .clip(RoundedCornerShape(16.dp))
                            .background(color.base75)
                            .padding(horizontal = 10.dp, vertical = 2.dp)
                    )
                }
                // A null or blank topic skips both its medium spacer and the text.
                if (!textTopic.isNullOrBlank()) {
                    Spacer(modifier = Modifier.height(spacing.spaceMedium))
                    AgriFarmerText(
                        text = textTopic,
                        color = color.textNormal700,
                        textAlign = TextAlign.Center,
                        style = textStyle.headerH5Bold,
                    )
                }
                // The detail sits closer to the topic, with a small spacer instead of a medium
                // one.
                if (!textDetail.isNullOrBlank()) {
                    Spacer(modifier = Modifier.height(spacing.spaceSmall))
                    AgriFarmerText(
                        text = textDetail,
                        color = color.textNormal700,
                        textAlign = TextAlign.Center,
                        style = textStyle.bodyB4Regular,
                    )
                }
            }

            if (content != null) {
                Spacer(modifier = Modifier.height(spacing.spaceSmall))
                content()
            }
            // The large gap and trailing medium gap are always drawn, even with no content.
            Spacer(modifier = Modifier.height(spacing.spaceLarge))
            buttons()
            Spacer(modifier = Modifier.height(spacing.spaceMedium))
        }
    }
}
