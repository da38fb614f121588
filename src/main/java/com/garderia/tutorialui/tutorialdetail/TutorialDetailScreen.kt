/*
 * Renders one step of a tutorial as a full-screen page and connects it to a view model and the
 * caller's navigation. TutorialDetailScreen collects the view model's uiState and passes it to the
 * stateless TutorialDetailScreenContent, which sends user actions back to the view model as
 * TutorialDetailEvent values. Navigation leaves the screen only through uiState.uiEvent:
 * LaunchedEventEffect hands each event to the navigation callback and reports it consumed to the
 * view model. The page shows an image card, a page counter, the title and subtitle, and a
 * Back/Next button pair whose variants depend on state.enableBackButton and
 * state.showLastStepButton.
 */
package com.garderia.tutorialui.tutorialdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.garderia.core.R
import com.garderia.core_design_system.R as DesignR
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.image.GlideImage
import com.garderia.designsystem.theme.AgriFarmTheme
import com.garderia.designsystem.util.LaunchedEventEffect
import com.garderia.tutorialdomain.model.TutorialDetail
import com.garderia.tutorialui.tutorialdetail.navigation.TutorialDetailNavigationEvent

import unnamed.AgriFarmMainButtonColorStyle
import unnamed.AgriFarmMainButtonSizeStyle
import unnamed.AgriFarmMainButtonTypeStyle
import unnamed.AgriFarmOutlineButtonSize
import unnamed.AgriFarmOutlineButtonStyle
import unnamed.AgriFarmOutlineButtonTypeStyle
import unnamed.AgriFarmerMainButton
import unnamed.AgriFarmerOutlineButton
import unnamed.AgriFarmerTopAppBarNavigation

