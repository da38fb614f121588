/*
 * Shows a non-dismissible, multi-page confirmation dialog that steps through contentList one page
 * at a time, with the image and animated body of each page chosen by a shared currentIndex. Each
 * page renders its typed items in order: text at one of three weights, or a scrollable
 * multi-select answer list. Selected answer ids go into one set that is kept across all pages. The
 * confirm button moves to the next page until the last one; there it needs at least one selection
 * and passes the ids to onConfirm. Cancel calls onCancel from any page.
 */
@file:OptIn(androidx.compose.animation.ExperimentalAnimationApi::class)

package com.garderia.mainpageui.dashboard.component

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.with
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp

import com.garderia.core.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.LocalSpacing
import com.garderia.designsystem.component.answer.AnswerTypeSelectChoiceMultiple
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.dialog.ActionDialog
import com.garderia.designsystem.theme.AgriFarmTheme
import com.garderia.mainpageui.dashboard.AnswerDialogContent
import com.garderia.mainpageui.dashboard.AnswerDialogContentType

import unnamed.AgriFarmMainButtonColorStyle
import unnamed.AgriFarmMainButtonTypeStyle
import unnamed.AgriFarmOutlineButtonStyle
import unnamed.AgriFarmOutlineButtonTypeStyle
import unnamed.AgriFarmerMainButton
import unnamed.AgriFarmerOutlineButton

/**
 * Needs a non-empty contentList and an imageResList at least as long as it, because both are read
 * at the same currentIndex; an empty contentList throws when currentContent is first created.
 */
