/*
 * Draws one navigation item as a column of icon over label, clickable without a ripple. Two float
 * animations driven by isSelected feed the modifiers: one scales a tinted background shape in from
 * nothing, the other runs from 0 to 360 and is mapped through wiggleRotation to a swinging icon
 * rotation. Colours also switch on isSelected, fading the icon and label to half alpha when the
 * item is not selected.
 */
package com.garderia.designsystem.animationnavigation.items.wigglebutton

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.animationnavigation.utils.noRippleClickable
import com.garderia.designsystem.component.text.AgriFarmerText

/**
 * One item of the animated navigation bar: the icon over its background shape and the label.
 * Selecting it wiggles the icon (wiggleAnimation) and grows the background (sizeAnimation); a
 * deselected item shows the icon alone, greyed.
 */
@Composable
fun WiggleButton(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    onClick: () -> Unit,
    @DrawableRes icon: Int,
    @DrawableRes backgroundIcon: Int,
    description: String,
    buttonIconBackgroundColor: Color,
    iconColor: Color,
    descriptionColor: Color,
    wiggleAnimation: AnimationSpec<Float>,
    sizeAnimation: AnimationSpec<Float>,
) {
    // Runs 0 to 360 on selection and back to 0 on deselection; only the way up shows, because the
    // rotation is held at 0 while not selected.
    val wiggle by animateFloatAsState(
        targetValue = if (isSelected) 360f else 0f,
        animationSpec = wiggleAnimation,
        label = "wiggle",
    )
    // At scale 0 the 40dp background shape is not visible, so it grows from its centre on
    // selection and shrinks away on deselection.
    val backgroundScale by animateFloatAsState(
        targetValue = if (isSelected) 1f else 0f,
        animationSpec = sizeAnimation,
        label = "backgroundScale",
    )
    Column(
        modifier = modifier.noRippleClickable(onClick),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The Box stacks both icons centred, drawing the background first so that it sits under
        // the icon.
        Box(contentAlignment = Alignment.Center) {
            Icon(
                painter = painterResource(id = backgroundIcon),
                contentDescription = null,
                tint = buttonIconBackgroundColor,
                modifier = Modifier
                    .size(40.dp)
                    .scale(backgroundScale),
            )
            // An unselected icon takes the description colour at half alpha, not iconColor, so it
            // matches the greyed label.
            Icon(
                painter = painterResource(id = icon),
                contentDescription = description,
                tint = if (isSelected) iconColor else descriptionColor.copy(alpha = 0.5f),
                modifier = Modifier
                    .size(24.dp)
                    .rotate(if (isSelected) wiggleRotation(wiggle) else 0f),
            )
        }
        AgriFarmerText(
            text = description,
            color = if (isSelected) descriptionColor else descriptionColor.copy(alpha = 0.5f),
            style = LocalAgriFarmerTextStyle.current.bodyB6Regular,
        )
    }
}

/** A small back-and-forth swing over one turn of the animation: ±15 degrees. */
private fun wiggleRotation(progress: Float): Float {
    // Folds the progress into one turn: 0 and 360 both give t = 0, so the icon comes to rest
    // upright.
    val t = (progress % 360f) / 360f
    // Two full sine waves per turn: t 0.125 gives sin(π/2), +15 degrees, t 0.375 gives -15, and t
    // 0.25, 0.5, 0.75 and 1 pass through 0.
    return 15f * kotlin.math.sin(t * 4 * Math.PI).toFloat()
}
