/*
 * Draws a rounded, elevated Material 3 button with a text label and up to four optional icons,
 * plus design-time previews. The outer Row holds a start slot, a weighted inner Row (left icon,
 * text, right icon) and an end slot. The start and end slots reserve 24dp for each other, so the
 * inner group stays centred when only one of them holds an icon. Colour, ripple, corner size and
 * text style all come from the three style arguments, and a disabled button switches its text and
 * icons to outlineDisableDefault.
 */
@file:Suppress("DEPRECATION_ERROR")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.garderia.designsystem.Elevation
import com.garderia.designsystem.LocalElevation
import com.garderia.designsystem.component.button.style.AgriFarmRippleTheme
import com.garderia.designsystem.icon.Icon
import com.garderia.designsystem.theme.outlineDisableDefault

@Composable
fun AgriFarmerMainButton(
    modifier: Modifier = Modifier,
    text: String,
    style: AgriFarmMainButtonColorStyle = AgriFarmMainButtonColorStyle.Green,
    sizeStyle: AgriFarmMainButtonSizeStyle = AgriFarmMainButtonSizeStyle.Normal,
    typeStyle: AgriFarmMainButtonTypeStyle = AgriFarmMainButtonTypeStyle.Normal,
    leftIcon: Icon? = null,
    rightIcon: Icon? = null,
    startIcon: Icon? = null,
    endIcon: Icon? = null,
    isEnabled: Boolean = true,
    clickDebounceTime: Long = 500,
    paddingValues: PaddingValues = PaddingValues(
        start = 16.dp,
        top = 6.dp,
        end = 16.dp,
        bottom = 6.dp,
    ),
    contentAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(12.dp),
    onClick: () -> Unit,
) {
    // Kept with remember and no keys, so the timestamp survives recomposition but resets if the
    // button leaves composition. It starts at 0, so the first click always fires. The timestamp is
    // rewritten even for ignored clicks, so a steady burst stays blocked. With 500ms, a click at
    // 1000 fires, one at 1300 is dropped, and one at 1700 is also dropped because only 400ms have
    // passed since 1300. A gap of exactly 500 is dropped too, because the test is strictly
    // greater.
    var lastClickTime by remember {
        mutableStateOf(0L)
    }
    // Read from the composition local so the surrounding theme decides the shadow, and its
    // bbsStrong value is passed as the button's default elevation below.
    val elevation: Elevation = LocalElevation.current
    // Corner radius depends only on typeStyle, so changing the size or colour style never changes
    // the shape.
    val shape = RoundedCornerShape(
        typeStyle.buttonType.cornerSize,
    )

    // The ripple override is scoped to this button's subtree, so each colour style gets its own
    // ripple colour without affecting siblings.
    CompositionLocalProvider(
        LocalRippleTheme provides AgriFarmRippleTheme(
            style.buttonStyle.rippleColor
        )
    ) {
        // contentPadding is zeroed so that paddingValues, applied to the inner Row, is the only
        // inset around the content. Container colours come from secondaryButtonColors(style),
        // while text and icon tints are set separately below.
        Button(
            onClick = {
                // Clicks arriving within clickDebounceTime of the previous one are ignored
                if (System.currentTimeMillis() - lastClickTime > clickDebounceTime)
                    onClick()
                lastClickTime = System.currentTimeMillis()
            },
            enabled = isEnabled,
            shape = shape,
            border = null,
            elevation = ButtonDefaults.buttonElevation(defaultElevation = elevation.bbsStrong),
            content = {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(paddingValues),
                    horizontalArrangement = horizontalArrangement,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Receives both icons because an empty start slot must still reserve space
                    // when an end icon exists.
                    IconStartComponent(
                        startIcon = startIcon,
                        endIcon = endIcon,
                        isEnabled = isEnabled,
                        style = style,
                    )
                    // weight(1F) gives this group all width left after the start and end slots,
                    // and Arrangement.Center centres the left icon, text and right icon inside it.
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Center,
                        modifier = Modifier.weight(1F),
                    ) {
                        IconLeftComponent(
                            leftIcon,
                            isEnabled = isEnabled,
                            style = style,
                        )
                        // wrapContentWidth lets the text take only its measured width and aligns
                        // it within its share by contentAlignment.
                        Text(
                            modifier = Modifier
                                .wrapContentWidth(contentAlignment),
                            text = text,
                            style = sizeStyle.style,
                            color = if (isEnabled) mainColor(style) else outlineDisableDefault,
                        )
                        IconRightComponent(rightIcon, isEnabled = isEnabled, style = style)
                    }
                    // Mirrors the start slot, so with the 12dp spacing both sides take the same
                    // width whenever either icon is set.
                    IconEndComponent(
                        endIcon = endIcon,
                        startIcon = startIcon,
                        isEnabled = isEnabled,
                        style = style,
                    )
                }
            },
            contentPadding = PaddingValues(0.dp),
            colors = secondaryButtonColors(style),
            modifier = modifier.semantics {
                // Marks the node with the button role so accessibility services announce it as a
                // button.
                role = Role.Button
            },
        )
    }
}

