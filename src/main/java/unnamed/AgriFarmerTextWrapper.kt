package unnamed

import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

/**
 * A button label: one line, cut with an ellipsis, drawn in the given style and in the content colour of the material
 * Button around it (enabled or disabled).
 */
@Composable
fun AgriFarmerTextWrapper(
    text: String,
    style: TextStyle,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text,
        modifier = modifier,
        color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
        style = style,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}
