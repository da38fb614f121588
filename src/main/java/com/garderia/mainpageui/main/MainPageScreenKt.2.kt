/*
 * Draws the main page header as a Compose top app bar whose trailing slot holds a profile area on
 * the left and a notification button with an optional count badge on the right. Everything shown
 * is read from MainPageState. User actions leave through two callbacks: onEvent for page events
 * such as the register dialog and notification taps, and navigationEvent for moving to another
 * screen. Colors, text styles and the analytics helper come from composition locals, so the
 * composable must run under providers that supply them.
 */
package com.garderia.mainpageui.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.garderia.analytic.provide.AnalyticsEvent
import com.garderia.analytic.provide.AnalyticsHelper
import com.garderia.analytic.provide.LocalAnalyticsHelper
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.chip.model.displayBadgeCount
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.mainpageui.main.component.ProfileIcon
import com.garderia.mainpageui.main.navigation.MainPageNavigationEvent
import kotlin.collections.listOf
import unnamed.AgriFarmerTopAppBarCustomIcon

// Top app bar of the main page: profile icon on the left, notification icon with an optional badge on the right.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MainPageProfileTopAppBar(state: MainPageState, onEvent: (MainPageEvent) -> Unit, navigationEvent: (MainPageNavigationEvent) -> Unit) {
    // Only the guest branch of the profile click uses this, to log an event before the register
    // dialog is requested.
    val analyticsHelper: AnalyticsHelper = LocalAnalyticsHelper.current

    // Supplies the bell tint, the red badge background and the white badge text.
    val agriFarmerColor = LocalAgriFarmerColor.current
    // Supplies the semibold style of the badge count.
    val agriFarmerTheme = LocalAgriFarmerTextStyle.current

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The whole header goes into the trailing slot. The outer modifier adds 14dp side
            // padding, and the transparent colors let the page background show through the bar.
            AgriFarmerTopAppBarCustomIcon(
                navigationIcon = {
                    Row(modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Max), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
                        // weight(1f) gives the profile column all the width the notification
                        // column leaves, minus the 8dp gap. IntrinsicSize.Max on the row lets the
                        // right column's fillMaxHeight match the taller child.
                        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                            // Logged-in users open their profile; guests are asked to register
                            val onClick = remember(state, navigationEvent, analyticsHelper, onEvent) {
                                {
                                    // The next line unwraps userInfo with !!, so isLoggedIn() must
                                    // only be true when userInfo is set. The lambda is remembered
                                    // with state as a key, so each new state gives a new lambda
                                    // that reads current data.
                                    if (state.isLoggedIn) {
                                        navigationEvent.invoke(MainPageNavigationEvent.OnNavigateToMainProfile(state.userInfo!!))
                                    } else {
                                        // Each guest tap logs one event with page_in set to
                                        // profile, then sets the register flag to true. Nothing
                                        // here sets it back to false.
                                        analyticsHelper.logEvent(
                                            AnalyticsEvent(
                                                type = "dialogue_register",
                                                extras = listOf(AnalyticsEvent.Param("page_in", "profile")),
                                            ),
                                        )
                                        onEvent(MainPageEvent.OnSetShowRegisterDialog(true))
                                    }
                                }
                            }
                            // For a guest, userInfo is null, so the image URL and name are passed
                            // as empty strings while the date is still shown.
                            ProfileIcon(
                                imageUrl = state.userInfo?.imageUrl ?: "",
                                name = state.userInfo?.firstname ?: "",
                                subtitle = state.dateToday,
                                onEditClick = onClick,
                            )
                        }
                        // Takes only the icon's width but the row's full height, so the Center
                        // arrangement lines the bell up with the middle of the profile area.
                        Column(modifier = Modifier.fillMaxHeight().wrapContentWidth(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start) {
                            // TopEnd places the badge, drawn after the icon, over the top-right
                            // corner of the box.
                            Box(modifier = Modifier.wrapContentSize(), contentAlignment = Alignment.TopEnd) {
                                // With a badge, 12dp top and 14dp end padding shift the bell down
                                // and left so the badge overlaps only its corner. Without a badge,
                                // fillMaxHeight keeps it centered.
                                Column(
                                    modifier = Modifier.then(
                                        if (state.checkShowBadge()) Modifier.padding(start = 0.dp, top = 12.dp, end = 14.dp, bottom = 0.dp)
                                        else Modifier.fillMaxHeight(),
                                    ),
                                    verticalArrangement = Arrangement.Center,
                                    horizontalAlignment = Alignment.Start,
                                ) {
                                    // This is keyed only on onEvent because the event carries no
                                    // state, so the same lambda survives state changes.
                                    val onNotificationClick = remember(onEvent) {
                                        { onEvent(MainPageEvent.OnClickNotificationIcon) }
                                    }
                                    IconButton(modifier = Modifier.size(24.dp), onClick = onNotificationClick) {
                                        NotificationIcon(iconColor = agriFarmerColor)
                                    }
                                }
                                if (state.checkShowBadge()) {
                                    // A minimum width of 30dp keeps a one-digit count a pill
                                    // rather than a circle. The background already uses the
                                    // rounded shape, and the 2dp padding sits inside it.
                                    Column(
                                        modifier = Modifier
                                            .widthIn(min = 30.dp)
                                            .background(color = agriFarmerColor.red500, shape = RoundedCornerShape(16.dp))
                                            .clip(RoundedCornerShape(16.dp))
                                            .padding(2.dp),
                                        verticalArrangement = Arrangement.Top,
                                        horizontalAlignment = Alignment.CenterHorizontally,
                                    ) {
                                        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                                            // A null badgeCount yields an empty string, which
                                            // leaves an empty red pill whenever checkShowBadge()
                                            // is still true.
                                            AgriFarmerText(
                                                text = state.badgeCount?.displayBadgeCount() ?: "",
                                                color = agriFarmerColor.white,
                                                textAlign = TextAlign.Center,
                                                style = agriFarmerTheme.bodyHighlightBh6SemiBold,
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                },
                modifier = Modifier.padding(start = 14.dp, top = 12.dp, end = 14.dp, bottom = 8.dp),
                colors = TopAppBarDefaults.centerAlignedTopAppBarColors(Color.Transparent),
            )
        }
    }
}