/**
 * Branch order matters: a start icon wins. Otherwise, if only an end icon exists, a 24dp spacer
 * balances it. For example, with only endIcon set, both sides take 24dp plus one 12dp gap, so the
 * inner group stays centred. When neither icon is set, nothing is emitted and no gap is added.
 */
@Composable
private fun IconStartComponent(
    startIcon: Icon? = null,
    endIcon: Icon? = null,
    isEnabled: Boolean,
    style: AgriFarmMainButtonColorStyle = AgriFarmMainButtonColorStyle.Green,
) {
    when {
        startIcon != null -> {
            // Start icons are forced to 24dp, unlike left and right icons, which keep their own
            // size. This keeps the balancing spacer in the end slot matching them exactly.
            when (startIcon) {
                is Icon.ImageVectorIcon -> Icon(
                    imageVector = startIcon.imageVector,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = if (isEnabled) style.buttonStyle.tintIconColor else outlineDisableDefault,
                )

                is Icon.DrawableResourceIcon -> Icon(
                    painter = painterResource(id = startIcon.id),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = if (isEnabled) style.buttonStyle.tintIconColor else outlineDisableDefault,
                )
            }
        }

        // Must equal the 24dp icon size in IconEndComponent, or the centred group would shift.
        endIcon != null -> Spacer(Modifier.width(24.dp))
    }
}

@Composable
private fun IconEndComponent(
    startIcon: Icon? = null,
    endIcon: Icon? = null,
    isEnabled: Boolean,
    style: AgriFarmMainButtonColorStyle = AgriFarmMainButtonColorStyle.Green,
) {
    // Same rule as the start slot with the roles swapped: the end icon wins, and a lone start icon
    // is balanced by a spacer here.
    when {
        endIcon != null -> {
            when (endIcon) {
                is Icon.ImageVectorIcon -> Icon(
                    imageVector = endIcon.imageVector,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = if (isEnabled) style.buttonStyle.tintIconColor else outlineDisableDefault,
                )

                is Icon.DrawableResourceIcon -> Icon(
                    painter = painterResource(id = endIcon.id),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = if (isEnabled) style.buttonStyle.tintIconColor else outlineDisableDefault,
                )
            }
        }

        // Must equal the 24dp icon size used in IconStartComponent.
        startIcon != null -> Spacer(Modifier.width(24.dp))
    }
}

/**
 * Drawn at the icon's own size rather than 24dp, then followed by a fixed 6dp gap before the text.
 * The inner Row adds no spacing of its own, so this gap is the only one. A null icon emits
 * nothing, not even the gap.
 */