@Composable
fun ConfirmReasonDialog(
    imageResList: List<Int> = listOf(),
    contentList: List<AnswerDialogContent> = listOf(),
    onConfirm: (List<Int>) -> Unit = {},
    onCancel: () -> Unit = {}
) {
    val style = LocalAgriFarmerTextStyle.current
    val dimens = LocalSpacing.current
    val colors = LocalAgriFarmerColor.current
    // Held with remember, not rememberSaveable, so the page position is not saved the way the
    // selected answers are.
    val currentIndex = remember {
        mutableIntStateOf(0)
    }
    // Holds the answer ids (answer.first) picked on any page; being a Set, the same id is never
    // stored twice, and rememberSaveable lets the selection survive recreation.
    val selectedAnswerList = rememberSaveable {
        mutableStateOf(emptySet<Int>())
    }
    // Created once from the first page; after that, only the confirm handler changes it, in step
    // with currentIndex, and that change starts the AnimatedContent transition.
    val currentContent = remember {
        mutableStateOf(contentList[currentIndex.intValue])
    }
    // Read once per composition so the answer list below can be capped relative to the screen
    // size.
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
    ActionDialog(
        image = {
            Image(
                painter = painterResource(imageResList[currentIndex.intValue]),
                contentDescription = null,
                Modifier.size(160.dp)
            )
        },
        content = {
            AnimatedContent(
                targetState = currentContent.value,
                transitionSpec = {
                    // Slide forward when moving to a later page, backward otherwise
                    if (targetState.index > initialState.index) {
                        (slideInHorizontally { width -> width } + fadeIn()) with
                                (slideOutHorizontally { width -> -width } + fadeOut())
                    } else {
                        (slideInHorizontally { width -> -width } + fadeIn()) with
                                (slideOutHorizontally { width -> width } + fadeOut())
                    }.using(
                        SizeTransform(clip = false)
                    )
                },
                label = ""
            ) { answerDialogContent ->
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // A null item list renders an empty column. Each item type puts its own spacer
                    // above it, so the gap depends on the item's emphasis: small for regular,
                    // medium for semibold, extra-medium for bold text.
                    answerDialogContent.answerDialogContentList?.forEachIndexed { _, content ->
                        when (content) {
                            is AnswerDialogContentType.TextRegular -> {
                                Spacer(modifier = Modifier.height(dimens.spaceSmall))
                                AgriFarmerText(
                                    text = content.text,
                                    textAlign = TextAlign.Center,
                                    color = colors.textNormal700,
                                    style = style.bodyB4Regular
                                )
                            }

                            is AnswerDialogContentType.TextMedium -> {
                                Spacer(modifier = Modifier.height(dimens.spaceMedium))
                                AgriFarmerText(
                                    text = content.text,
                                    textAlign = TextAlign.Center,
                                    color = colors.textNormal700,
                                    style = style.titleT3SemiBold
                                )
                            }

                            is AnswerDialogContentType.TextBold -> {
                                Spacer(modifier = Modifier.height(dimens.spaceExtraMedium))
                                AgriFarmerText(
                                    text = content.text,
                                    textAlign = TextAlign.Center,
                                    color = colors.textNormal700,
                                    style = style.headerH5Bold
                                )
                            }

                            is AnswerDialogContentType.SelectChoice1Multiple -> {
                                Spacer(modifier = Modifier.height(dimens.spaceMedium))
                                // The cap is the screen height minus 400dp, but never less than a
                                // quarter of the screen height, so on an 800dp-tall screen the
                                // answers take at most 400dp and scroll beyond that.
                                LazyColumn(
                                    modifier = Modifier.heightIn(
                                        max = (screenHeight - 400.dp).coerceAtLeast(screenHeight / 4)
                                    ),
                                    verticalArrangement = Arrangement.spacedBy(12.dp),
                                    contentPadding = PaddingValues(horizontal = 16.dp)
                                ) {
                                    // All answers are emitted inside a single lazy item, so they
                                    // are composed together rather than one by one as they scroll
                                    // into view.
                                    item {
                                        content.listAnswer?.forEachIndexed { _, answer ->
                                            Row(
                                                modifier = Modifier.padding(vertical = 4.dp),
                                                horizontalArrangement = Arrangement.Start,
                                                verticalAlignment = Alignment.Top,
                                            ) {
                                                // Selection is matched by the answer's id in first,
                                                // while second is only the label shown, so two
                                                // answers that share an id toggle together.
                                                val isSelectedAnswer =
                                                    selectedAnswerList.value.contains(answer.first)
                                                AnswerTypeSelectChoiceMultiple(
                                                    isSelected = isSelectedAnswer,
                                                    title = answer.second,
                                                    onClick = {
                                                        selectedAnswerList.value =
                                                            if (isSelectedAnswer) {
                                                                // Builds a new Set instead of changing the old one,
                                                                // so the state assignment triggers recomposition;
                                                                // for example, {2, 5} becomes {5} when answer 2 is
                                                                // tapped again.
                                                                selectedAnswerList.value - answer.first
                                                            } else {
                                                                // Adding to {5} after a tap on answer 3 gives {5,
                                                                // 3}, and that insertion order is the order
                                                                // onConfirm receives.
                                                                selectedAnswerList.value + answer.first
                                                            }
                                                    }
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        },
        buttons = {
            Spacer(modifier = Modifier.height(dimens.spaceMedium))
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Cancel is always enabled and does not clear the selection state; it only reports
                // through onCancel.
                AgriFarmerOutlineButton(
                    modifier = Modifier.weight(1f / 2f),
                    typeStyle = AgriFarmOutlineButtonTypeStyle.Modal,
                    text = stringResource(R.string.button_canceled),
                    style = AgriFarmOutlineButtonStyle.Black
                ) {
                    onCancel()
                }
                Spacer(modifier = Modifier.width(8.dp))
                // Shares the row equally with the cancel button through two weights of one half
                // each.
                AgriFarmerMainButton(
                    modifier = Modifier.weight(1f / 2f),
                    style = AgriFarmMainButtonColorStyle.Red,
                    typeStyle = AgriFarmMainButtonTypeStyle.Modal,
                    text = stringResource(R.string.button_confirm),
                    isEnabled = if (currentIndex.intValue == contentList.size - 1) {
                        // Only the last page requires a choice; with three pages, index 2 is the
                        // only one where an empty selection disables the button.
                        selectedAnswerList.value.isNotEmpty()
                    } else {
                        // Earlier pages can always be confirmed, since they only move forward.
                        true
                    }
                ) {
                    // The last page is reached when the index equals contentList.size - 1; for a
                    // single page, that is true at once, so the first confirm already reports.
                    if (currentIndex.intValue == contentList.size - 1) {
                        // Passes every id chosen on any page, converted from the set to a list in
                        // its iteration order.
                        onConfirm(selectedAnswerList.value.toList())
                    } else {
                        // Advances the index first so that the image and the new currentContent
                        // both read the next page; the higher index then makes the transition
                        // slide forward.
                        currentIndex.intValue++
                        currentContent.value = contentList[currentIndex.intValue]
                    }
                }
            }
            Spacer(modifier = Modifier.height(dimens.spaceSmall))
        },
        isClosable = false
    )
}

/**
 * Renders only an empty themed container, with no dialog content inside it.
 */
@Preview(widthDp = 327, heightDp = 600, showBackground = true)
@Composable
fun ConfirmReasonDialogPreview() {
    // No dialog is composed inside the theme, so the preview shows just the background.
    AgriFarmTheme {
    }
}
