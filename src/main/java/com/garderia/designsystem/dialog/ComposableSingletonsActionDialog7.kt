/*
 * Builds one ActionDialog with a fixed title and leftImageResId, taking its three slots from the
 * shared lambdas.
 */
package com.garderia.designsystem.dialog

import androidx.compose.runtime.Composable

@Composable
fun ComposableSingletonsActionDialog7() {
    // dismissRequest gets lambda_3, which draws ComposableSingletonsActionDialog6's button row.
    ActionDialog(
        title = "ขอตำแหน่ง",
        content = ComposableSingletonsActionDialog.lambda_1,
        leftImageResId = "ตำแหน่ง",
        containerActionButton = ComposableSingletonsActionDialog.lambda_2,
        dismissRequest = ComposableSingletonsActionDialog.lambda_3
    )
}
