/*
 * Supplies four text button sizes as preview parameters, so a preview renders once for each listed
 * size in the order given here.
 */
package unnamed

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class AgriFarmTextButtonTextSizeStylePreviewParameterProvider : PreviewParameterProvider<AgriFarmTextButtonSize> {

    override val values =
        sequenceOf(AgriFarmTextButtonSize.TitleT3SemiBold, AgriFarmTextButtonSize.BodyB3Medium, AgriFarmTextButtonSize.DisplayD7Regular,
            AgriFarmTextButtonSize.BodyB3Regular)

}
