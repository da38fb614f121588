/*
 * Lays out a screen as a Material bottom sheet scaffold. An optional top bar of fixed height and a
 * body sit behind, and a draggable sheet peeks at sheetHeight in front. A target sheet height is
 * worked out from the screen height, the top bar and the limits, and the sheet's column is then
 * held between a minimum and a maximum taken from it. A LaunchedEffect watches the sheet state and
 * acts only when the sheet can reach the full height under the top bar. It then animates three
 * shared states together: the top bar backdrop, the top corner radius and the hasDrag flag that
 * BottomSheetDragHandle reads to colour its bar.
 */
package com.garderia.designsystem.component.bottomsheet

import androidx.compose.animation.Animatable
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.theme.AgriFarmTheme

/**
 * `AgriFarmBottomSheetLayout` là một thành phần tùy chỉnh để hiển thị nội dung trong một bottom sheet với khả năng kéo.
 * Nó cho phép chỉnh sửa màu nền, chiều cao và các thuộc tính khác của sheet.
 *
 * @param topBarHeight Chiều cao của thanh trên cùng. Mặc định là 64.dp.
 * @param topBar Thành phần tùy chỉnh cho thanh trên cùng.
 * @param body Thành phần tùy chỉnh cho nội dung chính của màn hình.
 * @param sheetContent Nội dung của bottom sheet.
 * @param sheetBackgroundColor Màu nền của bottom sheet.
 * @param sheetHeight Chiều cao của bottom sheet khi ở trạng thái thu gọn.
 * @param dragHandle Cho phép hiển thị thanh tay kéo.
 * @param dragColor Màu của thanh tay kéo khi đang kéo.
 * @param isSheetFullScreen Cho phép bottom sheet mở rộng toàn màn hình khi kéo.
 * @param maxSheetHeight Chiều cao tối đa mà bottom sheet có thể mở rộng tới. Chỉ áp dụng khi [isSheetFullScreen] là true.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AgriFarmBottomSheetLayout(
    topBarHeight: Dp = 64.dp,
    topBar: (@Composable () -> Unit)? = null,
    body: (@Composable () -> Unit)? = null,
    sheetContent: @Composable () -> Unit,
    sheetBackgroundColor: Color = Color.White,
    sheetHeight: Dp = 300.dp,
    dragHandle: Boolean = true,
    dragColor: Color = LocalAgriFarmerColor.current.base200,
    isSheetFullScreen: Boolean = true,
    maxSheetHeight: Dp? = null
) {
    // Trạng thái tùy chỉnh
    val hasDrag = remember {
        // True while the sheet is not fully expanded. The effect below sets it false on full
        // expansion and true again when the sheet leaves that state. It is passed to
        // BottomSheetDragHandle to choose the bar colour, and it also tells the effect whether a
        // revert is still owed.
        mutableStateOf(true)
    }
    val colorToolbar = remember {
        // The top bar backdrop starts as the sheet colour at zero alpha, so it adds nothing behind
        // the top bar until the sheet is fully expanded. At that point it fades to the opaque
        // sheet colour.
        Animatable(sheetBackgroundColor.copy(alpha = 0f))
    }
    // The radius is kept as a plain float so it can be animated: 16 while the sheet is partly
    // open, 0 once it fills the space under the top bar.
    val cornerRadiusValue = 16.dp
    val cornerRadius = remember {
        Animatable(cornerRadiusValue.value)
    }

    // Read from the current configuration, so the value follows configuration changes such as
    // rotation.
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
    val availableHeight = if (topBar != null)
        // Example: an 800dp screen with the default 64dp top bar gives 800 - 64 + 1 = 737dp, one
        // dp more than the space left below the bar.
        screenHeight - topBarHeight + 1.dp
    else
        screenHeight

    // The height the sheet aims for. Full-screen mode takes the available height, capped by
    // maxSheetHeight when one is given: an 800dp screen, a 64dp bar and a 500dp cap give min(500,
    // 737) = 500dp. Otherwise the target is just sheetHeight, and the cap plays no part here.
    val bottomSheetHeight = if (isSheetFullScreen) {
        if (maxSheetHeight != null) {
            minOf(maxSheetHeight, availableHeight)
        } else {
            availableHeight
        }
    } else {
        sheetHeight
    }

    // Tạo bottom sheet
    val sheetState = rememberBottomSheetState(
        initialValue = BottomSheetValue.Collapsed,
        animationSpec = spring(
            stiffness = Spring.StiffnessHigh,
            dampingRatio = Spring.DampingRatioNoBouncy
        )
    )
    // The scaffold is driven by this same state, so the effect below sees exactly the progress and
    // value the user drags.
    val scaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = sheetState
    )

    // Restarts each time the drag progress or the settled value changes. A restart cancels any
    // animateTo still running from the previous run, so the newest sheet position always wins.
    LaunchedEffect(sheetState.progress, sheetState.currentValue) {
        // Without full-screen mode the sheet never reaches the top bar, so the backdrop, corners
        // and handle keep their starting values.
        if (!isSheetFullScreen) return@LaunchedEffect
        // The same holds when a cap keeps the sheet at or below the available height. With a 500dp
        // cap and 737dp available, nothing past this line ever runs.
        if (maxSheetHeight != null && maxSheetHeight <= availableHeight) return@LaunchedEffect

        // Anything short of a settled Expanded value with progress exactly 1 counts as not full,
        // including every frame of a drag.
        if (sheetState.currentValue != BottomSheetValue.Expanded || sheetState.progress != 1f) {
            // hasDrag being false means the full-state animations ran last time. This guard makes
            // the revert run once rather than on every progress tick.
            if (!hasDrag.value) {
                colorToolbar.animateTo(
                    sheetBackgroundColor.copy(alpha = 0f),
                    animationSpec = tween(150)
                )
                // animateTo suspends until it finishes, so the handle switches back to dragColor
                // only after the 150ms backdrop fade. The corners round up again after that.
                hasDrag.value = true
                cornerRadius.animateTo(
                    cornerRadiusValue.value,
                    animationSpec = tween(150)
                )
            }
        } else {
            // Fully expanded: the backdrop fades to the opaque sheet colour in 200ms, then the
            // handle goes idle and the corners square off in 50ms. The sheet therefore meets the
            // top bar with square corners.
            colorToolbar.animateTo(
                sheetBackgroundColor,
                animationSpec = tween(200)
            )
            hasDrag.value = false
            cornerRadius.animateTo(
                0f,
                animationSpec = tween(50)
            )
        }
    }

    // The radius is read from the animatable on each recomposition, so every animation frame
    // rebuilds the shape with the current value.
    val shape = RoundedCornerShape(
        topStart = cornerRadius.value.dp,
        topEnd = cornerRadius.value.dp
    )

    // Bottom sheet scaffold
    BottomSheetScaffold(
        sheetContent = {
            val minHeight = if (maxSheetHeight != null) {
                // With a cap, the column can shrink to sheetHeight and grow with its content up to
                // the larger of sheetHeight and the target. A 300dp sheetHeight and a 500dp target
                // give a range of 300 to 500dp.
                sheetHeight
            } else {
                // Without a cap, min and max are equal, pinning the column to the target height,
                // for example 737dp, whatever size the content is.
                bottomSheetHeight
            }
            val maxHeight = if (maxSheetHeight != null) {
                // maxOf keeps max from falling below min. In non-full-screen mode the target
                // equals sheetHeight, so both bounds become sheetHeight.
                maxOf(sheetHeight, bottomSheetHeight)
            } else {
                bottomSheetHeight
            }

            Box(contentAlignment = Alignment.TopStart) {
                // The scaffold's own sheet elevation is 0, so this 16dp shadow and the
                // sheetBackgroundColor background give the sheet its look.
                Column(
                    modifier = Modifier
                        .wrapContentHeight()
                        .heightIn(min = minHeight, max = maxHeight)
                        .shadow(16.dp)
                        .background(sheetBackgroundColor),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The handle sits above the caller's content and counts toward the column's
                    // min and max height.
                    if (dragHandle)
                        // idleColor is the sheet background, so when hasDrag is false the bar
                        // takes the same colour as the sheet around it.
                        BottomSheetDragHandle(
                            hasDrag = hasDrag.value,
                            idleColor = sheetBackgroundColor,
                            dragColor = dragColor
                        )
                    sheetContent()
                }
            }
        },
        scaffoldState = scaffoldState,
        sheetShape = shape,
        sheetElevation = 0.dp,
        sheetBackgroundColor = Color.White,
        sheetPeekHeight = sheetHeight,
        backgroundColor = Color.Transparent,
        content = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Thanh trên cùng đổi màu theo trạng thái mở rộng của sheet
                if (topBar != null) {
                    // The box is always topBarHeight tall. Its background is the animated
                    // backdrop, which stays at zero alpha until the sheet fills the space beneath
                    // it.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(topBarHeight)
                            .background(colorToolbar.value)
                    ) {
                        topBar()
                    }
                }
                // The body follows the top bar in the same column. When either one is null, its
                // slot is simply skipped.
                body?.invoke()
            }
        }
    )

}

/**
 * Draws a 126 by 6dp rounded bar, centred horizontally and placed 16dp below the top of its space.
 * The colour comes from one animateColorAsState tracking idleColor, or, while hasDrag is true,
 * from a second one tracking dragColor.
 */