@Composable
fun TutorialDetailScreen(
    model: TutorialDetailViewModel = hiltViewModel(),
    onEvent: (TutorialDetailNavigationEvent) -> Unit = {},
) {
    // collectAsState subscribes to the view model's state flow, so every new state recomposes this
    // function and its content with the latest value.
    val uiState = model.uiState.collectAsState().value
    // The event is passed with an onConsumed callback that clears it through
    // model.onStateEventConsumed, so the same one-shot event is not replayed to the caller on
    // later recompositions.
    LaunchedEventEffect(
        event = uiState.uiEvent,
        onConsumed = { model.onStateEventConsumed() },
    ) { event ->
        when (event) {
            // The exhaustive when maps each UI event to a navigation event, so adding a
            // TutorialDetailUiEvent subtype forces a branch here.
            TutorialDetailUiEvent.OnNavigateUp -> onEvent(TutorialDetailNavigationEvent.OnNavigateUp)
        }
    }
    // Clicks are routed to model::onEvent, while the content takes only plain state and a
    // callback; this is why the previews can call it directly without a view model.
    TutorialDetailScreenContent(
        state = uiState,
        onEvent = model::onEvent,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TutorialDetailScreenContent(
    state: TutorialDetailState,
    onEvent: (TutorialDetailEvent) -> Unit = {}
) {
    val color = LocalAgriFarmerColor.current
    val textStyle = LocalAgriFarmerTextStyle.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = color.white,
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The top bar has a transparent container, so the white column background shows through;
        // its close control is a custom action rather than a navigation icon.
        AgriFarmerTopAppBarNavigation(
            titleRes = R.string.tutorial_title,
            navigationIconContentDescription = "navigation icon top app bar",
            actionContent = {
                Row(
                    modifier = Modifier
                        .height(IntrinsicSize.Max)
                        .padding(end = 12.dp)
                        .clickable {
                            // The close tap becomes an event for the view model, not a direct
                            // navigation call; in TutorialDetailScreen the caller's onEvent is
                            // reached only through uiState.uiEvent above.
                            onEvent(TutorialDetailEvent.OnNavigateUp)
                        },
                    horizontalArrangement = Arrangement.spacedBy(2.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    AgriFarmerText(
                        text = stringResource(R.string.button_close),
                        color = color.textNormal700,
                        style = textStyle.displayD6Regular,
                    )
                    // With the Row measured at IntrinsicSize.Max, fillMaxHeight makes the icon
                    // exactly as tall as the "close" label. The description is null because the
                    // text beside it already names the action.
                    Icon(
                        painter = painterResource(DesignR.drawable.ic_close),
                        contentDescription = null,
                        modifier = Modifier.fillMaxHeight(),
                        tint = color.blue300,
                    )

                }
            },
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                containerColor = Color.Transparent,
            ),
        )
        // This let has no null check, so the whole layout, including the counter and buttons, is
        // drawn even when currentTutorialDetail is null; only the image, title and subtitle below
        // are skipped for null values.
        state.currentTutorialDetail.let { currentTutorialDetail ->
            Row(
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp,
                        bottom = 24.dp,
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Stacks three blocks with 16dp gaps: the image-and-counter area, the text block,
                // and the button row.
                Column(
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // weight(1f) gives this block all the height left after the text block and
                    // buttons are measured, so the image card grows or shrinks with the screen.
                    Row(
                        modifier = Modifier.weight(1f),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Column(
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // weight(1f) here lets the green rounded card fill the space above the
                            // page counter; the 20dp inner padding keeps the image off the card
                            // edges.
                            Row(
                                modifier = Modifier.weight(1f).fillMaxSize().background(
                                    color = color.green25,
                                    shape = RoundedCornerShape(8.dp),
                                ).padding(20.dp),
                            ) {
                                // GlideImage is composed only when imageKey is non-null; with a
                                // null key the green card stays empty but keeps its size.
                                currentTutorialDetail?.imageKey.let { imageUrl ->
                                    imageUrl?.run {
                                        GlideImage(
                                            url = imageUrl,
                                            modifier = Modifier.fillMaxSize(),
                                            contentScale = ContentScale.Fit,
                                            shape = RoundedCornerShape(0.dp),
                                        )
                                    }

                                }
                            }
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.Top,
                            ) {
                                // The step text is formatted from currentPage and totalPage, e.g.
                                // the values 4 and 5 from the middle preview.
                                AgriFarmerText(
                                    text = stringResource(
                                        R.string.tutorial_step,
                                        state.currentPage,
                                        state.totalPage
                                    ),
                                    textAlign = TextAlign.Center,
                                    color = color.textLight500,
                                    style = textStyle.bodyB6Medium,
                                )

                            }
                        }
                    }
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // heightIn(min = 88.dp) with centred arrangement keeps the text block at
                        // least 88dp tall, so a short title and subtitle are centred in that band
                        // and do not move the buttons up.
                        Column(
                            modifier = Modifier.heightIn(min = 88.dp).fillMaxWidth(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // The title row is skipped when the detail or its title is null.
                            currentTutorialDetail?.title?.let { title ->
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.Center,
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    AgriFarmerText(
                                        text = title,
                                        color = color.textNormal700,
                                        textAlign = TextAlign.Center,
                                        style = textStyle.headerH5Bold,
                                    )

                                }
                            }
                            // The 8dp spacer is always added, even if the title or subtitle is
                            // absent.
                            Spacer(modifier = Modifier.height(8.dp))
                            currentTutorialDetail?.subTitle?.let { subTitle ->
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.Center,
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    // Two-character sequences of a backslash followed by n are
                                    // turned into real line breaks, so "Line one\nLine two"
                                    // written that way in the data shows as two lines.
                                    // LineBreak.Heading asks the text layout to balance line
                                    // lengths for this centred text.
                                    AgriFarmerText(
                                        text = subTitle.replace("\\n", "\n"),
                                        color = color.textNormal700,
                                        textAlign = TextAlign.Center,
                                        style = textStyle.bodyB3Medium.copy(
                                            lineBreak = LineBreak.Heading
                                        ),
                                    )
                                }
                            }

                        }
                    }
                    // Each button component takes weight(1f) from this RowScope, so the two
                    // buttons split the width equally with a 16dp gap.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // `this` is the enclosing RowScope, passed so the component can call
                        // Modifier.weight, which exists only inside a Row scope.
                        BackButtonComponent(
                            scope = this,
                            state = state,
                            onEvent = onEvent,
                        )
                        NextButtonComponent(
                            scope = this,
                            state = state,
                            onEvent = onEvent,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws the left button inside a weighted Column that uses the caller's RowScope. When
 * state.enableBackButton() is true it is an active outline button that sends OnClickBack.
 * Otherwise a disabled main button with the same label and full width fills the slot, so the row
 * layout stays the same from page to page.
 */
@Composable
private fun BackButtonComponent(
    scope: RowScope,
    state: TutorialDetailState,
    onEvent: (TutorialDetailEvent) -> Unit = {},
) {
    with(scope) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Which variant is shown depends only on enableBackButton; no other field of the state
            // is read here.
            if (state.enableBackButton()) {
                AgriFarmerOutlineButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.button_backward),
                    style = AgriFarmOutlineButtonStyle.Black,
                    size = AgriFarmOutlineButtonSize.Normal,
                    typeStyle = AgriFarmOutlineButtonTypeStyle.Modal,
                    enabled = true,
                    onClick = {
                        onEvent(TutorialDetailEvent.OnClickBack)
                    },
                )
            } else {
                AgriFarmerMainButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.button_backward),
                    style = AgriFarmMainButtonColorStyle.Black,
                    sizeStyle = AgriFarmMainButtonSizeStyle.Normal,
                    typeStyle = AgriFarmMainButtonTypeStyle.Modal,
                    isEnabled = false,
                    onClick = {
                        onEvent(TutorialDetailEvent.OnClickNext)
                    },
                )
            }
        }
    }
}

