/*
 * Maps each main-button size to an AgriFarmButtonSize whose text style is read from the
 * localAgriFarmerTextStyle composition local, so sizes follow the text styles the surrounding
 * theme provides. The style property exposes only that text style.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.garderia.designsystem.component.button.style.AgriFarmButtonSize
import com.garderia.designsystem.localAgriFarmerTextStyle

enum class AgriFarmMainButtonSizeStyle {
    Normal,
    Normal2,
    Small,
    ExtraSmall;

    /** The label text style of this size, as the main button reads it. */
    val style: TextStyle
        /**
         * Its JVM getter is getStyle, which does not clash with getButtonSize, so no JvmName is
         * needed here.
         */
        @Composable get() = getButtonSize().buttonTextStyle

    @Composable
    fun getButtonSize(): AgriFarmButtonSize {
        return when (this) {
            Normal -> {
                AgriFarmButtonSize(localAgriFarmerTextStyle.current.titleT3SemiBold)
            }

            Normal2 -> {
                AgriFarmButtonSize(localAgriFarmerTextStyle.current.titleT4SemiBold)
            }

            Small -> {
                AgriFarmButtonSize(localAgriFarmerTextStyle.current.bodyB3Medium)

            }

            ExtraSmall -> {
                AgriFarmButtonSize(localAgriFarmerTextStyle.current.bodyB6Medium)

            }
        }
    }
}
