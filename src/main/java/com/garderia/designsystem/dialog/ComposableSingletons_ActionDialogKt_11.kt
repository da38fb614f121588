/*
 * Shows the core design system placeholder drawable as an Image; a null contentDescription marks
 * it decorative, so accessibility services skip it.
 */
package com.garderia.designsystem.dialog

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource

internal object ComposableSingletons_ActionDialogKt_11 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        Image(
            painter = painterResource(
                id = com.garderia.core_design_system.R.drawable.placeholder
            ),
            contentDescription = null
        )
    }
}
