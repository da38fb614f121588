/*
 * Renders the field dashboard from a single DashboardState and turns every click into a
 * DashboardEvent sent to onEvent, so all decisions about what changes are made outside these
 * functions. DashboardScreenContent reads today's weather detail to tint the app bar and the
 * backdrop behind the activity card, keeps that tint in local state tied to the scroll offset, and
 * chooses between an empty-field prompt and the activity timeline by field status. Overlays such
 * as the field bottom sheet, answer dialog, confirm dialogs, success toasts and error dialog are
 * drawn after the main column, each only while its visible flag in the state is true. Two previews
 * build sample states, one for an empty field and one for a field in preparation.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.garderia.mainpageui.dashboard

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garderia.activitydomain.model.ActivityStatus
import com.garderia.activityui.answer.MainAnswerCompose
import com.garderia.activityui.answer.MainAnswerState
import com.garderia.core.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.component.bottomsheet.AgriFarmStaticBottomSheet
import com.garderia.designsystem.component.bottomsheet.AgriFarmStaticBottomSheetContent
import com.garderia.designsystem.component.toast.AgriFarmerToast
import com.garderia.designsystem.dialog.NormalErrorDialog
import com.garderia.designsystem.image.ImageType
import com.garderia.designsystem.util.toColor
import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiagnosisHistory
import com.garderia.fielddomain.model.field.FieldCrop
import com.garderia.fielddomain.model.field.FieldStatus
import com.garderia.mainpagedomain.model.DashBoard
import com.garderia.mainpagedomain.model.FieldWeather
import com.garderia.mainpagedomain.model.toActivityAnswer
import com.garderia.mainpagedomain.model.toUserAnswer
import com.garderia.mainpageui.dashboard.component.ActivityDiagnosisHistory
import com.garderia.mainpageui.dashboard.component.ConfirmCancelFieldDialog
import com.garderia.mainpageui.dashboard.component.ConfirmCloseCropDialog
import com.garderia.mainpageui.dashboard.component.ConfirmDeleteFieldDialog
import com.garderia.mainpageui.dashboard.navigation.DashboardNavigationEvent
import com.garderia.masterdatadomain.model.Activity
import com.garderia.masterdatadomain.model.WeatherDetail
import com.garderia.weatherdomain.model.DateWeather
import com.garderia.weatherdomain.model.HourWeather
import com.garderia.weatherdomain.model.WeatherList
import com.garderia.designsystem.icon.AgriFarmerIcon
import com.garderia.designsystem.icon.Icon as AgriFarmerDesignIcon
import com.garderia.designsystem.tutorial.TutorialContentIcon
import unnamed.AgriFarmerTopAppBarNavigation
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import com.garderia.designsystem.localAgriFarmerColor
import com.garderia.designsystem.localAgriFarmerTextStyle
import com.garderia.designsystem.component.card.AgriFarmerReloadCard
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.mainpageui.dashboard.component.ActivityCard
import androidx.compose.ui.text.style.TextAlign
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import unnamed.AgriFarmerMainButton
import com.garderia.designsystem.theme.AgriFarmTheme
import com.garderia.weatherdomain.model.WeatherForecastData
import com.garderia.weatherdomain.model.AbbreaviationWeather
import com.garderia.mainpageui.main.component.previewActivity

/**
 * The dashboard screen content: app bar, header, activity list, bottom sheet
 * and the dialogs and toasts driven by the state.
 */
