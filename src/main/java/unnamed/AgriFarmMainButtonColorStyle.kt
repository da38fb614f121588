/*
 * Lists the colour presets for the main button and maps each one, through getButtonStyle, to an
 * AgriFarmButtonColors with container and content colours for the resting and pressed states. Both
 * the getter and the function are composable, so they can only be read during composition. Filled
 * presets put white text on a coloured container. The Light presets and WhiteColor use a white
 * container with coloured or black text.
 */
package unnamed

import androidx.compose.runtime.Composable
import com.garderia.designsystem.component.button.style.AgriFarmButtonColors
import com.garderia.designsystem.theme.*

enum class AgriFarmMainButtonColorStyle {
    Green,
    LightGreen,
    Blue,
    LightBlue,
    Red,
    LightRed,
    Yellow,
    LightYellow,
    Black,
    Blue300Button,
    WhiteColor;

    /** The colours of this style, as the buttons read them. */
    @get:JvmName("buttonStyleValue")
    val buttonStyle: AgriFarmButtonColors
        // Without the JvmName above, this getter would compile to getButtonStyle() and clash with
        // the function of the same JVM signature below.
        @Composable get() = getButtonStyle()

    @Composable
    fun getButtonStyle(): AgriFarmButtonColors {
        // The when has no else branch, so a new constant fails to compile until it gets its own
        // colours here.
        return when (this) {
            Green -> {
                AgriFarmButtonColors(
                    containerColor = green300,
                    contentColor = white,
                    pressedContainerColor = green400,
                    pressedContentColor = white,
                )
            }

            // Light presets keep the same text colour in both states and change only the
            // container, from white to a pale tint such as green50.
            LightGreen -> {
                AgriFarmButtonColors(
                    containerColor = white,
                    contentColor = green500,
                    pressedContainerColor = green50,
                    pressedContentColor = green500,
                )

            }


            Blue -> {
                AgriFarmButtonColors(
                    containerColor = blue300,
                    contentColor = white,
                    pressedContainerColor = blue400,
                    pressedContentColor = white,
                )
            }

            LightBlue -> {
                AgriFarmButtonColors(
                    containerColor = white,
                    contentColor = blue400,
                    pressedContainerColor = blue25,
                    pressedContentColor = blue400,
                )
            }


            // The pressed container equals the resting one, so pressing this preset gives no
            // visible colour change; Black behaves the same way.
            Red -> {
                AgriFarmButtonColors(
                    containerColor = red500,
                    contentColor = white,
                    pressedContainerColor = red500,
                    pressedContentColor = white,
                )
            }

            LightRed -> {
                AgriFarmButtonColors(
                    containerColor = white,
                    contentColor = red300,
                    pressedContainerColor = red05,
                    pressedContentColor = red300,
                )
            }

            Yellow -> {
                AgriFarmButtonColors(
                    containerColor = yellow300,
                    contentColor = white,
                    pressedContainerColor = yellow500,
                    pressedContentColor = white,
                )
            }

            LightYellow -> {
                AgriFarmButtonColors(
                    containerColor = white,
                    contentColor = yellow700,
                    pressedContainerColor = yellow100,
                    pressedContentColor = yellow700,
                )
            }


            Black -> {
                AgriFarmButtonColors(
                    containerColor = base500,
                    contentColor = white,
                    pressedContainerColor = base500,
                    pressedContentColor = white,
                )
            }
            // Uses a lighter pair than Blue: blue200 at rest and blue300 when pressed, where Blue
            // uses blue300 and blue400.
            Blue300Button -> {
                AgriFarmButtonColors(
                    containerColor = blue200,
                    contentColor = white,
                    pressedContainerColor = blue300,
                    pressedContentColor = white,
                )
            }


            // The container is white at rest and base500 when pressed, with black text in both
            // states.
            WhiteColor -> {
                AgriFarmButtonColors(
                    containerColor = white,
                    pressedContainerColor = base500,
                    contentColor = black,
                    pressedContentColor = black,
                )
            }

        }
    }
}
