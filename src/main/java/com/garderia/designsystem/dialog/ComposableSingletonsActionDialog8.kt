/*
 * Draws the placeholder drawable. The null contentDescription marks it as decorative for
 * accessibility, and lambda_5 is how it is reached.
 */
package com.garderia.designsystem.dialog

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.garderia.core_design_system.R

@Composable
fun ComposableSingletonsActionDialog8() {
    Image(
        painter = painterResource(R.drawable.placeholder),
        contentDescription = null,
    )
}
