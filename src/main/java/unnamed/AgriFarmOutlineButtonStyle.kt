/*
 * Lists the outline-button colour presets and maps each one to an AgriFarmButtonColors that adds
 * outline colours to the container and content colours. Every preset uses outline as its resting
 * border and keeps its text colour when pressed. The container moves from a tinted shade at rest
 * to white when pressed, except for Red and Yellow, which move to red50 and yellow50.
 */
package unnamed

import androidx.compose.runtime.Composable
import com.garderia.designsystem.component.button.style.AgriFarmButtonColors
import com.garderia.designsystem.theme.*

enum class AgriFarmOutlineButtonStyle {
    Green,
    Blue,
    Red,
    Black,
    Yellow;

    /** The colours of this style, as the buttons read them. */
    @get:JvmName("buttonStyleValue")
    val buttonStyle: AgriFarmButtonColors
        // JvmName keeps this getter from clashing with the getButtonStyle() function on the JVM.
        @Composable get() = getButtonStyle()

    @Composable
    fun getButtonStyle(): AgriFarmButtonColors {
        // The when covers every constant with no else branch, so a new style must add a branch
        // here.
        return when (this) {
            // When pressed, the border takes the text colour green400; Blue, Red and Black follow
            // the same pattern with their own text colours.
            Green -> {
                AgriFarmButtonColors(
                    containerColor = green25,
                    pressedOutlineColor = green400,
                    contentColor = green400,
                    outlineColor = outline,
                    pressedContainerColor = white,
                    pressedContentColor = green400,
                )
            }

            Blue -> {
                AgriFarmButtonColors(
                    containerColor = base300,
                    pressedOutlineColor = blue400,
                    contentColor = blue400,
                    outlineColor = outline,
                    pressedContainerColor = white,
                    pressedContentColor = blue400,
                )
            }

            Red -> {
                AgriFarmButtonColors(
                    containerColor = red25,
                    pressedOutlineColor = red500,
                    contentColor = red500,
                    outlineColor = outline,
                    pressedContainerColor = red50,
                    pressedContentColor = red500,
                )
            }
            Black ->{
                AgriFarmButtonColors(
                    containerColor = badgeMember01,
                    pressedOutlineColor = base700,
                    contentColor = base700,
                    outlineColor = outline,
                    pressedContainerColor = white,
                    pressedContentColor = base700,
                )
            }
            // Unlike the others, the pressed border yellow500 differs from the text colour
            // yellow700.
            Yellow ->{
                AgriFarmButtonColors(
                    containerColor = yellow25,
                    pressedOutlineColor = yellow500,
                    contentColor = yellow700,
                    outlineColor = outline,
                    pressedContainerColor = yellow50,
                    pressedContentColor = yellow700,
                )
            }
        }
    }
}
