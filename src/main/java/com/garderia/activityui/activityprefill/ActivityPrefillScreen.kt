/*
 * Shows a captured image with its prefilled metadata (capture date and time, GPS coordinates,
 * address) and, in add mode, a save button. ActivityPrefillScreen reads the view model's state,
 * seeds it once with the incoming metadata, and turns one-shot UI events into navigation
 * callbacks. It also shows one dialog for each visibility flag. ActivityPrefillContent builds the
 * top bar and footer according to the metadata mode, and ImageWithMetadataContent draws the image
 * and each metadata row only when that value is present. Every user action goes back to the view
 * model as an ActivityPrefillEvent through the single onEvent callback.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.garderia.activityui.activityprefill

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.garderia.activityui.activityprefill.navigation.ActivityPrefillNavigationEvent
import com.garderia.activityui.shared.model.ImageWithPrefilledMetadata
import com.garderia.activityui.shared.model.ImageWithPrefilledMetadataMode
import com.garderia.common.extension.truncateToSixDigits
import com.garderia.common.mapper.toReadableDate
import com.garderia.common.mapper.toZoneDateTime
import com.garderia.designsystem.localAgriFarmerColor
import com.garderia.designsystem.localAgriFarmerTextStyle
import com.garderia.designsystem.localSpacing
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.component.transparentpage.LoadingDialog
import com.garderia.designsystem.dialog.FieldCropNotMatchErrorDialog
import com.garderia.designsystem.dialog.FileSizeExceedLimitDialog
import com.garderia.designsystem.dialog.MissingImageMetadataDialog
import com.garderia.designsystem.dialog.NoInternetConnectionDialog
import com.garderia.designsystem.dialog.NormalErrorDialog
import com.garderia.designsystem.icon.AgriFarmerIcon
import com.garderia.designsystem.image.AgriFarmerImagePreview
import com.garderia.designsystem.theme.AgriFarmTheme
import com.garderia.designsystem.util.LaunchedEventEffect

import unnamed.AgriFarmMainButtonSizeStyle
import unnamed.AgriFarmMainButtonTypeStyle
import unnamed.AgriFarmerMainButton
import unnamed.AgriFarmerTopAppBarNavigation

/**
 * Stateful entry point that joins the view model to the stateless content. The view model comes
 * from hiltViewModel by default, so it belongs to the current ViewModelStoreOwner rather than to
 * this composable. A different instance can be passed in instead. Navigation never happens here
 * directly; it is reported through onNavigationEvent.
 */
@Composable
fun ActivityPrefillScreen(
    metadata: ImageWithPrefilledMetadata?,
    model: ActivityPrefillViewModel = hiltViewModel(),
    onNavigationEvent: (ActivityPrefillNavigationEvent) -> Unit,
) {
    // collectAsState subscribes to uiState, and each new emission recomposes the screen with the
    // latest value.
    val state = model.uiState.collectAsState().value
    // A bound method reference, so every child reports events through one function.
    val onEvent = model::onEvent

    // Keyed on metadata, the effect runs again only when a different metadata value arrives. The
    // null check on the state means initData runs only while the view model holds no metadata yet;
    // the view model outlives the screen, so it is cleared when the screen leaves. The state
    // checked is the value captured in this composition.
    DisposableEffect(metadata) {
        if (metadata != null) {
            if (state.imageWithPrefilledMetadata == null) {
                model.initData(metadata)
            }
        }
        // Leaving the screen clears the view model, so the next photo is seeded and checked anew.
        ClearDataOnDispose(model)
    }

    // Reacts to the uiEvent held in state. onFinish hands control back to the view model through
    // onStateEventConsumed, so one event is not treated as new on every recomposition.
    LaunchedEventEffect(
        event = state.uiEvent,
        onConsumed = { model.onStateEventConsumed() },
    ) {
        // Each UI event maps to the navigation event of the same name and passes its image through
        // unchanged.
        when (it) {
            is ActivityPrefillUiEvent.OnNavigateUp -> {
                onNavigationEvent(
                    ActivityPrefillNavigationEvent.OnNavigateUp(
                        image = it.image,
                    ),
                )
            }
            is ActivityPrefillUiEvent.OnNavigateToAnswerDialog -> {
                onNavigationEvent(
                    ActivityPrefillNavigationEvent.OnNavigateToAnswerDialog(
                        image = it.image,
                    ),
                )
            }
        }
    }

    // Intercepts system back and sends the same OnClickBack event as the top bar icons. The view
    // model then decides what back does, rather than the back stack being popped directly.
    BackHandler {
        onEvent(ActivityPrefillEvent.OnClickBack)
    }

    // Wraps the content; ActivityPrefillContent fills the whole size itself.
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ActivityPrefillContent(
            state = state,
            onEvent = onEvent,
        )
    }

    // Each dialog has its own flag and its own dismiss event, so several dialogs can be composed
    // at once if more than one flag is true.
    if (state.visibleLoadingDialog) {
        LoadingDialog()
    }

    if (state.visibleNetworkUnavailableDialog) {
        NoInternetConnectionDialog(
            onClickRetry = {
                onEvent(ActivityPrefillEvent.OnDismissNetworkUnavailableDialog)
            },
        )
    }

    // The invalid-metadata flag opens the field/crop mismatch dialog.
    if (state.visibleInvalidImageMetadataDialog) {
        FieldCropNotMatchErrorDialog(
            onTakePhotoAgain = {
                onEvent(ActivityPrefillEvent.OnDismissInvalidImageMetadataDialog)
            },
        )
    }

    if (state.visibleMissingImageMetadataDialog) {
        MissingImageMetadataDialog(
            onTakePhotoAgain = {
                onEvent(ActivityPrefillEvent.OnDismissMissingImageMetadataDialog)
            },
        )
    }

    if (state.visibleFileSizeExceedLimitDialog) {
        FileSizeExceedLimitDialog(
            onTakePhotoAgain = {
                onEvent(ActivityPrefillEvent.OnDismissFileSizeExceedLimitDialog)
            },
        )
    }

    if (state.visibleNormalErrorDialog) {
        NormalErrorDialog(
            onCloseDialog = {
                onEvent(ActivityPrefillEvent.OnDismissNormalErrorDialog)
            },
        )
    }
}

