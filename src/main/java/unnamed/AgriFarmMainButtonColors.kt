package unnamed

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.garderia.designsystem.theme.base75
import com.garderia.designsystem.theme.outlineDisableDefault

/**
 * The label colour of an enabled main button in the given style.
 */
@Composable
fun mainColor(style: AgriFarmMainButtonColorStyle): Color = style.buttonStyle.textColor

/**
 * Material button colours for the main button: the style's container and content colours, and the
 * theme's disabled tones when the button is disabled.
 */
@Composable
fun secondaryButtonColors(style: AgriFarmMainButtonColorStyle): ButtonColors {
    val colors = style.buttonStyle
    return ButtonDefaults.buttonColors(
        containerColor = colors.backgroundColor,
        contentColor = colors.textColor,
        disabledContainerColor = base75,
        disabledContentColor = outlineDisableDefault,
    )
}
