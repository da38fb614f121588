/*
 * Supplies each outline-button style as a preview parameter.
 */
package unnamed

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class AgriFarmOutlineButtonStylePreviewParameterProvider :
    PreviewParameterProvider<AgriFarmOutlineButtonStyle> {
    /**
     * The styles are listed by hand in their own order, so a new style shows in previews only once
     * it is added here.
     */
    override val values = sequenceOf(
        AgriFarmOutlineButtonStyle.Green,
        AgriFarmOutlineButtonStyle.Red,
        AgriFarmOutlineButtonStyle.Blue,
        AgriFarmOutlineButtonStyle.Black,
        AgriFarmOutlineButtonStyle.Yellow
    )
}
