/*
 * Maps each outline-button type to an AgriFarmButtonType that gives only its corner radius: 16 dp
 * for Normal and 8 dp for Modal, matching the main button's types of the same names.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.garderia.designsystem.component.button.style.AgriFarmButtonType

enum class AgriFarmOutlineButtonTypeStyle {
    Normal,
    Modal;

    /** The shape of this type, as the buttons read it. */
    @get:JvmName("buttonTypeValue")
    val buttonType: AgriFarmButtonType
        /**
         * JvmName avoids a JVM clash with getButtonType().
         */
        @Composable get() = getButtonType()

    @Composable
    fun getButtonType(): AgriFarmButtonType {
        return when (this) {
            Normal -> {
                AgriFarmButtonType(cornerSize = 16.dp)

            }

            Modal -> {
                AgriFarmButtonType(cornerSize = 8.dp)

            }
        }
    }

}
