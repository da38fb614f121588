/*
 * Maps each of four text button styles to the colour set a text button uses. The property getter
 * forwards to getButtonStyle, which picks the colours with a when over the enum value. Each style
 * sets its own background and uses one colour for both default and disabled content.
 */
package unnamed

import androidx.compose.runtime.Composable
import com.garderia.designsystem.component.button.style.AgriFarmButtonColors
import com.garderia.designsystem.theme.base75
import com.garderia.designsystem.theme.blue400
import com.garderia.designsystem.theme.green25
import com.garderia.designsystem.theme.green400
import com.garderia.designsystem.theme.textLighter400
import com.garderia.designsystem.theme.textNormal700

enum class AgriFarmTextButtonStyle() {
    Green,
    Blue,
    Grey,
    Black,
    ;

    /** The colours of this style, as the text button reads them. */
    @get:JvmName("buttonStyleValue")
    val buttonStyle: AgriFarmButtonColors
        /**
         * The getter must be composable because it calls the composable getButtonStyle, which
         * builds a new AgriFarmButtonColors on every read.
         */
        @Composable get() = getButtonStyle()

    @Composable
    fun getButtonStyle(): AgriFarmButtonColors{
        return when (this) {
            // Green is the only style whose background is not base75.
            Green -> AgriFarmButtonColors(
                defaultBackgroundColor = green25,
                defaultContentColor = green400,
                disabledContentColor = green400,
            )

            Blue -> AgriFarmButtonColors(
                defaultBackgroundColor = base75,
                defaultContentColor = blue400,
                disabledContentColor = blue400,
            )

            Grey -> AgriFarmButtonColors(
                defaultBackgroundColor = base75,
                defaultContentColor = textLighter400,
                disabledContentColor = textLighter400,
            )

            Black -> AgriFarmButtonColors(
                defaultBackgroundColor = base75,
                defaultContentColor = textNormal700,
                disabledContentColor = textNormal700,
            )
        }
    }
}
