/*
 * Builds the settings screen in Jetpack Compose. SettingScreen hands its navigation callback to
 * SettingListScreenContent, which draws a green gradient page with a top app bar and a scrollable
 * area holding two white rounded cards: SettingContent and HelpCenterContent. No screen state is
 * kept here. Every user action becomes a SettingNavigationEvent passed up through the same
 * onNavigationEvent lambda, so the caller decides what actually happens. The help card also logs
 * an analytics screen view before each tutorial navigation. Colors, text styles and the analytics
 * helper are read from composition locals, which the previews supply by wrapping each composable
 * in AgriFarmTheme.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.garderia.mainpageui.setting

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.garderia.analytic.logScreenView
import com.garderia.analytic.provide.LocalAnalyticsHelper
import com.garderia.core.R
import com.garderia.core_design_system.R as DesignSystemR
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.contentview.AgriFarmerTopicContent
import com.garderia.designsystem.component.menuitem.AgriFarmerMenuItemContent
import com.garderia.designsystem.component.menuitem.AgriFarmerSettingMenuItemContent
import com.garderia.designsystem.component.menuitem.model.AgriFarmMenuItem
import com.garderia.designsystem.component.menuitem.style.AgriFarmMenuItemDefaults
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.icon.AgriFarmerIcon
import com.garderia.designsystem.icon.Icon
import com.garderia.designsystem.theme.AgriFarmTheme
import com.garderia.mainpageui.setting.navigator.SettingNavigationEvent
import unnamed.AgriFarmerTopAppBarNavigation

/**
 * Entry point for the settings route. It forwards onNavigationEvent unchanged to the content
 * composable. With the default empty lambda, every tap is silently ignored.
 */
@Composable
fun SettingScreen(
    model: SettingViewModel = hiltViewModel(),
    onNavigationEvent: (SettingNavigationEvent) -> Unit = {}
) {
    SettingListScreenContent(
        onNavigationEvent = onNavigationEvent
    )
}

/**
 * Lays out the whole page: a fixed top bar followed by a scrolling column with the settings card,
 * a 16dp gap, the help card and a 32dp tail gap. All three nested composables receive the same
 * onNavigationEvent, so one handler serves back, notification, terms and tutorial taps.
 */
@Composable
fun SettingListScreenContent(
    onNavigationEvent: (SettingNavigationEvent) -> Unit = {}) {

    // Read once here and reused for both gradient stops.
    val color = LocalAgriFarmerColor.current

    // Fills the screen and paints a vertical gradient from green25 at the top to green50 at the
    // bottom.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        color.green25,
                        color.green50
                    )
                )
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The container color is transparent so the gradient shows behind the bar. The back arrow
        // emits OnNavigateUp instead of popping anything itself.
        AgriFarmerTopAppBarNavigation(
            title = stringResource(id = R.string.setting_title),
            navigationIcon = Icon.ImageVectorIcon(AgriFarmerIcon.arrowBack),
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = Color.Transparent),
            onNavigationClick = {
                onNavigationEvent.invoke(SettingNavigationEvent.OnNavigateUp)
            }
        )
        // weight(1F) gives this column only the height left below the app bar. Scrolling therefore
        // happens inside that area and the bar stays put. verticalScroll comes after padding, so
        // the 16dp insets stay fixed while the content moves.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .weight(1F)
                .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 0.dp)
                .verticalScroll(state = rememberScrollState())
        ) {
            SettingContent(
                onNavigationEvent = onNavigationEvent
            )
            // Separates the two cards.
            Spacer(Modifier.height(16.dp))
            HelpCenterContent(
                onNavigationEvent = onNavigationEvent
            )
            // Trailing space stands in for the zero bottom padding, so the last card can scroll
            // clear of the screen edge.
            Spacer(Modifier.height(32.dp))
        }
    }
}

/**
 * Settings card with three topics: language, notifications and terms. Each one is separated by a
 * 24dp spacer, and the taps map to SettingNavigationEvent values.
 */
