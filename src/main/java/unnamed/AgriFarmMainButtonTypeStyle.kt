package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.garderia.designsystem.component.button.style.AgriFarmButtonType

enum class AgriFarmMainButtonTypeStyle {
    Normal,
    Modal,
    Card;
    /**
     * Only the top-start corner radius varies by context: 16dp for Normal, 8dp for Modal, 10dp for
     * Card.
     */
    @Composable
    fun getButtonType(): AgriFarmButtonType{
        return when(this){
            Normal -> {
                AgriFarmButtonType(topStartCornerRadius = 16.dp)

            }

            Modal -> {
                AgriFarmButtonType(topStartCornerRadius = 8.dp)

            }

            Card -> {
                AgriFarmButtonType(topStartCornerRadius = 10.dp)
            }
        }
    }
}
