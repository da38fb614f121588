package com.garderia.designsystem.component.button.style

import androidx.compose.ui.graphics.Color
import com.garderia.designsystem.theme.outlineDisableDefault

/**
 * Every field defaults to Color.Unspecified, so a caller sets only the colors a button variant
 * needs.
 */
data class AgriFarmButtonColors(
    val rippleColor: Color = Color.Unspecified,

    val borderColor: Color = Color.Unspecified,
    val disabledBorderColor: Color = Color.Unspecified,


    val tintIconColor: Color = Color.Unspecified,

    val backgroundColor: Color = Color.Unspecified,

    val textColor: Color = Color.Unspecified
) {
    /**
     * Filled-button form: the container is the background, the content colours text and icons,
     * and the pressed container is the ripple colour.
     */
    constructor(
        containerColor: Color,
        contentColor: Color,
        pressedContainerColor: Color,
        pressedContentColor: Color,
    ) : this(
        rippleColor = pressedContainerColor,
        tintIconColor = contentColor,
        backgroundColor = containerColor,
        textColor = contentColor,
    )

    /**
     * Text-button form: the background behind the label and the label's colour; the disabled
     * content colour is used as the ripple.
     */
    constructor(
        defaultBackgroundColor: Color,
        defaultContentColor: Color,
        disabledContentColor: Color,
    ) : this(
        rippleColor = disabledContentColor,
        tintIconColor = defaultContentColor,
        backgroundColor = defaultBackgroundColor,
        textColor = defaultContentColor,
    )

    companion object {
        /**
         * Outline-button form: as the filled form, plus the border colour; the pressed outline
         * colour is the ripple, and a disabled button gets the theme's disabled outline. (An
         * invoke rather than a constructor: six colours would clash with the primary
         * constructor on the JVM.)
         */
        operator fun invoke(
            containerColor: Color,
            contentColor: Color,
            outlineColor: Color,
            pressedContainerColor: Color,
            pressedContentColor: Color,
            pressedOutlineColor: Color,
        ): AgriFarmButtonColors = AgriFarmButtonColors(
            rippleColor = pressedOutlineColor,
            borderColor = outlineColor,
            disabledBorderColor = outlineDisableDefault,
            tintIconColor = contentColor,
            backgroundColor = containerColor,
            textColor = contentColor,
        )
    }
}
