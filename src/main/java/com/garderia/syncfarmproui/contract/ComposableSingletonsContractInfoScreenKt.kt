/*
 * Holds icon content as object-level values, each built once and then reused, showing a design
 * system drawable with no content description.
 */
package com.garderia.syncfarmproui.contract

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.garderia.core_design_system.R

/**
 * Suppresses the lint rules for function naming.
 */
@Suppress("FunctionName", "ktlint:standard:function-naming")
internal object ComposableSingletonsContractInfoScreenKt {
    // Shared icon lambdas used by the contract info screen
    val lambda1: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_file_text),
            contentDescription = null,
        )
    }

    /**
     * Download icon; like the others it is decorative, so screen readers skip it.
     */
    val lambda2: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_download_document),
            contentDescription = null,
        )
    }

    /**
     * Draws the same file icon as lambda1.
     */
    val lambda3: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_file_text),
            contentDescription = null,
        )
    }
}
