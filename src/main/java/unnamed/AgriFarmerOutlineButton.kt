/*
 * Draws an outlined Material button whose colours, border, corner radius, ripple and text style
 * come from the style, size and typeStyle parameters. It also drops any click that comes within
 * delayMillis of the last accepted click. The button body is a Row of three groups: a box for the
 * start icon, a middle row with the left icon, the text and the right icon, and a box for the end
 * icon. contentHorizontalArrangement spaces those three groups. Private helpers each draw one icon
 * slot from either an ImageVectorIcon or a DrawableResourceIcon, picking a tint from isTintColor
 * and the style. Previews show the enabled, disabled and icon-placement variants.
 */
@file:Suppress("DEPRECATION_ERROR")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garderia.designsystem.LocalElevation
import com.garderia.designsystem.localAgriFarmerTextStyle
import com.garderia.designsystem.component.button.style.AgriFarmRippleTheme
import com.garderia.designsystem.icon.AgriFarmerIcon
import com.garderia.designsystem.icon.Icon
import com.garderia.designsystem.icon.Icon.DrawableResourceIcon
import com.garderia.designsystem.icon.Icon.ImageVectorIcon
import com.garderia.designsystem.theme.badgeMember01
import com.garderia.designsystem.theme.outlineDisableDefault

/**
 * Leaving borderColor as Color.Unspecified falls back to the style's border colour. When
 * isTintColor is false, every icon is tinted with outlineDisableDefault instead of the style's
 * tint. Setting enabled to false swaps the border, colours and text style for fixed disabled
 * values. delayMillis sets the debounce window for onClick.
 */
@Composable
fun AgriFarmerOutlineButton(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    contentHorizontalArrangement: Arrangement.Horizontal = Arrangement.SpaceBetween,
    text: String,
    style: AgriFarmOutlineButtonStyle = AgriFarmOutlineButtonStyle.Green,
    size: AgriFarmOutlineButtonSize = AgriFarmOutlineButtonSize.Normal,
    typeStyle: AgriFarmOutlineButtonTypeStyle = AgriFarmOutlineButtonTypeStyle.Normal,
    iconLeft: Icon? = null,
    iconRight: Icon? = null,
    iconStart: Icon? = null,
    iconEnd: Icon? = null,
    isTintColor: Boolean = true,
    borderColor: Color = Color.Unspecified,
    enabled: Boolean = true,
    delayMillis: Long = 500, // Default debounce time 500ms
    onClick: () -> Unit
) {
    // Holds the time of the last accepted click across recompositions. It starts at 0, so for any
    // ordinary delay the first click gets through. It resets if the button leaves composition.
    val lastClickTime = remember { mutableStateOf(0L) }
    val elevation = LocalElevation.current
    val shape = RoundedCornerShape(typeStyle.buttonType.cornerSize)

    // The ripple colour is provided only to this button's subtree, so other ripples on the screen
    // are unaffected.
    CompositionLocalProvider(
        LocalRippleTheme provides AgriFarmRippleTheme(style.buttonStyle.rippleColor)
    ) {
        Button(
            onClick = {
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastClickTime.value > delayMillis) {
                    lastClickTime.value = currentTime
                    onClick()
                }
            },
            modifier = modifier.defaultMinSize(minWidth = 150.dp),
            enabled = enabled,
            elevation = ButtonDefaults.elevation(
                defaultElevation = elevation.default,
            ),
            shape = shape,
            border = if (enabled) {
                // When enabled, an explicit borderColor overrides the style's border colour.
                BorderStroke(
                    1.dp,
                    if (borderColor == Color.Unspecified) style.buttonStyle.borderColor else borderColor
                )
            } else {
                // When disabled, the style's disabled border colour is used and any borderColor
                // argument is ignored.
                BorderStroke(1.dp, style.buttonStyle.disabledBorderColor)
            },
            colors = ButtonDefaults.buttonColors(
                backgroundColor = style.buttonStyle.backgroundColor,
                contentColor = style.buttonStyle.textColor,
                disabledBackgroundColor = badgeMember01,
                disabledContentColor = outlineDisableDefault,
            ),
            contentPadding = PaddingValues(
                start = 16.dp,
                top = 6.dp,
                end = 16.dp,
                bottom = 6.dp
            )
        ) {
            // With the default SpaceBetween, the start box sits at the left edge and the end box
            // at the right, with the middle row between them. A box whose icon is null has nothing
            // to draw but still counts as a child for the arrangement.
            Row(
                modifier = contentModifier,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = contentHorizontalArrangement,
            ) {
                // The Box supplies the BoxScope that IconStartComponent needs to call align.
                Box(
                    modifier = Modifier,
                    contentAlignment = Alignment.CenterStart
                ) {
                    IconStartComponent(
                        iconStart,
                        isTintColor,
                        enabled,
                        style
                    )
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    IconLeftComponent(
                        iconLeft,
                        isTintColor,
                        style,
                    )
                    AgriFarmerTextWrapper(
                        text = text,
                        style = if (enabled) {
                            size.buttonSize.buttonTextStyle
                        } else {
                            localAgriFarmerTextStyle.current.bodyB6Medium.copy(
                                lineHeight = 20.sp,
                                color = outlineDisableDefault
                            )
                        }
                    )
                    IconRightComponent(
                        iconRight,
                        isTintColor,
                        style
                    )
                }
                Box(
                    modifier = Modifier,
                    contentAlignment = Alignment.CenterEnd
                ) {
                    IconEndComponent(
                        iconEnd,
                        isTintColor,
                        style
                    )
                }
            }
        }
    }
}