@Composable
private fun IconLeftComponent(
    icon: Icon? = null,
    isEnabled: Boolean,
    style: AgriFarmMainButtonColorStyle = AgriFarmMainButtonColorStyle.Green,
) {
    if (icon != null) {
        when (icon) {
            is Icon.ImageVectorIcon -> Icon(
                imageVector = icon.imageVector,
                contentDescription = null,
                tint = if (isEnabled) style.buttonStyle.tintIconColor else outlineDisableDefault,
            )

            is Icon.DrawableResourceIcon -> Icon(
                painter = painterResource(id = icon.id),
                contentDescription = null,
                tint = if (isEnabled) style.buttonStyle.tintIconColor else outlineDisableDefault,
            )
        }
        Spacer(Modifier.width(6.dp))
    }
}

@Composable
private fun IconRightComponent(
    icon: Icon? = null,
    isEnabled: Boolean,
    style: AgriFarmMainButtonColorStyle = AgriFarmMainButtonColorStyle.Green,
) {
    if (icon != null) {
        // The gap comes before the icon here, so it always sits between the text and the right
        // icon.
        Spacer(Modifier.width(6.dp))
        when (icon) {
            is Icon.ImageVectorIcon -> Icon(
                imageVector = icon.imageVector,
                contentDescription = null,
                tint = if (isEnabled) style.buttonStyle.tintIconColor else outlineDisableDefault,
            )

            is Icon.DrawableResourceIcon -> Icon(
                painter = painterResource(id = icon.id),
                contentDescription = null,
                tint = if (isEnabled) style.buttonStyle.tintIconColor else outlineDisableDefault,
            )
        }
    }
}

/**
 * One preview is drawn for each colour style supplied by the parameter provider, all using default
 * size, type and icons.
 */
@Preview
@Composable
private fun PreviewMainButtonEnabled(
    @PreviewParameter(MainButtonPreviewParameterProvider::class) style: AgriFarmMainButtonColorStyle,
) {
    AgriFarmerMainButton(
        text = "Add",
        style = style,
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        isEnabled = true,
        onClick = {},
    )
}

/**
 * Shows the left icon placed inside the centred group, next to the text.
 */
@Preview
@Composable
private fun PreviewMainButtonEnabledIconLeft() {
    AgriFarmerMainButton(
        text = "Back",
        leftIcon = Icon.ImageVectorIcon(Icons.Filled.ArrowBack),
        isEnabled = true,
        style = AgriFarmMainButtonColorStyle.Green,
        onClick = {},
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
    )
}

@Preview
@Composable
private fun PreviewMainButtonEnabledIconRight() {
    // Shows the right icon with the 6dp gap coming before it.
    AgriFarmerMainButton(
        text = "Forward",
        rightIcon = Icon.ImageVectorIcon(Icons.Filled.ArrowForward),
        isEnabled = true,
        style = AgriFarmMainButtonColorStyle.Blue,
        onClick = {},
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
    )
}

@Preview
@Composable
private fun PreviewMainButtonEnabledIconStart() {
    // Shows a start icon. The end slot draws a 24dp spacer, so the text stays centred.
    AgriFarmerMainButton(
        text = "Forward",
        startIcon = Icon.ImageVectorIcon(Icons.Filled.ArrowBack),
        isEnabled = true,
        style = AgriFarmMainButtonColorStyle.Blue,
        onClick = {},
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
    )
}

@Preview
@Composable
private fun PreviewMainButtonEnabledIconEnd() {
    // Shows an end icon, balanced by a 24dp spacer in the start slot.
    AgriFarmerMainButton(
        text = "Forward",
        endIcon = Icon.ImageVectorIcon(Icons.Filled.ArrowForward),
        isEnabled = true,
        style = AgriFarmMainButtonColorStyle.Blue,
        onClick = {},
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
    )
}

@Preview
@Composable
private fun PreviewMainButtonDisable() {
    // Disabled state: the text and right icon are tinted outlineDisableDefault, and the button is
    // created with enabled = false, so it does not report clicks.
    AgriFarmerMainButton(
        text = "Disable",
        rightIcon = Icon.ImageVectorIcon(Icons.Filled.ArrowForward),
        isEnabled = false,
        style = AgriFarmMainButtonColorStyle.Red,
        onClick = {},
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
    )
}
