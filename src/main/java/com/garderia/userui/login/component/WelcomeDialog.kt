/*
 * Shows a swipeable welcome carousel built from LoginState.welcomeList and reports user actions
 * through onEvent. WelcomeScreenContent owns the PagerState. It passes the current page to
 * PageIndicator for the dots and to NextButtonComponent, which picks its button style from the
 * page and scrolls the pager when clicked. Every page change is reported back as
 * OnSlideInformation, so the list flows in from the state and the page index flows out as events.
 * Tapping anywhere on the background clears keyboard focus.
 */
package com.garderia.userui.login.component

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.garderia.core.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.component.card.AgriFarmerCard
import com.garderia.designsystem.theme.AgriFarmTheme
import com.garderia.userui.login.LoginEvent
import com.garderia.userui.login.LoginState

import kotlinx.coroutines.launch

import unnamed.AgriFarmMainButtonColorStyle
import unnamed.AgriFarmMainButtonSizeStyle
import unnamed.AgriFarmMainButtonTypeStyle
import unnamed.AgriFarmOutlineButtonSize
import unnamed.AgriFarmOutlineButtonStyle
import unnamed.AgriFarmOutlineButtonTypeStyle
import unnamed.AgriFarmTextButtonSize
import unnamed.AgriFarmTextButtonStyle
import unnamed.AgriFarmerMainButton
import unnamed.AgriFarmerOutlineButton
import unnamed.AgriFarmerTextButton

@Composable
fun WelcomeDialog(
    state: LoginState,
    onEvent: (LoginEvent) -> Unit,
) {
    // Adds nothing of its own, so callers of either function get the same screen.
    WelcomeScreenContent(state, onEvent)
}

@Composable
fun WelcomeScreenContent(
    state: LoginState,
    onEvent: (LoginEvent) -> Unit,
) {
    val focusManager = LocalFocusManager.current
    val color = LocalAgriFarmerColor.current

    // The page count is a lambda that the pager reads again, so the count follows welcomeList as
    // it grows or shrinks without recreating the state; an empty list gives zero pages.
    val pagerState = rememberPagerState(pageCount = { state.welcomeList.size })

    // Keyed on pagerState, so one collector runs for the life of this pager state.
    LaunchedEffect(pagerState) {
        // snapshotFlow emits the starting page right away and then each change of currentPage.
        // OnSlideInformation(0) is therefore sent on first composition, before any swipe, and
        // again for every page reached by swipe or by Next.
        snapshotFlow { pagerState.currentPage }.collect { page ->
            onEvent(LoginEvent.OnSlideInformation(page))
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color.white)
            .pointerInput(Unit) {
                // pointerInput(Unit) installs the detector once; a tap outside any consumer clears
                // focus from whatever field holds it.
                detectTapGestures(onTap = {
                    focusManager.clearFocus()
                })
            },
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            color.white,
                            color.green25,
                        ),
                    ),
                )
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(
                modifier = Modifier
                    .weight(1F),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                HorizontalPager(
                    state = pagerState,
                    contentPadding = PaddingValues(
                        start = 16.dp,
                        top = 10.dp,
                        end = 16.dp,
                        bottom = 16.dp,
                    ),
                    pageSpacing = 32.dp,
                ) { page ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Remembered inside the page lambda, so each page slot keeps its own flag.
                        // WelcomeCardContent gets the MutableState itself, so it can change the
                        // flag, and the shadow then switches between 0 and 8 dp.
                        val isElevated = remember { mutableStateOf(false) }
                        if (state.welcomeList.isNotEmpty()) {
                            AgriFarmerCard(
                                Modifier,
                                cornerRadius = 8.dp,
                                shadowElevation = if (isElevated.value) 8.dp else 0.dp,
                                padding = 0.dp,
                            ) {
                                WelcomeCardContent(state, page, color, isElevated)
                            }
                        }
                    }
                }
            }
            // Reads the same pagerState.currentPage as the button, so the dots follow both swipes
            // and Next clicks.
            PageIndicator(
                state.welcomeList.size,
                pagerState.currentPage,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        end = 16.dp,
                        bottom = 16.dp,
                    ),
            )
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                NextButtonComponent(state, pagerState, onEvent)
            }

            // Skip only sends OnClickSkip and does not move the pager; whatever follows is up to
            // the event handler.
            AgriFarmerTextButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.button_skip),
                style = AgriFarmTextButtonStyle.Grey,
                size = AgriFarmTextButtonSize.TitleT3SemiBold,
                onClick = {
                    onEvent(LoginEvent.OnClickSkip)
                },
            )
        }
    }
}