@Composable
fun SettingContent(onNavigationEvent: (SettingNavigationEvent) -> Unit = {}) {

    val textStyle = LocalAgriFarmerTextStyle.current
    val shape = RoundedCornerShape(size = 8.dp)
    val color = LocalAgriFarmerColor.current

    // Bottom padding is 0 because the card ends with its own 24dp spacer, which keeps the bottom
    // inset equal to the 24dp top inset.
    Column(
        modifier = Modifier
            .background(
                color = color.white,
                shape = shape
            )
            .padding(
                start = 16.dp,
                end = 16.dp,
                top = 24.dp,
                bottom = 0.dp
            )
    ) {

        // The card heading's 24dp bottom padding matches the 24dp spacers between topics.
        AgriFarmerText(
            modifier = Modifier
                .padding(bottom = 24.dp),
            text = stringResource(id = R.string.setting_text_setting_topic),
            color = color.black,
            style = textStyle.headerH5Bold,
        )

        // Shows the language as a fixed, non-clickable text in purple. There is no click handler,
        // so no event is sent for this topic.
        AgriFarmerTopicContent(
            topic = stringResource(id = R.string.setting_text_language),
            style = textStyle.headerH6Bold,
            content = {
                AgriFarmerText(
                    text = stringResource(R.string.setting_text_language_th),
                    color = LocalAgriFarmerColor.current.purple,
                    style = LocalAgriFarmerTextStyle.current.contentMedium,
                )
            }
        )

        Spacer(Modifier.height(24.dp))

        // Each menu row is fixed at 48dp tall. Tapping it sends OnNavigateToNotificationFlow, and
        // the caller decides where that leads.
        AgriFarmerTopicContent(
            topic = stringResource(id = R.string.setting_text_notification_topic),
            style = textStyle.headerH6Bold,
            content = {
                AgriFarmerMenuItemContent(
                    modifier = Modifier
                        .height(48.dp),
                    icon = painterResource(id = DesignSystemR.drawable.ic_setting_notification),
                    text = stringResource(R.string.setting_text_notification_title),
                    buttonText = stringResource(R.string.setting_text_setting_notification_button),
                    true,
                    onClick = {
                        onNavigationEvent.invoke(SettingNavigationEvent.OnNavigateToNotificationFlow)
                    }
                )
            }
        )
        Spacer(Modifier.height(24.dp))

        // This row has the same layout as the notification row, but a tap sends
        // OnNavigateToPDPAFlow.
        AgriFarmerTopicContent(
            topic = stringResource(id = R.string.setting_text_term_and_con_topic),
            style = textStyle.headerH6Bold,
            content = {
                AgriFarmerMenuItemContent(
                    modifier = Modifier
                        .height(48.dp),
                    icon = painterResource(id = DesignSystemR.drawable.ic_setting_term_con),
                    text = stringResource(R.string.setting_text_term_and_con_title),
                    buttonText = stringResource(R.string.setting_text_read_button),
                    true,
                    onClick = {
                        onNavigationEvent.invoke(SettingNavigationEvent.OnNavigateToPDPAFlow)
                    }
                )
            }
        )

        // Provides the card's bottom inset, because the Column's bottom padding is 0.
        Spacer(Modifier.height(24.dp))
    }
}


/**
 * Help card listing tutorial entries. Unlike the settings card, it also reads
 * LocalAnalyticsHelper, because each entry records a screen view before navigating.
 */
