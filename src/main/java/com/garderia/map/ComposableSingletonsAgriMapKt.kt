/*
 * Holds two composable RowScope lambdas, each drawing one AgriFarmerText label. The integer given
 * to composableLambdaInstance is the group key and false marks the lambda as untracked.
 */
package com.garderia.map

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.garderia.designsystem.component.text.AgriFarmerText

/**
 * Button labels
 */
@Suppress("ktlint:standard:property-naming")
internal val lambda_1 = composableLambdaInstance(
    1378616669,
    false,
) @Composable { _: RowScope ->
    AgriFarmerText(text = "Back")
} as @Composable RowScope.() -> Unit

/**
 * Built like lambda_1 but with its own key, so the two labels stay separate groups.
 */
@Suppress("ktlint:standard:property-naming")
internal val lambda_2 = composableLambdaInstance(
    -17951340,
    false,
) @Composable { _: RowScope ->
    AgriFarmerText(text = "Reset")
} as @Composable RowScope.() -> Unit
