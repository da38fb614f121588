/*
 * Shows a swipeable, full-width image slider whose height is half its width, with a page-dot
 * indicator and previous/next arrow buttons drawn over the images. BoxWithConstraints lays its
 * children out as a Box, so the pager, the dots and the arrows are stacked, and each gets the same
 * height so they line up with the image area. A single PagerState is shared: the pager moves it
 * when swiped, the dots and arrows read its current page, and the arrow callbacks move it by
 * launching page animations in a composition-bound coroutine scope.
 */
package com.garderia.designsystem.image

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalSpacing
import com.garderia.core_design_system.R
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.launch

@OptIn(ExperimentalPagerApi::class)
@Composable
fun AgriFarmerSlideImage(
    imageList: List<String>,
) {
    // Scope follows this composable's lifetime, so a page animation started from a click is
    // cancelled if the slider leaves composition.
    val coroutineScope = rememberCoroutineScope()
    val numberOfImageList = imageList.size
    // Starts on the first page; the same state object is handed to the dots and arrows so all
    // three stay in step.
    val pagerState = rememberPagerState(0)

    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // Half of the measured width, e.g. a 360dp-wide slot gives 180dp-tall images; passed on so
        // the overlays cover exactly the image area.
        val imageHeight = maxWidth / 2

        Box(contentAlignment = Alignment.TopStart) {
            // One page per list entry; an empty list gives zero pages and no dots.
            HorizontalPager(count = numberOfImageList, state = pagerState) { page ->
                GlideImage(
                    url = imageList[page] ?: "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(imageHeight),
                    shape = RoundedCornerShape(0.dp),
                    placeholder = R.drawable.ic_news_placeholder,
                    contentScale = ContentScale.Crop
                )
            }
        }
        // Composed after the pager, so it is drawn on top of the images rather than below them.
        DotIndicatorImage(
            pagerState = pagerState,
            count = imageList.size,
            height = imageHeight
        )

        // With zero or one image there is nowhere to move, so no arrows are shown.
        if (imageList.size > 1) {
            IconButtonChangeImage(
                pagerState = pagerState,
                onClickLeft = {
                    coroutineScope.launch {
                        // The left button is not shown on page 0, so this path never asks for a
                        // page before the first.
                        pagerState.animateScrollToPage(
                            page = pagerState.currentPage - 1,
                        )
                    }
                },
                onClickRight = {
                    coroutineScope.launch {
                        // The right button is not shown on the last page, so this path never asks
                        // for a page past the end.
                        pagerState.animateScrollToPage(
                            page = pagerState.currentPage + 1,
                        )
                    }
                },
                height = imageHeight
            )
        }
    }
}

/**
 * Draws one marker per page. The column fills the given height and arranges to the bottom, so the
 * row of markers sits over the lower edge of the image, lifted by the small spacing value. The
 * current page's marker is a 32 by 12dp green pill and the others are 12dp grey circles, so the
 * row widens slightly where the selected page is.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun DotIndicatorImage(
    pagerState: PagerState,
    count: Int,
    height: Dp = 200.dp
) {
    val agriFarmerColor = LocalAgriFarmerColor.current
    val spacing = LocalSpacing.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .padding(bottom = spacing.spaceSmall),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Bottom,
    ) {
        Row(verticalAlignment = Alignment.Top) {
            // The count is passed separately from pagerState; the slider passes the list size,
            // which equals the pager's page count.
            for (i in 0 until count) {
                if (pagerState.currentPage == i) {
                    Box(
                        modifier = Modifier
                            .padding(2.dp)
                            .clip(RoundedCornerShape(12.dp))
                            .background(
                                color = agriFarmerColor.green400
                            )
                            .size(width = 32.dp, height = 12.dp)
                    )
                } else {
                    Box(
                        modifier = Modifier
                            .padding(2.dp)
                            .clip(CircleShape)
                            .background(
                                agriFarmerColor.base300
                            )
                            .size(12.dp)
                    )
                }
            }
        }
    }
}

/**
 * Lays the two arrow buttons out in a full-width row, centred vertically in the given height and
 * pushed to opposite edges by SpaceBetween. Each button is dropped at the matching end of the
 * pages, and its click only invokes the callback; moving the pager is left to the caller.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun IconButtonChangeImage(
    pagerState: PagerState,
    onClickLeft: () -> Unit,
    onClickRight: () -> Unit,
    height: Dp = 200.dp
) {
    val agriFarmerColor = LocalAgriFarmerColor.current
    val spacing = LocalSpacing.current

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = spacing.spaceSmall)
            .height(height),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (pagerState.currentPage != 0) {
            IconButton(
                onClick = onClickLeft,
                modifier = Modifier
                    .background(
                        agriFarmerColor.white,
                        RoundedCornerShape(8.dp)
                    )
                    .size(32.dp)
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_previous),
                    contentDescription = "previous image",
                    modifier = Modifier
                        .height(11.5.dp)
                        .width(6.5.dp),
                    tint = agriFarmerColor.base700
                )
            }
        } else {
            // Takes up the free width in place of the missing left button, so the right button
            // stays against the right edge.
            Spacer(modifier = Modifier.weight(1f))
        }

        // pageCount - 1 is the last index; with four pages the right button is hidden on page 3.
        if (pagerState.currentPage != pagerState.pageCount - 1) {
            IconButton(
                onClick = onClickRight,
                modifier = Modifier
                    .background(
                        agriFarmerColor.white,
                        RoundedCornerShape(8.dp)
                    )
                    .size(32.dp)
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_next),
                    contentDescription = "next image",
                    modifier = Modifier
                        .height(11.5.dp)
                        .width(6.5.dp),
                    tint = agriFarmerColor.base700
                )
            }
        } else {
            // Fills the space of the missing right button so the left button stays against the
            // left edge.
            Spacer(modifier = Modifier.weight(1f))
        }

    }
}

@OptIn(ExperimentalPagerApi::class)
@Preview
@Composable
fun AgriFarmerSlideImagePreview() {
    // Four remote images, so the preview shows arrows and four dots.
    AgriFarmerSlideImage(
        imageList = listOf(
            "https://natureconservancy-h.assetsadobe.com/is/image/content/dam/tnc/nature/en/photos/Zugpsitze_mountain.jpg?crop=0%2C176%2C3008%2C1654&wid=2000&hei=1100&scl=1.504",
            "https://img.freepik.com/premium-photo/mountain-lake-with-pink-flowers-foreground_849761-19105.jpg",
            "https://static.vecteezy.com/system/resources/previews/031/843/421/non_2x/beautiful-nature-landscape-with-lotus-flowers-in-the-water-ai-generated-free-photo.jpg",
            "https://png.pngtree.com/thumb_back/fw800/background/20240106/pngtree-coloful-nature-beautiful-scenery-image_15576031.jpg"
        )
    )
}