/**
 * Stateless layout driven only by state; onEvent defaults to a no-op so the function can be called
 * without handlers.
 */
@Composable
fun ActivityPrefillContent(
    state: ActivityPrefillState,
    onEvent: (ActivityPrefillEvent) -> Unit = {},
) {
    // Design-system colours come from a composition local, so they follow the surrounding theme.
    val color = localAgriFarmerColor.current

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = color.white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1F) gives the upper part all the height left over after the footer, which keeps
        // the footer pinned to the bottom. Without a footer, the upper part fills the column.
        Row(
            modifier = Modifier
                .weight(1F),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Only Add mode gets an end arrow-back icon; View mode gets a close icon in
                    // navigationActions instead. A null mode or null metadata gets neither,
                    // leaving the system back button as the only way out.
                    val endIconTopAppBar: com.garderia.designsystem.icon.Icon? =
                        if (state.imageWithPrefilledMetadata?.mode == ImageWithPrefilledMetadataMode.Add)
                            com.garderia.designsystem.icon.Icon.ImageVectorIcon(AgriFarmerIcon.arrowBack)
                        else null
                    AgriFarmerTopAppBarNavigation(
                        titleRes = com.garderia.core.R.string.activity_prefill_title,
                        navigationIcon = endIconTopAppBar,
                        navigationIconContentDescription = "navigation icon top app bar",
                        onNavigationClick = {
                            onEvent(ActivityPrefillEvent.OnClickBack)
                        },
                        contentColor = color.black,
                        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                            containerColor = Color.Transparent,
                        ),
                        actionContent = {
                            // show close icon button when on view mode
                            if (state.imageWithPrefilledMetadata?.mode == ImageWithPrefilledMetadataMode.View) {
                                // A 32dp clickable icon that sends the same OnClickBack as the
                                // arrow. Its null contentDescription means accessibility services
                                // give it no label.
                                Icon(
                                    modifier = Modifier
                                        .size(32.dp)
                                        .clickable(
                                            onClick = {
                                                onEvent(ActivityPrefillEvent.OnClickBack)
                                            },
                                        ),
                                    painter = painterResource(id = com.garderia.core_design_system.R.drawable.ic_close),
                                    tint = color.black,
                                    contentDescription = null,
                                )
                            }
                        },
                    )
                }

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // show content
                    state.imageWithPrefilledMetadata?.let {
                        // The body appears only when metadata is non-null; otherwise only the top
                        // bar is drawn.
                        ImageWithMetadataContent(
                            imageWithPrefilledMetadata = it,
                        )
                    }
                }
            }
        }

        // show footer button when on add mode
        if (state.imageWithPrefilledMetadata?.mode == ImageWithPrefilledMetadataMode.Add) {
            // This footer exists only in Add mode, so View mode has no way to submit.
            Row(
                modifier = Modifier
                    .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The button is disabled whenever verifyImageMetadataCompleteness returns true.
                // When enabled, a click sends OnSubmit.
                AgriFarmerMainButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = com.garderia.core.R.string.button_save),
                    sizeStyle = AgriFarmMainButtonSizeStyle.Normal,
                    typeStyle = AgriFarmMainButtonTypeStyle.Modal,
                    onClick = { onEvent(ActivityPrefillEvent.OnSubmit) },
                    isEnabled = state.verifyImageMetadataCompleteness(),
                )
            }
        }
    }
}

/**
 * Draws the optional image and a column of optional metadata rows; any null value simply drops its
 * row.
 */
