/*
 * Holds composable lambdas that each render AgriFarmerBadgeChips with three fixed sample chips.
 * They differ only in the options passed: a title, an initial selection, per-chip icons, or custom
 * styles and spacing. None of them takes parameters or keeps state, so each draws the same chips
 * every time it runs.
 */
package com.garderia.designsystem.component.chip

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.chip.model.AgriFarmBadgeChipItem
import com.garderia.designsystem.component.chip.style.AgriFarmBadgeChipStyle

/**
 * Each property is a ready-made call with its own argument set, so one chip configuration can be
 * rendered on its own without building the item list again.
 */
object ComposableSingletonsAgriFarmerBadgeChips {
  /**
   * The only variant that passes a title ("textTopic"). All other arguments keep the component's
   * defaults.
   */
  internal val lambda_1: @Composable () -> Unit = {
	AgriFarmerBadgeChips(items = listOf<AgriFarmBadgeChipItem>(AgriFarmBadgeChipItem(label = "textContent1"),
	    AgriFarmBadgeChipItem(label = "textContent2"), AgriFarmBadgeChipItem(label =
	    "textContent3")), title = "textTopic")
  }

  /**
   * Same three placeholder chips as lambda_1, but with no title and all other arguments left at
   * their defaults.
   */
  internal val lambda_2: @Composable () -> Unit = {
	AgriFarmerBadgeChips(items = listOf<AgriFarmBadgeChipItem>(AgriFarmBadgeChipItem(label = "textContent1"),
	    AgriFarmBadgeChipItem(label = "textContent2"), AgriFarmBadgeChipItem(label =
	    "textContent3")))
  }

  /**
   * Passes selectedIndex = 0 so the first chip starts selected.
   */
  internal val lambda_3: @Composable () -> Unit = {
	AgriFarmerBadgeChips(selectedIndex = 0, items = listOf<AgriFarmBadgeChipItem>(AgriFarmBadgeChipItem(label = "textContent1"),
	    AgriFarmBadgeChipItem(label = "textContent2"), AgriFarmBadgeChipItem(label =
	    "textContent3")))
  }

  /**
   * Gives each chip a drawable from core_design_system resources, so this variant shows the
   * icon-plus-label layout.
   */
  internal val lambda_4: @Composable () -> Unit = {
	AgriFarmerBadgeChips(items = listOf<AgriFarmBadgeChipItem>(AgriFarmBadgeChipItem(label = "textContent1",
	    icon = com.garderia.core_design_system.R.drawable.ic_fire), AgriFarmBadgeChipItem(label = "textContent2", icon =
	    com.garderia.core_design_system.R.drawable.ic_leaf_scan), AgriFarmBadgeChipItem(label = "textContent3", icon =
	    com.garderia.core_design_system.R.drawable.ic_calendar_month)))
  }

  /**
   * Labels come from stringResource and colors and text styles from the composition locals, so
   * this lambda must run inside a composition. The chips carry ids 1, 50 and 100. The base and
   * selected styles share text style, padding (38.dp by 6.dp) and a 24.dp corner radius, and
   * differ only in text and background color. Selecting a chip therefore recolors it without
   * changing its size. The row uses no outer horizontal padding and 16.dp between items.
   */
  internal val lambda_5: @Composable () -> Unit = {
	val allText = stringResource(com.garderia.core.R.string.notification_list_title_all)
	val weatherText = stringResource(com.garderia.core.R.string.notification_list_title_weather)
	val agricultureText = stringResource(com.garderia.core.R.string.notification_list_title_activity)
	val chipList = listOf<AgriFarmBadgeChipItem>(AgriFarmBadgeChipItem(label = allText, id = 1),
	    AgriFarmBadgeChipItem(label = weatherText, id = 50),
	    AgriFarmBadgeChipItem(label = agricultureText, id = 100))
	val baseStyle = AgriFarmBadgeChipStyle(textColor = LocalAgriFarmerColor.current.textNormal700,
	    textStyle = LocalAgriFarmerTextStyle.current.titleT3SemiBold, backgroundColor =
	    LocalAgriFarmerColor.current.base, padding = PaddingValues(horizontal = 38.dp,
	    vertical = 6.dp), cornerRadius = 24.dp)
	val selectedStyle = AgriFarmBadgeChipStyle(textColor = LocalAgriFarmerColor.current.white,
	    textStyle = LocalAgriFarmerTextStyle.current.titleT3SemiBold, backgroundColor =
	    LocalAgriFarmerColor.current.green300, padding = PaddingValues(horizontal = 38.dp,
	    vertical = 6.dp), cornerRadius = 24.dp)
	AgriFarmerBadgeChips(selectedIndex = 0, items = chipList, contentStyle = baseStyle,
	    selectedContentStyle = selectedStyle, horizontalPadding = 0.dp, itemSpacing = 16.dp)
  }
}
