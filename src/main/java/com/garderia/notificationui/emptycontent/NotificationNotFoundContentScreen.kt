/*
 * Shows the screen for a notification that cannot be found: a top bar with a back arrow above a
 * centred image, a title and a description. The stateful entry point reads the view model's state
 * and owns navigation. The stateless content only reports taps to the view model's onEvent. The
 * caller's navigation callback is reached only through the uiEvent carried in that state.
 */
package com.garderia.notificationui.emptycontent

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.garderia.core.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.icon.AgriFarmerIcon
import com.garderia.designsystem.icon.Icon
import com.garderia.designsystem.theme.AgriFarmTheme
import com.garderia.designsystem.util.LaunchedEventEffect
import com.garderia.notificationui.emptycontent.navigation.NotificationNotFoundContentNavigationEvent

import unnamed.AgriFarmerTopAppBarNavigation

@Composable
fun NotificationNotFoundContentScreen(
    model: NotificationNotFoundContentViewModel = hiltViewModel(),
    onEvent : (NotificationNotFoundContentNavigationEvent) -> Unit = {},
){
    // collectAsState recomposes this screen each time uiState emits, so a newly set uiEvent is
    // seen here.
    val state by model.uiState.collectAsState()

    // The handler turns a UI event into the caller's navigation event. onConsumed reports back to
    // the view model through onStateEventConsumed.
    com.garderia.designsystem.util.LaunchedEventEffect(
        event = state.uiEvent,
        onConsumed = { model.onStateEventConsumed() }
    ){
        when(it){
            NotificationNotFoundContentUiEvent.OnNavigateUp -> {
                onEvent(NotificationNotFoundContentNavigationEvent.OnNavigateUp)
            }
        }
    }

    // Passing model::onEvent keeps the content free of the view model, so the preview can render
    // it with its default no-op callback.
    NotificationNotFoundContentScreenContent(
        onEvent = model::onEvent,
    )
}



/**
 * The opt-in is required because TopAppBarDefaults.centerAlignedTopAppBarColors is experimental
 * Material3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotificationNotFoundContentScreenContent(
    onEvent : (NotificationNotFoundContentEvent) -> Unit = {}
){
    val color = LocalAgriFarmerColor.current
    Column(
        Modifier
            .fillMaxSize()
            .background(color.white),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column {
            // A transparent container lets the outer column's white background show behind the
            // bar. A back tap is sent as OnNavigateUp to onEvent rather than navigating directly.
            AgriFarmerTopAppBarNavigation(
                titleRes = R.string.notification_list_topic,
                navigationIcon = Icon.ImageVectorIcon(AgriFarmerIcon.arrowBack),
                navigationIconContentDescription = "navigation icon top app bar",
                colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                    containerColor = Color.Transparent
                ),
                onNavigationClick = {
                    onEvent(NotificationNotFoundContentEvent.OnNavigateUp)
                }
            )
        }
        NotFoundContentLayout()
    }
}

@Composable
fun NotFoundContentLayout(){
    val textStyle = LocalAgriFarmerTextStyle.current
    // The layout uses fixed sizes: 32dp of vertical padding, a 160dp image and an 8dp gap before
    // the title.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally
        ) {
        // A null contentDescription leaves the image out of accessibility services, so the two
        // texts below carry the message.
        Image(
            painter = painterResource(id = com.garderia.core_design_system.R.drawable.ic_error_reload),
            contentDescription = null,
            modifier = Modifier.size(160.dp)
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The title and description come from string resources, and only the description is
        // centre-aligned.
        AgriFarmerText(
            text = stringResource(id = R.string.notification_not_found_content),
            style = textStyle.bodyHighlightBh3SemiBold
        )
        AgriFarmerText(
            text = stringResource(id = R.string.notification_not_found_content_description),
            style = textStyle.bodyB4Regular,
            textAlign = TextAlign.Center,
        )
    }
}


/**
 * Renders the stateless content inside AgriFarmTheme with its default no-op onEvent, so no view
 * model or Hilt setup is needed.
 */
@Composable
fun NotificationNotFoundContentScreenContentPreview() {
    AgriFarmTheme {
        NotificationNotFoundContentScreenContent()
    }
}