/**
 * Draws the right button inside a weighted Column. When state.showLastStepButton() is true it is a
 * green main button labelled as the end of the tutorial; otherwise it is a green outline "next
 * page" button. Both variants send OnClickNext, so the view model, not this function, decides what
 * a tap on the last step does.
 */
@Composable
private fun NextButtonComponent(
    scope: RowScope,
    state: TutorialDetailState,
    onEvent: (TutorialDetailEvent) -> Unit = {},
) {
    with(scope) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            if (state.showLastStepButton()) {
                AgriFarmerMainButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.tutorial_button_end),
                    style = AgriFarmMainButtonColorStyle.Green,
                    sizeStyle = AgriFarmMainButtonSizeStyle.Normal,
                    typeStyle = AgriFarmMainButtonTypeStyle.Modal,
                    onClick = {
                        onEvent(TutorialDetailEvent.OnClickNext)
                    },
                )
            } else {
                AgriFarmerOutlineButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.button_next_page),
                    style = AgriFarmOutlineButtonStyle.Green,
                    size = AgriFarmOutlineButtonSize.Normal,
                    typeStyle = AgriFarmOutlineButtonTypeStyle.Modal,
                    onClick = {
                        onEvent(TutorialDetailEvent.OnClickNext)
                    },
                )
            }
        }
    }

}

/**
 * Renders page 1 of 5, which exercises the back-button and next-button conditions at the first
 * page.
 */
@Preview
@Composable
fun TutorialDetailScreenFirstStepPreview() {
    AgriFarmTheme {
        TutorialDetailScreenContent(
            state = TutorialDetailState(
                totalPage = 5,
                currentPage = 1,
                tutorialDetailList = List(5) { mockTutorialDetail },
            )
        )
    }
}

/**
 * Renders page 4 of 5, a page in the middle of the tutorial.
 */
@Preview
@Composable
fun TutorialDetailScreenPreview() {
    AgriFarmTheme {
        TutorialDetailScreenContent(
            state = TutorialDetailState(
                totalPage = 5,
                currentPage = 4,
                tutorialDetailList = List(5) { mockTutorialDetail },
            )
        )
    }
}

/**
 * Renders page 5 of 5, so currentPage equals totalPage for the showLastStepButton condition.
 */
@Preview
@Composable
fun TutorialDetailScreenLastStepPreview() {
    AgriFarmTheme {
        TutorialDetailScreenContent(
            state = TutorialDetailState(
                totalPage = 5,
                currentPage = 5,
                tutorialDetailList = List(5) { mockTutorialDetail },
            )
        )
    }
}

/**
 * Shared sample detail for the three previews. It sets a non-null imageKey, title and subTitle, so
 * every optional branch of the layout is drawn.
 */
@JvmField
val mockTutorialDetail = TutorialDetail(
    id = 1,
    imageKey = "imageKey",
    isActive = true,
    subTitle = "subTitle",
    title = "title",
    tutorialId = 1,
    index = 3,
)
