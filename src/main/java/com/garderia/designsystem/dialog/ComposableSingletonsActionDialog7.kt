/*
 * Builds one ActionDialog with a fixed title and leftImageResId, taking its three slots from the
 * shared lambdas.
 */
package com.garderia.designsystem.dialog

import androidx.compose.runtime.Composable

@Composable
fun ComposableSingletonsActionDialog7() {
    // buttons gets lambda_3, which draws ComposableSingletonsActionDialog6's button row.
    ActionDialog(
        textTopic = "ขอตำแหน่ง",
        image = ComposableSingletonsActionDialog.lambda_1,
        textDetail = "ตำแหน่ง",
        content = ComposableSingletonsActionDialog.lambda_2,
        buttons = ComposableSingletonsActionDialog.lambda_3
    )
}
