/*
 * Supplies the four main button color styles to Compose previews, so one parameterized preview
 * renders once per style.
 */
package unnamed

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class MainButtonPreviewParameterProvider :
    PreviewParameterProvider<AgriFarmMainButtonColorStyle> {
    override val values =
        sequenceOf(
            AgriFarmMainButtonColorStyle.Green,
            AgriFarmMainButtonColorStyle.Red,
            AgriFarmMainButtonColorStyle.Blue,
            AgriFarmMainButtonColorStyle.WhiteColor,
        )
}