/**
 * Only the start icon takes enabled into account. When disabled, it returns Color.Unspecified,
 * which the material3 Icon treats as no tint, so the icon keeps its own colours.
 */
@Composable
private fun generateIconStartColor(
    isTintColor: Boolean,
    enabled: Boolean,
    style: AgriFarmOutlineButtonStyle = AgriFarmOutlineButtonStyle.Green
): Color {
    return if (enabled) {
        if (isTintColor) style.buttonStyle.tintIconColor else outlineDisableDefault
    } else {
        Color.Unspecified
    }
}

/**
 * Draws nothing for a null icon. Otherwise it aligns the icon to the start of the enclosing box,
 * using the enabled-aware colour from generateIconStartColor.
 */
@Composable
private fun BoxScope.IconStartComponent(
    icon: Icon? = null,
    isTintColor: Boolean,
    enabled: Boolean,
    style: AgriFarmOutlineButtonStyle = AgriFarmOutlineButtonStyle.Green
) {
    if (icon != null) {
        when (icon) {
            is ImageVectorIcon -> {
                Icon(
                    imageVector = icon.imageVector,
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterStart),
                    tint = generateIconStartColor(isTintColor, enabled, style)
                )
            }
            is DrawableResourceIcon -> {
                Icon(
                    painter = painterResource(id = icon.id),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterStart),
                    tint = generateIconStartColor(isTintColor, enabled, style)
                )
            }
        }
    }
}

/**
 * Mirrors the start slot but aligns to the end. Its tint ignores enabled, so a disabled button
 * still shows the style's tint colour here unless isTintColor is false.
 */
@Composable
private fun BoxScope.IconEndComponent(
    icon: Icon? = null,
    isTintColor: Boolean,
    style: AgriFarmOutlineButtonStyle = AgriFarmOutlineButtonStyle.Green
) {
    if (icon != null) {
        when (icon) {
            is ImageVectorIcon -> {
                Icon(
                    imageVector = icon.imageVector,
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterEnd),
                    tint = if (isTintColor) style.buttonStyle.tintIconColor else outlineDisableDefault
                )
            }
            is DrawableResourceIcon -> {
                Icon(
                    painter = painterResource(id = icon.id),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterEnd),
                    tint = if (isTintColor) style.buttonStyle.tintIconColor else outlineDisableDefault
                )
            }
        }
    }
}

/**
 * The 6dp spacer is added only when an icon is present, which separates it from the text without
 * leaving a gap when the slot is empty.
 */
