/*
 * Renders a flat Material button with a transparent background, a single-line ellipsized label and
 * optional leading and trailing icons, coloured by a style option and sized by a size option.
 * Clicks go through a remembered throttle that drops any click arriving within delayMillis of the
 * last accepted one before onClick runs. The style's ripple colour is supplied to the button's
 * subtree through a composition local. When disabled, the text and icons are drawn in
 * outlineDisableDefault. Two previews render the button across the styles and sizes their
 * parameter providers supply.
 */
@file:Suppress("DEPRECATION_ERROR")

package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.garderia.designsystem.component.button.style.AgriFarmRippleTheme
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.icon.AgriFarmerIcon
import com.garderia.designsystem.icon.Icon
import com.garderia.designsystem.theme.outlineDisableDefault

@Composable
fun AgriFarmerTextButton(
    modifier: Modifier = Modifier,
    text: String,
    style: AgriFarmTextButtonStyle = AgriFarmTextButtonStyle.Green,
    size: AgriFarmTextButtonSize = AgriFarmTextButtonSize.TitleT3SemiBold,
    iconLeft: Icon? = null,
    iconRight: Icon? = null,
    iconTint: Color? = null,
    enabled: Boolean = true,
    delayMillis: Long = 500,
    onClick: () -> Unit
) {

    // Only the background is overridden; the other button colours keep the ButtonDefaults values.
    val buttonStyle = ButtonDefaults.buttonColors(
        backgroundColor = Color.Transparent,
    )

    // Held in remembered state so the timestamp survives recomposition; starting at 0 lets the
    // first click through.
    var lastClickTime by remember { mutableStateOf(0L) }
    // Ignores clicks that come within delayMillis of the last accepted one
    val handleClick = remember(delayMillis, onClick) {
        {
            val now = System.currentTimeMillis()
            // The comparison is strict: with delayMillis 500 and a last accepted click at 1000, a
            // click at 1500 is dropped and one at 1501 is accepted.
            if (now - lastClickTime > delayMillis) {
                // Only accepted clicks move the timestamp, so dropped clicks do not extend the
                // blocking window.
                lastClickTime = now
                onClick.invoke()
            }
        }
    }

    // The ripple theme override applies only inside this block, not to the rest of the screen.
    CompositionLocalProvider(
        LocalRippleTheme provides AgriFarmRippleTheme(style.buttonStyle.rippleColor),
    ) {
        // Null elevation and border keep the button flat, so the label and icons are all that
        // show.
        Button(
            onClick = handleClick,
            colors = buttonStyle,
            modifier = modifier,
            enabled = enabled,
            elevation = null,
            border = null
        ) {
            // Each icon helper emits nothing for a null icon, so only the text remains when
            // neither icon is given.
            IconLeftComponent(iconLeft, enabled, style, iconTint)
            AgriFarmerText(
                text = text,
                maxLines = 1,
                color = if (enabled) style.buttonStyle.textColor else outlineDisableDefault,
                overflow = TextOverflow.Ellipsis,
                style = size.buttonSize.buttonTextStyle
            )
            IconRightComponent(iconRight, enabled, style, iconTint)
        }
    }

}

@Composable
private fun IconLeftComponent(
    iconLeft: Icon? = null,
    enabled: Boolean,
    style: AgriFarmTextButtonStyle = AgriFarmTextButtonStyle.Green,
    iconTint: Color? = null
) {
    // Tint precedence: a disabled button uses outlineDisableDefault; otherwise iconTint is used if
    // given, else the style's icon tint.
    iconLeft?.let {
        when (iconLeft) {
            is Icon.ImageVectorIcon -> Icon(
                imageVector = iconLeft.imageVector,
                contentDescription = null,
                tint = if (enabled) iconTint ?: style.buttonStyle.tintIconColor else outlineDisableDefault
            )

            is Icon.DrawableResourceIcon -> Icon(
                painter = painterResource(id = iconLeft.id),
                contentDescription = null,
                tint = if (enabled) iconTint ?: style.buttonStyle.tintIconColor else outlineDisableDefault
            )
        }
        // The spacer sits after the left icon, and before the right icon in the other helper, so
        // the 6dp gap always falls between icon and text.
        Spacer(modifier = Modifier.width(6.dp))
    }
}

@Composable
private fun IconRightComponent(
    iconRight: Icon? = null,
    enabled: Boolean,
    style: AgriFarmTextButtonStyle = AgriFarmTextButtonStyle.Green,
    iconTint: Color? = null
) {
    iconRight?.let {
        Spacer(modifier = Modifier.width(6.dp))
        when (iconRight) {
            is Icon.ImageVectorIcon -> Icon(
                imageVector = iconRight.imageVector,
                contentDescription = null,
                tint = if (enabled) iconTint?: style.buttonStyle.tintIconColor else outlineDisableDefault
            )

            is Icon.DrawableResourceIcon -> Icon(
                painter = painterResource(id = iconRight.id),
                contentDescription = null,
                tint = if (enabled) iconTint ?: style.buttonStyle.tintIconColor else outlineDisableDefault
            )
        }
    }

}

/**
 * Renders once for each style the provider yields, with a left arrow icon.
 */
@Preview
@Composable
private fun PreviewMainButtonEnabled(
    @PreviewParameter(AgriFarmTextButtonStylePreviewParameterProvider::class)
    style: AgriFarmTextButtonStyle
) {

    AgriFarmerTextButton(
        modifier = Modifier,
        text = "Add",
        style = style,
        iconLeft = Icon.ImageVectorIcon(AgriFarmerIcon.arrowBack),
        enabled = true,
        onClick = {}
    )
}

/**
 * Renders once for each size the provider yields, using the default Green style.
 */
@Preview
@Composable
private fun PreviewTextButtonBySize(
    @PreviewParameter(AgriFarmTextButtonTextSizeStylePreviewParameterProvider::class)
    size: AgriFarmTextButtonSize
) {
    AgriFarmerTextButton(
        modifier = Modifier,
        text = "Add",
        size = size,
        iconLeft = Icon.ImageVectorIcon(AgriFarmerIcon.arrowBack),
        enabled = true,
        onClick = {}
    )
}