@Composable
fun BottomSheetDragHandle(hasDrag: Boolean, idleColor: Color, dragColor: Color) {
    var state = animateColorAsState(idleColor, tween(300), label = "")
    if (hasDrag) state = animateColorAsState(dragColor, tween(100), label = "")

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // With idleColor equal to the sheet background, the bar only stands out while hasDrag
            // selects dragColor.
            Box(
                modifier = Modifier
                    .width(126.dp)
                    .height(6.dp)
                    .background(state.value, RoundedCornerShape(16.dp))
            )
        }
    }
}

/**
 * Non-full-screen case. The target is the default 300dp sheetHeight, and the 500dp cap only sets
 * both column bounds to 300dp. The effect returns at once, so the top bar backdrop stays
 * transparent and the corners stay rounded.
 */
@Preview
@Composable
fun PreviewBottomSheetScreenDefault() {
    AgriFarmTheme {
        AgriFarmBottomSheetLayout(
            topBar = {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(64.dp)
                        .background(Color.Green)
                )
            },
            body = {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Gray)
                        .padding(16.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // The body text is centred in a grey box that fills whatever the scaffold
                    // content area gives it.
                    Text(
                        text = "Main Content",
                        style = MaterialTheme.typography.titleLarge,
                        color = Color.Black
                    )
                }
            },
            sheetContent = {
                Column(
                    modifier = Modifier.padding(20.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        "Bottom Sheet Content",
                        style = MaterialTheme.typography.bodyLarge,
                        color = Color.Black
                    )
                    // The button text is black in dark theme and white otherwise, on a green
                    // container.
                    Button(
                        onClick = { },
                        colors = ButtonDefaults.buttonColors(
                            containerColor = Color.Green,
                            contentColor = if (isSystemInDarkTheme()) Color.Black else Color.White
                        ),
                        shape = RoundedCornerShape(8.dp)
                    ) {
                        Text(text = "Button ")
                    }
                }

            },
            isSheetFullScreen = false,
            maxSheetHeight = 500.dp,
            dragColor = LocalAgriFarmerColor.current.base200
        )
    }
}

