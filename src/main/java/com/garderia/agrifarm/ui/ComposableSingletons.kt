package com.garderia.agrifarm.ui

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.garderia.agrifarm.R

/**
 * Singleton composable lambdas used by AgriFarmerApp. Named without the "$" of the decompiled
 * original: ComposableSingletons$AgriFarmerAppKt is the class the Compose compiler itself
 * generates for AgriFarmerApp.kt.
 */
object ComposableSingletonsAgriFarmerAppKt {
  /**
   * Snackbar content that always shows the no-signal icon with the snackbar's message text on
   * black, whatever the snackbar is reporting.
   */
  internal val `lambda-1`: @Composable (SnackbarData) -> Unit =
      composableLambdaInstance(
          683851914,
          false) @Composable { snackbarData: SnackbarData ->
            CustomSnackBar(
                R.drawable.ic_no_signal,
                snackbarData.visuals.message,
                Color.Black)
          } as @Composable (SnackbarData) -> Unit

  internal val `lambda-2`: @Composable () -> Unit =
      composableLambdaInstance(
          -1427959418,
          false) @Composable {
            // Guest card with the default Modifier and null for its second argument.
            GuestCardUI(
                Modifier,
                null)
          } as @Composable () -> Unit
}