@Composable
fun HelpCenterContent(
    onNavigationEvent: (SettingNavigationEvent) -> Unit = {}) {

    val textStyle = LocalAgriFarmerTextStyle.current
    val shape = RoundedCornerShape(size = 8.dp)
    val color = LocalAgriFarmerColor.current
    val analyticsHelper = LocalAnalyticsHelper.current

    // Bottom padding is 24dp here because this card has no trailing spacer, unlike SettingContent.
    Column(
        modifier = Modifier
            .background(
                color = color.white,
                shape = shape
            )
            .padding(
                start = 16.dp,
                end = 16.dp,
                top = 24.dp,
                bottom = 24.dp
            )
    ) {

        AgriFarmerText(
            modifier = Modifier
                .padding(bottom = 24.dp),
            text = stringResource(id = R.string.setting_text_help_topic),
            color = color.black,
            style = textStyle.headerH5Bold,
        )

        // The item list is rebuilt inside the content lambda on each recomposition. Every onClick
        // first logs its analytics name, then sends OnNavigateToTutorialFlow with an integer. The
        // integer does not follow list order: the entries pass 1, 5, 2, 3, 4 from top to bottom.
        // For example, the second entry (plantation plot) passes 5. Reordering items does not
        // change which number each one sends.
        AgriFarmerTopicContent(
            topic = stringResource(id = R.string.setting_text_user_manual_topic),
            style = textStyle.headerH6Bold,
            content = {
                val itemTutorial = listOf(
                    AgriFarmMenuItem(
                        content = AgriFarmMenuItemDefaults.WeatherFollow.getItemContent(),
                        enable = true,
                        onClick = {
                            analyticsHelper.logScreenView("tutorial_weather")
                            onNavigationEvent.invoke(SettingNavigationEvent.OnNavigateToTutorialFlow(1))
                        }
                    ),
                    AgriFarmMenuItem(
                        content = AgriFarmMenuItemDefaults.PlantationPlot.getItemContent(),
                        enable = true,
                        onClick = {
                            analyticsHelper.logScreenView("tutorial_draw_plot")
                            onNavigationEvent.invoke(SettingNavigationEvent.OnNavigateToTutorialFlow(5))
                        }
                    ),
                    AgriFarmMenuItem(
                        content = AgriFarmMenuItemDefaults.Activity.getItemContent(),
                        enable = true,
                        onClick = {
                            analyticsHelper.logScreenView("tutorial_activity")
                            onNavigationEvent.invoke(SettingNavigationEvent.OnNavigateToTutorialFlow(2))
                        }
                    ),
                    AgriFarmMenuItem(
                        content = AgriFarmMenuItemDefaults.DiseaseAndInsects.getItemContent(),
                        enable = true,
                        onClick = {
                            analyticsHelper.logScreenView("tutorial_diseases")
                            onNavigationEvent.invoke(SettingNavigationEvent.OnNavigateToTutorialFlow(3))
                        }
                    ),
                    AgriFarmMenuItem(
                        content = AgriFarmMenuItemDefaults.Contract.getItemContent(),
                        enable = true,
                        onClick = {
                            analyticsHelper.logScreenView("tutorial_contract")
                            onNavigationEvent.invoke(SettingNavigationEvent.OnNavigateToTutorialFlow(4))
                        }
                    )
                )
                AgriFarmerSettingMenuItemContent(
                    itemList = itemTutorial
                )
            }
        )
    }
}


/**
 * Renders the full page in light and dark themes. It uses the default empty lambda, so taps do
 * nothing in the preview.
 */
@PreviewLightDark
@Composable
fun SettingListScreenContentPreview() {
    AgriFarmTheme {
        SettingListScreenContent()
    }
}

/**
 * Previews only the help card. AgriFarmTheme wraps it so the color, text-style and analytics
 * locals are available.
 */
@PreviewLightDark
@Composable
fun HelpCenterContentPreview() {
    AgriFarmTheme {
        HelpCenterContent()
    }
}

/**
 * Previews only the settings card in both themes, again with a no-op navigation handler.
 */
@PreviewLightDark
@Composable
fun SettingContentPreview() {
    AgriFarmTheme {
        SettingContent()
    }
}

/**
 * Style of a setting's current value, such as the selected language.
 */
private val com.garderia.designsystem.AgriFarmerTextStyle.contentMedium: androidx.compose.ui.text.TextStyle
    get() = bodyB3Medium