/**
 * Full-screen with a top bar and a 500dp cap. Where more than 500dp is available below the bar,
 * the column ranges from 300 to 500dp and the effect returns early. The handle therefore always
 * shows the primary colour.
 */
@Preview
@Composable
fun PreviewBottomSheetScreenCustom() {
    AgriFarmTheme {
        AgriFarmBottomSheetLayout(
            topBar = {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(64.dp)
                        .background(Color.Green)
                )
            },
            body = {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Gray)
                        .padding(16.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "Main Content",
                        style = MaterialTheme.typography.titleLarge,
                        color = Color.Black
                    )
                }
            },
            sheetContent = {
                Column(
                    modifier = Modifier.padding(20.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = "Bottom Sheet Content",
                        style = MaterialTheme.typography.bodyLarge,
                        color = Color.Black
                    )
                    Button(
                        onClick = { },
                        colors = ButtonDefaults.buttonColors(
                            containerColor = Color.Green,
                            contentColor = if (isSystemInDarkTheme()) Color.Black else Color.White
                        ),
                        shape = RoundedCornerShape(8.dp)
                    ) {
                        Text("Custom")
                    }
                }

            },
            isSheetFullScreen = true,
            maxSheetHeight = 500.dp,
            dragColor = LocalAgriFarmerColor.current.primary400
        )
    }
}

/**
 * No top bar, so the available height is the whole screen height, and the body starts at the top
 * of the scaffold content.
 */
@Preview
@Composable
fun PreviewBottomSheetScreenCustomNoTopBar() {
    AgriFarmTheme {
        // With a 500dp cap the target is min(500, screen height). On screens taller than 500dp the
        // effect returns early, just as in the preview above.
        AgriFarmBottomSheetLayout(
            body = {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Gray)
                        .padding(16.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "Main Content",
                        style = MaterialTheme.typography.titleLarge,
                        color = Color.Black
                    )
                }
            },
            sheetContent = {
                Column(
                    modifier = Modifier.padding(20.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = "Bottom Sheet Content",
                        style = MaterialTheme.typography.bodyLarge,
                        color = Color.Black
                    )
                    Button(
                        onClick = { },
                        colors = ButtonDefaults.buttonColors(
                            containerColor = Color.Green,
                            contentColor = if (isSystemInDarkTheme()) Color.Black else Color.White
                        ),
                        shape = RoundedCornerShape(8.dp)
                    ) {
                        Text(text = "Custom Button")
                    }
                }

            },
            isSheetFullScreen = true,
            maxSheetHeight = 500.dp,
            dragColor = LocalAgriFarmerColor.current.primary400
        )
    }
}

/**
 * Only sheetContent is given, so the content column is empty and the sheet is drawn over a
 * transparent background. Full-screen mode is on, with a 500dp cap.
 */
@Preview
@Composable
fun PreviewBottomSheetScreenOnlyIsNotSheetFull() {
    AgriFarmTheme {
        AgriFarmBottomSheetLayout(
            sheetContent = {
                Column(
                    modifier = Modifier.padding(20.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = "Bottom Sheet Content",
                        style = MaterialTheme.typography.bodyLarge,
                        color = Color.Black
                    )
                    Button(
                        onClick = { },
                        colors = ButtonDefaults.buttonColors(
                            containerColor = Color.Green,
                            contentColor = if (isSystemInDarkTheme()) Color.Black else Color.White
                        ),
                        shape = RoundedCornerShape(8.dp)
                    ) {
                        // The button's content is the text alone. Spacing between it and the text
                        // above comes from the column's 16dp spacedBy.
                        Text("Custom Button")
                    }
                }

            },
            isSheetFullScreen = true,
            maxSheetHeight = 500.dp,
            dragColor = LocalAgriFarmerColor.current.primary400
        )
    }
}
