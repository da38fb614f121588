/*
 * Holds one composable lambda that draws LayoutNewsCategory with four entries sharing one image
 * URL and labelled Menu1 to Menu4; it takes no input and keeps no state.
 */
package com.garderia.newsui.main

import androidx.compose.runtime.Composable

import com.garderia.designsystem.image.ImageType

/**
 * Each lambda is a val of this object, so it is built once and every reference reuses that same
 * instance.
 */
object ComposableSingletonsNewsScreenKt {
  // Category row filled with sample menu entries
  internal val `lambda-1`: @Composable () -> Unit = {
    LayoutNewsCategory(
      listOf<Pair<ImageType, String>>(
        ImageType.ImageUrl("https://cdn.example/public/activity/activityicon8.png") to "Menu1",
        ImageType.ImageUrl("https://cdn.example/public/activity/activityicon8.png") to "Menu2",
        ImageType.ImageUrl("https://cdn.example/public/activity/activityicon8.png") to "Menu3",
        ImageType.ImageUrl("https://cdn.example/public/activity/activityicon8.png") to "Menu4"
      )
    )
  }
}
