/*
 * Maps each outline-button size to an AgriFarmButtonSize that wraps a text style from the
 * localAgriFarmerTextStyle composition local. The three sizes use the same text styles as the main
 * button's sizes of the same names.
 */
package unnamed

import androidx.compose.runtime.Composable
import com.garderia.designsystem.component.button.style.AgriFarmButtonSize
import com.garderia.designsystem.localAgriFarmerTextStyle

enum class AgriFarmOutlineButtonSize {
    Normal,
    Normal2,
    Small;

    /** The label style of this size, as the buttons read it. */
    @get:JvmName("buttonSizeValue")
    val buttonSize: AgriFarmButtonSize
        /**
         * JvmName stops this getter from compiling to getButtonSize() and clashing with the
         * function below.
         */
        @Composable get() = getButtonSize()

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
        }
    }
}