@Composable
fun ImageWithMetadataContent(
    imageWithPrefilledMetadata: ImageWithPrefilledMetadata,
) {
    val spacing = localSpacing.current
    val textStyle = localAgriFarmerTextStyle.current
    val color = localAgriFarmerColor.current

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // show view image
        imageWithPrefilledMetadata.image?.let {
            // The image row is skipped entirely when image is null.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // image content (max 60% of screen)
                val height = 0.6F
                // Screen size is read from the current Configuration in dp, so the limits follow
                // rotation and resizing.
                val configuration = LocalConfiguration.current
                val screenHeight = configuration.screenHeightDp.dp
                val screenWidth = configuration.screenWidthDp.dp
                // Image height is capped at 60% of screen height; for example, a 800dp tall screen
                // gives a 480dp row.
                val rowHeight = screenHeight.times(height)
                // The preview is forced to full width and rowHeight, and ContentScale.Fit keeps
                // the aspect ratio inside that box. Any leftover area shows the green25 container
                // background.
                AgriFarmerImagePreview(
                    image = it,
                    contentScale = ContentScale.Fit,
                    shape = RoundedCornerShape(0.dp),
                    sizeModifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .heightIn(max = rowHeight)
                        .background(color.green25),
                    widthHint = screenWidth,
                    heightHint = rowHeight,
                    glideModifier = Modifier
                        .fillMaxWidth()
                        .height(rowHeight),
                )
            }
        }

        // Keeps a fixed gap between the image and the metadata rows even when there is no image.
        Spacer(
            modifier = Modifier
                .height(spacing.spaceMedium),
        )

        // verticalScroll lets the metadata rows scroll when, together with the image, they are
        // taller than the space left.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = spacing.spaceMedium)
                .verticalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The date, GPS and address rows are spaced 8dp apart; absent rows leave no gap.
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // show date & time
                val createdDate = imageWithPrefilledMetadata
                    .pictureAnswer
                    ?.metadata
                    ?.createdDate
                // The date row appears only when createdDate is non-null.
                createdDate?.let {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(spacing.spaceSmall),
                        verticalAlignment = Alignment.Top,
                    ) {
                        Icon(
                            painter = painterResource(id = com.garderia.core_design_system.R.drawable.ic_calendar_month),
                            contentDescription = "ic_calendar_month",
                            tint = color.green400,
                            modifier = Modifier
                                .size(24.dp),
                        )

                        // createdDate is converted with toZoneDateTime and then formatted as day,
                        // full month name, four-digit year, a slash and 24-hour time. If the
                        // conversion yields null, the text falls back to an empty string and the
                        // calendar icon still shows.
                        val dateTimeReadableFormat: String = it
                            .toZoneDateTime()
                            ?.toReadableDate(format = "d MMMM yyyy / HH:mm")
                            ?: ""

                        AgriFarmerText(
                            text = dateTimeReadableFormat,
                            color = color.textNormal700,
                            style = textStyle.displayD7Regular,
                            maxLines = 2,
                        )
                    }
                }

                // show location (GPS)
                val metadata = imageWithPrefilledMetadata
                    .pictureAnswer
                    ?.metadata
                // The GPS row needs metadata to be present and checkLatLngIsNullOrEmpty to return
                // false. Both conditions are checked in one expression, so the smart cast to
                // non-null metadata holds inside the row.
                if (metadata != null && !metadata.checkLatLngIsNullOrEmpty()) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(spacing.spaceSmall),
                        verticalAlignment = Alignment.Top,
                    ) {
                        Icon(
                            painter = painterResource(id = com.garderia.core_design_system.R.drawable.ic_my_location),
                            contentDescription = "ic_my_location",
                            tint = color.green400,
                            modifier = Modifier
                                .size(24.dp),
                        )

                        // Each coordinate goes through truncateToSixDigits; a null one becomes an
                        // empty string, so the format string still receives two arguments.
                        val lat = metadata.latitude?.truncateToSixDigits() ?: ""
                        val long = metadata.longitude?.truncateToSixDigits() ?: ""
                        // The latitude and longitude fill the activity_lat_long format string in
                        // that order.
                        val coordinateDisplay = stringResource(
                            id = com.garderia.core.R.string.activity_lat_long,
                            lat,
                            long,
                        )

                        AgriFarmerText(
                            text = coordinateDisplay,
                            color = color.textNormal700,
                            style = textStyle.displayD7Regular,
                            maxLines = 2,
                        )
                    }
                }

                // show location (address)
                val address = imageWithPrefilledMetadata
                    .pictureAnswer
                    ?.metadata
                    ?.addressDescription
                // The address row appears when addressDescription is non-null; an empty string
                // still shows the icon with blank text.
                address?.let {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(spacing.spaceSmall),
                        verticalAlignment = Alignment.Top,
                    ) {
                        Icon(
                            painter = painterResource(id = com.garderia.core_design_system.R.drawable.ic_location_outline),
                            contentDescription = "ic_location_outline",
                            tint = color.green400,
                            modifier = Modifier
                                .size(24.dp),
                        )

                        // Text longer than two lines is cut off at maxLines = 2.
                        AgriFarmerText(
                            text = it,
                            color = color.textNormal700,
                            style = textStyle.displayD7Regular,
                            maxLines = 2,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Preview with a white background; its theme body is empty, so only the background renders.
 */
@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
)
@Composable
fun ActivityPrefillContentAddPreview() {
    AgriFarmTheme {
    }
}

/**
 * Same setup as the add preview; the theme body is empty here too, so only the background renders.
 */
@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
)
@Composable
fun ActivityPrefillContentViewPreview() {
    AgriFarmTheme {
    }
}
