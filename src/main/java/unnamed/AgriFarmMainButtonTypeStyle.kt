/*
 * Maps each main-button type to an AgriFarmButtonType that sets only the corner radius: 16 dp for
 * Normal, 8 dp for Modal and 10 dp for Card.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.garderia.designsystem.component.button.style.AgriFarmButtonType

enum class AgriFarmMainButtonTypeStyle {
    Normal,
    Modal,
    Card;

    /** The shape of this type, as the buttons read it. */
    @get:JvmName("buttonTypeValue")
    val buttonType: AgriFarmButtonType
        /**
         * JvmName keeps this getter from clashing with getButtonType() on the JVM.
         */
        @Composable get() = getButtonType()
    @Composable
    fun getButtonType(): AgriFarmButtonType{
        return when(this){
            Normal -> {
                AgriFarmButtonType(cornerSize = 16.dp)

            }

            Modal -> {
                AgriFarmButtonType(cornerSize = 8.dp)

            }

            Card -> {
                AgriFarmButtonType(cornerSize = 10.dp)
            }
        }
    }
}