@Composable
fun DashboardScreenContent (
    state: DashboardState,
    onEvent: (DashboardEvent) -> Unit = {},
    onNavigationEvent: (DashboardNavigationEvent) -> Unit = {}
) {

    // Theme colors come from a composition local, so they follow whichever theme wraps this screen
    // rather than fixed values.
    val agriFarmerColor = LocalAgriFarmerColor.current

    // Walks fieldWeather down to the current-hour detail of the day at todayIndex, using index 0
    // when todayIndex is null; any null link along the chain makes the whole result null, and each
    // reader below supplies its own fallback.
    val weatherDetail = state.fieldWeather
        ?.weather
        ?.weatherList
        ?.dateWeatherList
        ?.get(state.fieldWeather?.weather?.todayIndex ?: 0)
        ?.currentHourWeather
        ?.weatherDetail

    // One scroll state is shared by the effect below and by verticalScroll on the content column,
    // so the content's scroll offset is what drives the app bar color.
    val scrollState = rememberScrollState()

    // remember runs its initializer only on the first composition, so the starting color is
    // today's light-gradient start color, or white when there is none; after that only the effect
    // below changes it.
    val backgroundColorState = remember {
        mutableStateOf(
            weatherDetail?.colorStartLightBackgroundGradient?.toColor()
                ?: agriFarmerColor.white
        )
    }

    // The app bar turns white once the content is scrolled
    LaunchedEffect(scrollState.value, weatherDetail) {
        // The effect is keyed on the scroll offset, so it restarts on every offset change; any
        // offset above zero, for example 1 px, selects white, and only an offset of exactly 0
        // restores the weather color.
        if (scrollState.value > 0) {
            // Writing to the state object rather than a plain variable is what makes the app bar
            // recompose with the new container color.
            backgroundColorState.value = agriFarmerColor.white
        } else {
            // Uses the same fallback chain as the initial value, so the color at the top of the
            // page matches the one shown on the first frame.
            backgroundColorState.value =
                weatherDetail?.colorStartLightBackgroundGradient?.toColor()
                    ?: agriFarmerColor.white
        }
    }

    // The app bar sits above the scrolling column instead of inside it, so it stays fixed while
    // only the content beneath it scrolls.
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // Back clicks become OnClickBack, and the container color passed in is whatever
        // backgroundColorState holds at this composition.
        DashBoardTopAppBar(
            onBackClick = { onEvent(DashboardEvent.OnClickBack) },
            onNavigate = onNavigationEvent,
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                containerColor = backgroundColorState.value
            )
        )

        // Header, activity card and diagnosis history share this one scroll container, so
        // scrolling moves the weather header off screen together with the list.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
        ) {

            // Precondition: fieldWeather must be non-null once this composes, since the header
            // receives it through !!. A tap on the header's card sends OnClickWeather with the
            // field's weather; its edit action sends OnClickFieldAction.
            DashboardHeader(
                fieldWeather = state.fieldWeather!!,
                onCardClick = { onWeatherClicked(onEvent, state) },
                onEditClick = {onEvent(DashboardEvent.OnClickFieldAction)}
            )

            // Modifier order matters here: the first background fills the whole rectangle with the
            // end color of the light gradient, then the white shape with rounded top corners is
            // drawn over it, so that color shows only in the two 16 dp corners and the white card
            // looks as if it rises out of the header.
            Column(
                modifier = Modifier
                    .background(weatherDetail?.colorEndLightBackgroundGradient.toColor())
                    .fillMaxWidth()
                    .background(
                        color = agriFarmerColor.white,
                        shape = RoundedCornerShape(
                            topStart = 16.dp,
                            topEnd = 16.dp,
                            bottomEnd = 0.dp,
                            bottomStart = 0.dp
                        )
                    )
                    .padding(
                        start = 20.dp,
                        end = 30.dp,
                        top = 24.dp
                    )
            ) {
                // The check is a type test, so any FieldStatus.Empty instance selects the prompt;
                // a null fieldCrop or a null fieldStatus is not Empty and falls through to the
                // else branch.
                if(state.fieldWeather?.fieldCrop?.fieldStatus is FieldStatus.Empty) {
                    // The prompt's button sends OnClickReuseField with the field crop's id; what
                    // happens next is up to the event handler.
                    EmptyActivityComponent(
                        onClick = { onReuseFieldClicked(onEvent, state) }
                    )
                }else{
                    // Precondition for this branch: fieldCrop and its fieldStatus are non-null,
                    // because both are read with !!. hasError is the negation of
                    // isDashboardSyncSuccessful, so it is true exactly when the dashboard sync did
                    // not succeed; reload sends OnClickReloadDashboard, showAllActivity sends
                    // OnClickShowAllActivity with the field crop's id, and each tapped row comes
                    // back as its DashBoard inside OnClickDoActivity.
                    ActivityComponent(
                        data = state.activityList,
                        currentFieldStatus = state.fieldWeather!!.fieldCrop!!.fieldStatus!!,
                        hasError = !state.fieldWeather!!.fieldCrop!!.isDashboardSyncSuccessful,
                        reload = { onEvent(DashboardEvent.OnClickReloadDashboard) },
                        showAllActivity = { onShowAllActivityClicked(onEvent, state) },
                        onclickItemActivity = {onEvent(DashboardEvent.OnClickDoActivity(it))}
                    )
                }
                // Drawn after both branches, so diagnosis history appears whether or not the field
                // is empty; it receives the whole state and onEvent in addition to the list and
                // two click callbacks, one for show-all and one carrying the tapped item.
                ActivityDiagnosisHistory(
                    state = state,
                    onEvent = onEvent,
                    list = state.diagnosisHistoryList,
                    onClick = { onEvent(DashboardEvent.OnClickShowAllDiagnosisHistory) },
                    onItemClick = {onEvent(DashboardEvent.OnClickDiagnosisHistoryItem(it))}
                )
                // Leaves 52 dp of white space under the history at the very end of the scroll.
                Spacer(modifier = Modifier.height(52.dp))
            }
        }
    }

    // The overlays below are siblings of the main column in this composable and each is composed
    // only while its flag is true; hiding one depends on the state flag changing after the handler
    // receives the event that overlay sends.
    if (state.visibleFieldBottomSheet){
        // Menu rows come from state.generateAgriFarmBottomSheetContentDefaults, which is given one
        // callback per action (info, close, cancel, delete); the sheet hands height and index back
        // to AgriFarmStaticBottomSheetContent, and dismissing sends OnCloseFieldBottomSheet.
        AgriFarmStaticBottomSheet(
            title = stringResource(id = R.string.field_title_menu),
            content = { height, index ->
                AgriFarmStaticBottomSheetContent(
                    height,
                    index,
                    state.generateAgriFarmBottomSheetContentDefaults(
                        onFirst = {onEvent(DashboardEvent.OnClickFieldInfo)},
                        onSecond = {onEvent(DashboardEvent.OnClickCloseField)},
                        onThird = {onEvent(DashboardEvent.OnClickCancelField)},
                        onFourth = {onEvent(DashboardEvent.OnClickDeleteField)},
                    )
                )
            },
            onClose = {
                onEvent(DashboardEvent.OnCloseFieldBottomSheet)
            }
        )
    }

    if (state.visibleAnswerDialog){
        // Builds the answer form input from dashboardSelected, the activity the user opened.
        // cropId falls back to 0 when fieldCrop is missing, a null answer list becomes empty, and
        // showTo is the fixed tag "dashboard"; the do-later callback forwards its argument inside
        // OnClickDoActivityLater.
        MainAnswerCompose(
            state = MainAnswerState(
                fieldCropId = state.fieldWeather?.fieldCrop?.id ?: 0,
                activity = state.dashboardSelected?.activity?.toActivityAnswer(),
                activityStatus = state.dashboardSelected?.status,
                farmerId = state.dashboardSelected?.farmerId,
                farmerToCompanyId = state.dashboardSelected?.farmerToCompanyId,
                isEditable = state.dashboardSelected?.isEditable,
                answerList = state.dashboardSelected?.answer?.map {
                    // Each stored answer is converted with the selected activity id and the crop
                    // id, each defaulting to 0; for example an answer under activity 2 in crop 15
                    // is mapped with (2, 15). The !! holds because this lambda runs only when
                    // dashboardSelected?.answer was non-null.
                    it.toUserAnswer(state.dashboardSelected!!.activity?.id ?: 0, state.fieldWeather?.fieldCrop?.id ?: 0)
                } ?: emptyList(),
                pageIn = "dashboard",
                overDueDate = state.dashboardSelected?.delayDateCount
            ),
            onActivityConfirm = { onEvent(DashboardEvent.OnClickDoActivityLater(it)) },
            onDismissDialog = { onEvent(DashboardEvent.OnCloseActivity)},
            view = LocalView.current
        )
    }


    if (state.visibleCancelDialog){
        // Cancel reasons are generated from the state each time the dialog composes; confirming
        // passes the dialog's result inside OnClickConfirmCancelField, and dismissing sends
        // OnClickCancelCancelField.
        ConfirmCancelFieldDialog(
            multiple = state.generateFieldCropCancelReasonSelectChoices(),
            onSelect = {
                onEvent(DashboardEvent.OnClickConfirmCancelField(it))
            },
            onDismiss = {onEvent(DashboardEvent.OnClickCancelCancelField)}
        )
    }

    if (state.visibleCancelSuccessToast){
        // isShow is always true, so whether the toast is on screen is decided only by
        // visibleCancelSuccessToast; the icon comes from the design-system module's drawables, not
        // from the core resources used for the text.
        AgriFarmerToast(
            message = stringResource(id = R.string.dashboard_cancel_success_toast),
            image = ImageType.DrawableResourceIcon(
                id = com.garderia.core_design_system.R.drawable.ic_cancel_field_success
            ),
            show = true,
        ){
            // The trailing callback reports OnCancelToastSuccess so the handler can react when the
            // toast finishes its part.
            onEvent(DashboardEvent.OnCancelToastSuccess)
        }
    }

    if (state.visibleDeleteDialog){
        // Mirrors the cancel dialog with delete reasons: confirm sends OnClickConfirmDeleteField
        // with the dialog's result, dismiss sends OnClickCancelDeleteField.
        ConfirmDeleteFieldDialog(
            multiple = state.generateFieldCropDeleteReasonSelectChoices(),
            onSelect = {
                onEvent(DashboardEvent.OnClickConfirmDeleteField(it))
            },
            onDismiss = {onEvent(DashboardEvent.OnClickCancelDeleteField)}
        )
    }

    if (state.visibleDeleteSuccessToast){
        // Same toast pattern as the cancel one, with the delete message and icon; it stays
        // composed as long as visibleDeleteSuccessToast is true.
        AgriFarmerToast(
            message = stringResource(id = R.string.dashboard_delete_success_toast),
            image = ImageType.DrawableResourceIcon(
                id = com.garderia.core_design_system.R.drawable.ic_delete_field_success
            ),
            show = true,
        ){
            // Reports OnDeleteToastSuccess from the toast's trailing callback.
            onEvent(DashboardEvent.OnDeleteToastSuccess)
        }
    }

    if (state.visibleCloseFieldDialog){
        // Unlike the cancel and delete dialogs this one takes no reason list, so confirming sends
        // the plain OnClickConfirmCloseField event with no payload.
        ConfirmCloseCropDialog(
            onConfirm = {
                onEvent(DashboardEvent.OnClickConfirmCloseField)
            },
            onCancel = {
                onEvent(DashboardEvent.OnClickCancelCloseField)
            }
        )
    }

    if (state.visibleCloseFieldSuccessToast){
        // Success toast for closing the field, shown while visibleCloseFieldSuccessToast is true.
        AgriFarmerToast(
            message = stringResource(id = R.string.dashboard_close_field_success_toast),
            image = ImageType.DrawableResourceIcon(
                id = com.garderia.core_design_system.R.drawable.ic_close_field_success
            ),
            show = true,
        ){
            // Reports OnCloseFieldToastSuccess from the toast's trailing callback.
            onEvent(DashboardEvent.OnCloseFieldToastSuccess)
        }
    }

    if (state.visibleNormalErrorDialog){
        // The dialog takes a bare Modifier and one callback, which sends
        // OnDismissNormalErrorDialog.
        NormalErrorDialog(modifier = Modifier) {
            onEvent(DashboardEvent.OnDismissNormalErrorDialog)
        }
    }

}

