/*
 * Supplies the four text button styles as preview parameters, so a preview renders once per style
 * in the listed order.
 */
package unnamed

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class AgriFarmTextButtonStylePreviewParameterProvider : PreviewParameterProvider<AgriFarmTextButtonStyle> {

    override val values: Sequence<AgriFarmTextButtonStyle> =
        sequenceOf(AgriFarmTextButtonStyle.Green, AgriFarmTextButtonStyle.Blue, AgriFarmTextButtonStyle.Grey, AgriFarmTextButtonStyle.Black)

}