@Composable
private fun NextButtonComponent(
    state: LoginState,
    pagerState: PagerState,
    onEvent: (LoginEvent) -> Unit = {},
) {
    // The scope is tied to this composable, so a scroll animation still running when it leaves
    // composition is cancelled.
    val coroutineScope = rememberCoroutineScope()
    // Keyed on state, so a new LoginState builds a new lambda and lastPage always uses the current
    // list size. currentPage is still read at click time.
    val nextClick: () -> Unit = remember(coroutineScope, pagerState, state, onEvent) {
        {
            // Sent on every click before the scroll starts, including clicks on the last page,
            // where the pager does not move.
            onEvent(LoginEvent.OnClickNext)
            coroutineScope.launch {
                // Example with 3 items: lastPage is 2. A click on page 0 goes to 1, and on page 1
                // it goes to 2. On page 2 the target stays 2, so the click only fires the event.
                val lastPage = state.welcomeList.size - 1
                val nextPage = if (pagerState.currentPage < lastPage) {
                    pagerState.currentPage + 1
                } else {
                    lastPage
                }
                pagerState.animateScrollToPage(nextPage)
            }
        }
    }
    // Example with 3 items: on page 2 the first test matches and the filled button shows; pages 0
    // and 1 get the outlined one. With an empty list the current page is 0, size-1 is -1 and the
    // second test rejects page 0, so the outlined button shows.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The last page gets the filled button, the others the outlined one
        if (pagerState.currentPage == state.welcomeList.size - 1 ||
            (pagerState.currentPage == state.welcomeList.size && pagerState.currentPage != 0)
        ) {
            AgriFarmerMainButton(
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        end = 16.dp,
                    ),
                text = stringResource(R.string.button_next),
                style = AgriFarmMainButtonColorStyle.Green,
                sizeStyle = AgriFarmMainButtonSizeStyle.Normal,
                typeStyle = AgriFarmMainButtonTypeStyle.Modal,
                onClick = nextClick,
            )
        } else {
            AgriFarmerOutlineButton(
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        end = 16.dp,
                    ),
                text = stringResource(R.string.button_next),
                style = AgriFarmOutlineButtonStyle.Green,
                size = AgriFarmOutlineButtonSize.Normal,
                typeStyle = AgriFarmOutlineButtonTypeStyle.Modal,
                enabled = true,
                onClick = nextClick,
            )
        }
    }
}

@Composable
fun PageIndicator(
    pageCount: Int,
    currentPage: Int,
    modifier: Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        // One dot per page, compared by index with currentPage; a currentPage outside 0 until
        // pageCount highlights no dot.
        repeat(pageCount) {
            IndicatorSingleDot(isSelected = it == currentPage)
        }
    }
}

@Composable
fun IndicatorSingleDot(isSelected: Boolean) {
    val color = LocalAgriFarmerColor.current
    // The selected dot animates its width from 12 to 32 dp and the others shrink back, so a page
    // change shows as one dot stretching while another contracts.
    val width = animateDpAsState(targetValue = if (isSelected) 32.dp else 12.dp, label = "")

    Box(
        modifier = Modifier
            .padding(end = 8.dp)
            .height(12.dp)
            .width(width.value)
            .clip(CircleShape)
            .background(color = if (isSelected) color.green400 else color.graySurface),

    )
}

@Composable
@PreviewLightDark
fun WelcomeScreenContentPreview() {
    AgriFarmTheme {
        // Wrapped in AgriFarmTheme and rendered once in light and once in dark mode by
        // PreviewLightDark.
        WelcomeScreenContentPreviewContent()
    }
}