/**
 * Shows the empty-state part of the dashboard screen: an illustration, a title,
 * a description and a button.
 */
@Composable
fun EmptyActivityComponent(
    onClick: () -> Unit = {}
) {
    // Both values come from composition locals, so the look follows whichever design-system theme
    // provides them higher in the tree.
    val agriFarmerTypography = LocalAgriFarmerTextStyle.current
    val agriFarmerColor = LocalAgriFarmerColor.current
    // fillMaxSize with centered arrangement places the stack in the middle of whatever space the
    // parent gives this composable.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        // The Row fixes a 160dp square and clips it to 16dp rounded corners, and the Image fills
        // that square.
        Row(
            modifier = Modifier
                .size(160.dp)
                .clip(RoundedCornerShape(16.dp))
        ) {
            // A null contentDescription marks the illustration as decorative, so accessibility
            // services do not announce it.
            Image(
                painter = painterResource(id = com.garderia.core_design_system.R.drawable.ic_field),
                contentDescription = null,
                modifier = Modifier.fillMaxSize()
            )
        }
        Row(
            modifier = Modifier.padding(top = 16.dp)
        ) {
            // The title uses the darker 700 text color with a semibold display style, while the
            // description below uses the lighter 500 color with a regular body style.
            AgriFarmerText(
                text = stringResource(id = com.garderia.core.R.string.dashboard_empty_activity_title),
                color = agriFarmerColor.textNormal700,
                style = agriFarmerTypography.displayD6SemiBold,
                textAlign = TextAlign.Center
            )
        }
        Row(
            modifier = Modifier.padding(top = 8.dp)
        ) {
            AgriFarmerText(
                text = stringResource(id = com.garderia.core.R.string.dashboard_empty_activity_description),
                color = agriFarmerColor.textLight500,
                style = agriFarmerTypography.bodyB3Regular,
                textAlign = TextAlign.Center
            )
        }
        // The 200dp width bounds the button, and Center arrangement keeps it centered within that
        // width.
        Row(
            modifier = Modifier
                .padding(top = 16.dp)
                .width(200.dp),
            horizontalArrangement = Arrangement.Center
        ) {
            // The lambda forwards taps to onClick, whose default is a no-op, so the button does
            // nothing when the caller omits it.
            AgriFarmerMainButton(
                text = stringResource(id = com.garderia.core.R.string.button_dashboard_empty_activity),
                leftIcon = AgriFarmerDesignIcon.DrawableResourceIcon(id = com.garderia.core_design_system.R.drawable.ic_undo_redo),
                onClick = {
                    onClick()
                }
            )
        }
    }
}

