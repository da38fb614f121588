/*
 * Maps each text-button size to an AgriFarmButtonSize whose buttonTextStyle is the style of the
 * matching name in the localAgriFarmerTextStyle composition local, for example BodyB3Regular to
 * bodyB3Regular. The label therefore follows the theme's text styles.
 */
package unnamed

import androidx.compose.runtime.Composable
import com.garderia.designsystem.component.button.style.AgriFarmButtonSize
import com.garderia.designsystem.localAgriFarmerTextStyle

enum class AgriFarmTextButtonSize {
    TitleT3SemiBold,
    BodyB3Medium,
    DisplayD7Regular,
    BodyB3Regular;

    /** The label style of this size, as the buttons read it. */
    @get:JvmName("buttonSizeValue")
    val buttonSize: AgriFarmButtonSize
        /**
         * JvmName keeps this getter from compiling to getButtonSize() and clashing with the
         * function below.
         */
        @Composable get() = getButtonSize()
    @Composable
    fun getButtonSize(): AgriFarmButtonSize {
        // The when has no else branch, so a new constant must gain its own text style here before
        // the code compiles.
        return when(this){
            TitleT3SemiBold -> {
                AgriFarmButtonSize(
                    buttonTextStyle = localAgriFarmerTextStyle.current.titleT3SemiBold
                )
            }
            BodyB3Medium -> {
                AgriFarmButtonSize(
                    buttonTextStyle = localAgriFarmerTextStyle.current.bodyB3Medium
                )
            }
            DisplayD7Regular -> {
                AgriFarmButtonSize(
                    buttonTextStyle = localAgriFarmerTextStyle.current.displayD7Regular
                )
            }
            BodyB3Regular -> {
                AgriFarmButtonSize(
                    buttonTextStyle = localAgriFarmerTextStyle.current.bodyB3Regular
                )
            }
        }
    }
}
