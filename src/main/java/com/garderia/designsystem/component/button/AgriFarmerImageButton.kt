/*
 * Draws a one-icon button in one of three shapes picked by AgriFarmImageButtonStyle, fills it with
 * a color, and sends taps through delayedClickable with a set delay. Each branch builds a Box
 * whose modifier chain paints the background, clips to the same shape, then adds the click
 * handler, and centers a drawable loaded by resource id. Square and Circle fix the box to
 * buttonSize, while Rectangle takes its size from padding around a smaller icon.
 */
package com.garderia.designsystem.component.button

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.garderia.core_design_system.R
import com.garderia.designsystem.util.delayedClickable

@Composable
fun AgriFarmerImageButton(
    modifier: Modifier = Modifier,
    iconId: Int,
    color: Color = Color.Red,
    buttonSize: Dp = 56.dp,
    style: AgriFarmImageButtonStyle = AgriFarmImageButtonStyle.Square,
    delay: Long = 500L, // 클릭 지연 (ms)
    onClick: () -> Unit
) {
    // The branches differ only in shape, fixed size and icon size, and share the same modifier
    // order, so a change to one chain most likely belongs in all three.
    when (style) {
        AgriFarmImageButtonStyle.Square -> {
            val squareShape = RoundedCornerShape(8.dp) // 버튼의 코너가 둥근 사각형

            // Background comes before clip and the click handler, so the fill follows the shape
            // and anything delayedClickable draws is clipped to the rounded corners.
            Box(
                modifier = modifier
                    .size(buttonSize)
                    .background(color, shape = squareShape)
                    .clip(squareShape)
                    .delayedClickable(onClick = onClick, delayMillis = delay),
                contentAlignment = Alignment.TopStart
            ) {
                // align(Center) overrides the box's TopStart alignment, so at the default 56dp a
                // 24dp icon leaves 16dp on every side.
                Image(
                    painter = painterResource(iconId),
                    contentDescription = "Icon",
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.Center)
                )
            }
        }

        AgriFarmImageButtonStyle.Circle -> {
            val circle = CircleShape // 버튼의 원형

            Box(
                modifier = modifier
                    .size(buttonSize)
                    .background(color, shape = circle)
                    .clip(circle)
                    .delayedClickable(onClick = onClick, delayMillis = delay),
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    painter = painterResource(iconId),
                    contentDescription = "Icon",
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.Center)
                )
            }
        }

        AgriFarmImageButtonStyle.Rectangle -> {
            val rectangleShape = RoundedCornerShape(20.dp) // 버튼의 가로형 직사각형
            // There is no size here, so the box wraps the 16dp icon plus padding, giving 40dp by
            // 32dp. Compose caps a corner at half the shorter side, so the 20dp radius acts as
            // 16dp and the button becomes a pill. Padding comes after the click handler, so the
            // padded area can also be tapped.
            Box(
                modifier = modifier
                    .background(color, shape = rectangleShape)
                    .clip(rectangleShape)
                    .delayedClickable(onClick = onClick, delayMillis = delay)
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    painter = painterResource(iconId),
                    contentDescription = "Icon",
                    modifier = Modifier
                        .size(16.dp)
                        .align(Alignment.Center)
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun AgriFarmerImageButtonSquarePreview() {
    // Color, size and delay fall back to their defaults: red, 56dp and 500ms.
    AgriFarmerImageButton(
        Modifier,
        R.drawable.placeholder,
        style = AgriFarmImageButtonStyle.Square,
        onClick = {}
    )
}

@Preview(showBackground = true)
@Composable
fun AgriFarmerImageButtonCirclePreview() {
    AgriFarmerImageButton(
        Modifier,
        R.drawable.placeholder,
        style = AgriFarmImageButtonStyle.Circle,
        onClick = {}
    )
}

@Preview(showBackground = true)
@Composable
fun AgriFarmerImageButtonRectanglePreview() {
    AgriFarmerImageButton(
        Modifier,
        R.drawable.placeholder,
        style = AgriFarmImageButtonStyle.Rectangle,
        onClick = {}
    )
}