@Composable
fun ActivityComponent(
    data: List<DashBoard>? = null,
    currentFieldStatus: FieldStatus,
    hasError: Boolean = true,
    reload: () -> Unit = {},
    showAllActivity: () -> Unit = {},
    onclickItemActivity: (DashBoard) -> Unit = {}
) {
    // Text styles and colors come from composition locals, so they follow whatever design values
    // the enclosing theme provides rather than fixed constants.
    val textDesign = localAgriFarmerTextStyle.current
    val colorDesign = localAgriFarmerColor.current
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both header halves take weight 1f, so the title and the show-all link split the row
            // width equally, and each is confined to its own half.
            Column(modifier = Modifier.weight(1f)) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Color.Unspecified tells Icon not to tint, so the drawable keeps its own
                    // colors, unlike the arrow icon below, which is tinted blue300.
                    Icon(
                        painter = painterResource(id = com.garderia.core_design_system.R.drawable.ic_map_calendar),
                        contentDescription = "icon calendar",
                        tint = Color.Unspecified
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    AgriFarmerText(
                        text = stringResource(id = com.garderia.core.R.string.dashboard_activity_title),
                        color = colorDesign.textNormal700,
                        style = textDesign.headerH5Bold
                    )
                }
            }
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.End,
            ) {
                // The clickable sits on a wrapContentSize row, so only the text-and-arrow area
                // responds to taps, not the whole right half of the header.
                Row(
                    modifier = Modifier
                        .wrapContentSize()
                        .clickable { showAllActivity() },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column {
                        AgriFarmerText(
                            text = stringResource(id = com.garderia.core.R.string.button_show_all),
                            color = colorDesign.textNormal700,
                            style = textDesign.displayD6SemiBold
                        )
                    }
                    Spacer(modifier = Modifier.width(4.dp))
                    Column {
                        Icon(
                            painter = painterResource(id = com.garderia.core_design_system.R.drawable.ic_arrow_next),
                            contentDescription = "next icon",
                            tint = colorDesign.blue300
                        )
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        Column(
            modifier = Modifier
        ) {
            // The error state takes precedence over data: even a non-empty list stays hidden while
            // hasError is true, and the only action offered is reload.
            if (hasError) {
                AgriFarmerReloadCard {
                    reload()
                }
            } else {
                // The comparison with true treats both a null and an empty list as having no
                // activity and shows ActivityEmpty; it also smart-casts data to non-null for the
                // forEach below.
                if (data?.isNotEmpty() == true) {
                    // All items are emitted directly into a plain Column, so every card is
                    // composed at once, and each card receives the same currentFieldStatus.
                    data.forEach { item ->
                        ActivityCard(
                            item = item,
                            status = currentFieldStatus
                        ) {
                            // The lambda captures the loop's item, so the callback reports exactly
                            // which DashBoard entry was tapped.
                            onclickItemActivity(item)
                        }
                    }
                } else {
                    ActivityEmpty()
                }
            }
        }
    }
}

private fun onWeatherClicked(
    onEvent: (DashboardEvent) -> Unit,
    state: DashboardState
) {
    // fieldWeather is passed as is, so the event carries null when the state holds no weather.
    onEvent(DashboardEvent.OnClickWeather(fieldWeather = state.fieldWeather))
}

private fun onReuseFieldClicked(
    onEvent: (DashboardEvent) -> Unit,
    state: DashboardState
) {
    // Requires fieldWeather and its fieldCrop to be non-null; otherwise the trailing !! throws
    // NullPointerException before onEvent runs.
    onEvent(DashboardEvent.OnClickReuseField(fieldId = state.fieldWeather?.fieldCrop?.id!!))
}

private fun onShowAllActivityClicked(
    onEvent: (DashboardEvent) -> Unit,
    state: DashboardState
) {
    // Two !! assertions enforce the same precondition as the reuse-field handler.
    onEvent(DashboardEvent.OnClickShowAllActivity(fieldCropId = state.fieldWeather!!.fieldCrop!!.id))
}

@Composable
fun DashBoardTopAppBar(
    onBackClick: () -> Unit = {},
    onNavigate: (DashboardNavigationEvent) -> Unit = {},
    colors: TopAppBarColors = TopAppBarDefaults.centerAlignedTopAppBarColors(
        containerColor = Color.White
    ),
) {
    // The arrow calls onBackClick, and the tutorial action sends OnNavigateToTutorialFlow with
    // screen 2 through onNavigate. Both callbacks default to doing nothing.
    AgriFarmerTopAppBarNavigation(
        titleRes = R.string.dashboard_topic,
        navigationIcon = AgriFarmerDesignIcon.ImageVectorIcon(imageVector = AgriFarmerIcon.arrowBack),
        navigationIconContentDescription = "navigation icon top app bar",
        onNavigationClick = { onBackClick() },
        colors = colors,
        actionContent = {
            TutorialContentIcon(
                onClick = {
                    onNavigate(DashboardNavigationEvent.OnNavigateToTutorialFlow(id = 2))
                }
            )
        },
    )
}

/**
 * Preview with an Empty field status, so the content shows the empty-activity prompt and the six
 * sample activities are never drawn; isLoading is true here.
 */
@Preview
@Composable
private fun DashboardScreenPreViewNone() {
    // The theme wrapper supplies LocalAgriFarmerColor, which every composable in this screen
    // reads.
    AgriFarmTheme {
        Surface(
            modifier = Modifier
                .background(color = Color.White),
        ) {
            // A single day of weather with both light-gradient colors set to #33659E, so the app
            // bar's starting color and the card's corner backdrop are the same color.
            DashboardScreenContent(
                state = DashboardState(
                    fieldWeather = FieldWeather(
                        fieldCrop = FieldCrop(
                            fieldStatus = FieldStatus.Empty
                        ),
                        weather = previewDashboardWeather
                    ),
                    activityList = previewDashboardActivities,
                    diagnosisHistoryList = previewDiagnosisHistories,
                    visibleLoading = true
                )
            )
        }
    }
}

/**
 * Uses the same sample data as the other preview except that the status is Preparation and
 * isLoading is false, so the timeline branch renders all six rows with connectors between them.
 */
@Preview
@Composable
private fun DashboardScreenPreViewPreview() {
    AgriFarmTheme {
        Surface(
            modifier = Modifier
                .background(color = Color.White),
        ) {
            // fieldCrop carries a non-null Preparation status, which satisfies the !! reads that
            // the timeline branch makes on fieldCrop and fieldStatus.
            DashboardScreenContent(
                state = DashboardState(
                    fieldWeather = FieldWeather(
                        fieldCrop = FieldCrop(
                            fieldStatus = FieldStatus.Using
                        ),
                        weather = previewDashboardWeather
                    ),
                    activityList = previewDashboardActivities,
                    diagnosisHistoryList = previewDiagnosisHistories,
                    visibleLoading = false
                )
            )
        }
    }
}

/**
 * Sample data of the two previews above: one day of weather whose light gradient is #33659E, six
 * activities (late ones shown as ignored, done ones as answered) and three diagnosis records.
 */
private val previewDashboardWeather = WeatherForecastData(
    weatherList = WeatherList(
        listOf(
            DateWeather(
                date = "2025-10-10",
                abbreaviationWeather = AbbreaviationWeather(),
                hourWeatherList = listOf(
                    HourWeather(
                        isNow = true,
                        weatherDetail = WeatherDetail(
                            100, "part of the cloudy", "#FFFFFF", "#33659E", "#33659E", "#33659E",
                            "#33659E", "#33659E", "#FFFFFF", "#33659E", "cloudy", "cloudy_background",
                            "#33659E", "#33659E", "#FFFFFF", "createBy", "createdDate", "updatedDate", false,
                        )
                    )
                )
            )
        )
    ),
    todayIndex = 0
)

private val previewDashboardActivities = listOf(
    "1" to ActivityStatus.Ignore, "2" to ActivityStatus.Answer, "2" to ActivityStatus.Ignore,
    "7" to ActivityStatus.Answer, "8" to ActivityStatus.Answer, "9" to ActivityStatus.Answer,
).mapIndexed { index, (name, status) ->
    DashBoard(
        activity = previewActivity(id = index + 1, titleDisplay = name),
        status = status,
        fieldCropId = 123,
        answer = emptyList(),
        delayDateCount = 3,
        index = index
    )
}

private val previewDiagnosisHistories = List(3) {
    DiagnosisHistory(id = 1, diseaseInsectCauseName = "symptomName", fieldCrop = FieldCrop(productName = "Maize"))
}