@Composable
private fun IconLeftComponent(
    icon: Icon? = null,
    isTintColor: Boolean,
    style: AgriFarmOutlineButtonStyle = AgriFarmOutlineButtonStyle.Green
) {
    if (icon != null) {
        when (icon) {
            is ImageVectorIcon -> {
                Icon(
                    imageVector = icon.imageVector,
                    contentDescription = null,
                    tint = if (isTintColor) style.buttonStyle.tintIconColor else outlineDisableDefault
                )
            }
            is DrawableResourceIcon -> {
                Icon(
                    painter = painterResource(id = icon.id),
                    contentDescription = null,
                    tint = if (isTintColor) style.buttonStyle.tintIconColor else outlineDisableDefault
                )
            }
        }
        Spacer(Modifier.width(6.dp))
    }
}

/**
 * Draws with androidx.compose.material.Icon rather than the material3 Icon used by the other
 * slots. No spacer is added, so the icon sits directly after the text. Only the drawable branch
 * sets a content description.
 */
@Composable
private fun IconRightComponent(
    icon: Icon? = null,
    isTintColor: Boolean,
    style: AgriFarmOutlineButtonStyle = AgriFarmOutlineButtonStyle.Green
) {
    if (icon != null) {
        when (icon) {
            is ImageVectorIcon -> {
                androidx.compose.material.Icon(
                    imageVector = icon.imageVector,
                    contentDescription = null,
                    tint = if (isTintColor) style.buttonStyle.tintIconColor else outlineDisableDefault
                )
            }
            is DrawableResourceIcon -> {
                androidx.compose.material.Icon(
                    painter = painterResource(id = icon.id),
                    contentDescription = "icon_expend",
                    tint = if (isTintColor) style.buttonStyle.tintIconColor else outlineDisableDefault
                )
            }
        }
    }
}

/**
 * Renders one preview for each style supplied by the parameter provider, using the default size
 * and type with no icons.
 */
@Preview
@Composable
private fun PreviewMainButtonEnabled(
    @PreviewParameter(AgriFarmOutlineButtonStylePreviewParameterProvider::class) style: AgriFarmOutlineButtonStyle,
) {
    AgriFarmerOutlineButton(
        text = "Add",
        enabled = true,
        style = style,
        modifier = Modifier.padding(16.dp),
        onClick = {}
    )
}

@Preview
@Composable
private fun PreviewOutlineButtonEnabled() {
    // Places the icon in the right slot, inside the middle row, directly after the text.
    AgriFarmerOutlineButton(
        text = "Add",
        enabled = true,
        style = AgriFarmOutlineButtonStyle.Green,
        iconRight = Icon.ImageVectorIcon(AgriFarmerIcon.add),
        modifier = Modifier.padding(16.dp),
        onClick = {}
    )
}

@Preview
@Composable
private fun PreviewOutlineButtonEnabledIconStart() {
    // fillMaxWidth on the content row combined with Center arrangement gathers the start icon and
    // text in the middle rather than pushing the icon to the edge.
    AgriFarmerOutlineButton(
        text = "Add",
        enabled = true,
        style = AgriFarmOutlineButtonStyle.Green,
        iconStart = Icon.ImageVectorIcon(AgriFarmerIcon.add),
        modifier = Modifier.padding(16.dp),
        contentModifier = Modifier.fillMaxWidth(),
        contentHorizontalArrangement = Arrangement.Center,
        onClick = {}
    )
}

@Preview
@Composable
private fun PreviewOutlineButtonEnabledIconEnd() {
    // Same centred layout as the start-icon preview, with the icon in the end slot after the text
    // group.
    AgriFarmerOutlineButton(
        text = "Add",
        enabled = true,
        style = AgriFarmOutlineButtonStyle.Green,
        iconEnd = Icon.ImageVectorIcon(AgriFarmerIcon.add),
        modifier = Modifier.padding(16.dp),
        contentModifier = Modifier.fillMaxWidth(),
        contentHorizontalArrangement = Arrangement.Center,
        onClick = {}
    )
}

@Preview
@Composable
private fun PreviewOutlineButtonDisable() {
    // Shows the disabled branches: the disabled border, background and text style. The right icon
    // keeps the style tint because its slot ignores enabled.
    AgriFarmerOutlineButton(
        text = "Add",
        enabled = false,
        style = AgriFarmOutlineButtonStyle.Green,
        iconRight = Icon.ImageVectorIcon(AgriFarmerIcon.add),
        modifier = Modifier.padding(16.dp),
        onClick = {}
    )
}
