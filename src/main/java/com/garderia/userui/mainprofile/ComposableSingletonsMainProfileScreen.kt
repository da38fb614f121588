/*
 * Holds a shared composable lambda that draws the logout icon with no content description, so
 * screen readers skip it.
 */
package com.garderia.userui.mainprofile

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.garderia.core_design_system.R

internal val lambda_1: @Composable () -> Unit = {
  Image(painter = painterResource(R.drawable.ic_logout), contentDescription = null)
}
