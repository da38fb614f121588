package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.garderia.designsystem.component.button.style.AgriFarmButtonType

/**
 * Has no Card entry, unlike the main button types; radii match the main enum's Normal and Modal.
 */
enum class AgriFarmOutlineButtonTypeStyle {
    Normal,
    Modal;

    @Composable
    fun getButtonType(): AgriFarmButtonType {
        return when (this) {
            Normal -> {
                AgriFarmButtonType(topStartCornerRadius = 16.dp)

            }

            Modal -> {
                AgriFarmButtonType(topStartCornerRadius = 8.dp)

            }
        }
    }

}
