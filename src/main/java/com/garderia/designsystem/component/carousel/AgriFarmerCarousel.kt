/*
 * Shows a horizontally paged carousel with a page indicator and a caption row underneath.
 * AgriFarmerCarousel renders the caller's pages through an accompanist HorizontalPager. It reads
 * the same PagerState to highlight the current indicator. The private bottom component reads that
 * state too, to pick a caption and arrow icons. Because the state is shared, both rows below the
 * pager follow whichever page the pager is on. Colors come from LocalAgriFarmerColor, and the
 * previews wrap the carousel in AgriFarmTheme.
 */
package com.garderia.designsystem.component.carousel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garderia.core_design_system.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.agriFarmFonts
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.theme.AgriFarmTheme
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState

/**
 * Callers who need to read or drive the page pass their own state; the default one is remembered
 * at this call site and starts on the first page. hideAll removes everything under the pager.
 * hideOnePage removes it only when pageCount is exactly 1, so hideOnePage with 3 pages still shows
 * the indicators and caption.
 */
@Composable
fun AgriFarmerCarousel(
    modifier: Modifier = Modifier,
    state: PagerState = remember { PagerState() },
    pageSpacing: Dp = 0.dp,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    pageCount: Int,
    hideOnePage: Boolean = false,
    hideAll: Boolean = false,
    itemContent: @Composable (page: Int) -> Unit,
) {
    val colors = LocalAgriFarmerColor.current

    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            HorizontalPager(
                count = pageCount,
                state = state,
                itemSpacing = pageSpacing,
                contentPadding = contentPadding
            ) { page ->
                itemContent(page)
            }
        }
        if (!hideAll) {
            // Example: with hideOnePage true and pageCount 1, the spacer, indicators and caption
            // are all skipped. With hideOnePage false and pageCount 1, one highlighted pill is
            // drawn, but no caption, because the check below still excludes a single page.
            if (!(hideOnePage && pageCount == 1)) {
                Spacer(modifier = Modifier.height(16.dp))
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Draws one indicator per page, in page order; with pageCount 0 the loop draws
                    // nothing.
                    for (iteration in 0 until pageCount) {
                        // The current page gets a 32 by 12 dp green400 pill and every other page a
                        // 12 dp base300 circle. Padding is applied before clip, so the 2 dp gap
                        // stays outside the coloured shape.
                        if (state.currentPage == iteration) {
                            Box(
                                modifier = Modifier
                                    .padding(2.dp)
                                    .clip(RoundedCornerShape(12.dp))
                                    .background(colors.green400)
                                    .size(32.dp, 12.dp)
                            )
                        } else {
                            Box(
                                modifier = Modifier
                                    .padding(2.dp)
                                    .clip(CircleShape)
                                    .background(colors.base300)
                                    .size(12.dp)
                            )
                        }
                    }
                }

                // A single page gets no caption or arrows, so the bottom component never sees page
                // 0 as both the first and the last page.
                if (pageCount != 1) {
                    Spacer(modifier = Modifier.height(8.dp))
                    AgriFarmerCarouselBottomComponent(
                        state, pageCount
                    )
                }
            }

        }

    }
}

/**
 * Takes the carousel's own state, so the caption and arrows follow the same currentPage as the
 * indicators.
 */
@Composable
private fun AgriFarmerCarouselBottomComponent(
    state: PagerState = remember { PagerState() },
    pageCount: Int
) {
    val colors = LocalAgriFarmerColor.current

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The first-page test runs before the last-page test, so the left caption wins when both
        // hold. With 3 pages, page 0 gives carousel_text_left, page 2 gives carousel_text_right
        // and page 1 gives carousel_text_middle; with 2 pages there is no middle case.
        val resId = if (state.currentPage == 0) com.garderia.core.R.string.carousel_text_left
        else if (state.currentPage == pageCount - 1) com.garderia.core.R.string.carousel_text_right
        else com.garderia.core.R.string.carousel_text_middle

        // The left arrow shows on every page except the first and the right arrow on every page
        // except the last. With 3 pages, page 1 shows both arrows while pages 0 and 2 show one
        // each.
        if (state.currentPage != 0) {
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_left),
                contentDescription = null,
                tint = colors.green400
            )
            // Each 8 dp spacer sits inside its arrow's branch, so the gap disappears along with
            // the arrow.
            Spacer(modifier = Modifier.width(8.dp))
        }

        // The caption is drawn only when there is more than one page.
        if (pageCount > 1) {
            AgriFarmerText(
                text = stringResource(id = resId),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = colors.base700,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = agriFarmFonts
                )
            )
        }

        if (state.currentPage != pageCount - 1) {
            Spacer(modifier = Modifier.width(8.dp))
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_right),
                contentDescription = null,
                tint = colors.green400
            )
        }
    }
}


/**
 * Uses the default state on page 0, so the pill sits on the first indicator and the row shows the
 * left caption with only the right arrow.
 */
@Composable
@Preview
fun AgriFarmerCarouselLeftPreview() {
    AgriFarmTheme {
        AgriFarmerCarousel(
            pageCount = 3
        ) {
            Box(modifier = Modifier.fillMaxSize())
        }
    }
}


@Composable
@Preview
fun AgriFarmerCarouselMiddlePreview() {
    AgriFarmTheme {
        AgriFarmerCarousel(
            pageCount = 3
        ) {
            Box(modifier = Modifier.fillMaxSize())
        }
    }
}

@Composable
@Preview
fun AgriFarmerCarouselRightPreview() {
    AgriFarmTheme {
        AgriFarmerCarousel(
            pageCount = 3
        ) {
            Box(modifier = Modifier.fillMaxSize())
        }
    }
}

/**
 * With one page and hideOnePage left false, only a single pill appears under the pager.
 */
@Composable
@Preview
fun AgriFarmerCarouselOnePreview() {
    AgriFarmTheme {
        AgriFarmerCarousel(
            pageCount = 1
        ) {
            Box(modifier = Modifier.fillMaxSize())
        }
    }
}

/**
 * With two pages on page 0, the row shows the left caption and the right arrow.
 */
@Composable
@Preview
fun AgriFarmerCarouselTwoFirstPreview() {
    AgriFarmTheme {
        AgriFarmerCarousel(
            pageCount = 2
        ) {
            Box(modifier = Modifier.fillMaxSize())
        }
    }
}


@Composable
@Preview
fun AgriFarmerCarouselTwoLastPreview() {
    AgriFarmTheme {
        AgriFarmerCarousel(
            pageCount = 2
        ) {
            Box(modifier = Modifier.fillMaxSize())
        }
    }
}


/**
 * hideAll leaves only the pager, even with three pages.
 */
@Composable
@Preview
fun AgriFarmerCarouselHideAllPreview() {
    AgriFarmTheme {
        AgriFarmerCarousel(
            pageCount = 3,
            hideAll = true
        ) {
            Box(modifier = Modifier.fillMaxSize())
        }
    }
}


/**
 * hideOnePage combined with a single page also leaves only the pager.
 */
@Composable
@Preview
fun AgriFarmerCarouselHideOnePreview() {
    AgriFarmTheme {
        AgriFarmerCarousel(
            pageCount = 1,
            hideOnePage = true
        ) {
            Box(modifier = Modifier.fillMaxSize())
        }
    }
}
