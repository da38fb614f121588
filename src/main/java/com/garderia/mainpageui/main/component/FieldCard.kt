/*
 * Renders one field's card on the main page. The card has a weather summary for the field's
 * current hour, an optional officer label, and an action area chosen from the field's state.
 * FieldCard takes today's current-hour weather from the FieldWeather item and uses its colors for
 * the card gradient and the arrow button. It passes that weather's values, with empty or zero
 * defaults, into FieldWeatherCard. All three tap targets share one local handler that logs an
 * analytics event before sending MainPageEvent.OnClickFieldCard through onEvent, while the action
 * area switches on checkFieldWeatherActionType and reports through its own events.
 */
package com.garderia.mainpageui.main.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garderia.analytic.provide.AnalyticsEvent
import com.garderia.analytic.provide.LocalAnalyticsHelper
import com.garderia.core.R
import com.garderia.core_design_system.R as DesignSystemR
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.button.AgriFarmImageButtonStyle
import com.garderia.designsystem.component.button.AgriFarmerImageButton
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.fieldweather.FieldWeatherCard
import com.garderia.designsystem.fieldweather.model.FieldWeatherItem
import com.garderia.designsystem.fieldweather.model.WeatherItem
import com.garderia.designsystem.icon.Icon as AgriIcon
import com.garderia.designsystem.theme.AgriFarmTheme
import com.garderia.designsystem.util.toColor
import com.garderia.designsystem.util.delayedClickable
import com.garderia.fielddomain.model.field.FieldStatus
import com.garderia.mainpagedomain.model.FieldWeather
import com.garderia.mainpagedomain.model.FieldWeatherActionType
import com.garderia.mainpageui.main.MainPageEvent
import com.garderia.mainpagedomain.model.checkEnableActivityButton
import unnamed.AgriFarmMainButtonColorStyle
import unnamed.AgriFarmMainButtonTypeStyle
import unnamed.AgriFarmerMainButton

/**
 * Holds no state of its own: everything drawn comes from item, and every user action leaves
 * through onEvent, so the caller decides what happens after any tap.
 */
@Composable
fun FieldCard(
    modifier: Modifier,
    item: FieldWeather,
    onEvent: (MainPageEvent) -> Unit
) {

    // Today's entry is only looked up when the forecast has at least one day
    val currentHourWeather = (
        if ((item.weather?.weatherList?.dateWeatherList?.size ?: 0) > 0)
            item.weather?.weatherList?.dateWeatherList?.get(item.weather?.todayIndex ?: 0)
        else null
    )?.currentHourWeather


    // The gradient colors and the arrow button's color come from the current hour's weather
    // detail; when there is no forecast, currentHourWeather is null and toColor receives null.
    val colorStart =
        currentHourWeather?.weatherDetail?.colorStartLightBackgroundGradient.toColor()
    val colorEnd =
        currentHourWeather?.weatherDetail?.colorEndLightBackgroundGradient.toColor()
    val iconBackgroundColor =
        currentHourWeather?.weatherDetail?.colorIconBackground.toColor()

    // Read here during composition because the click handler below runs later, outside
    // composition, where a CompositionLocal cannot be read.
    val analyticsHelper = LocalAnalyticsHelper.current
    // Shared by the card body, the weather card and the arrow button, so a tap on any of them logs
    // the same "plotplantation_count" event with page_in "card_plot" first and only then
    // dispatches OnClickFieldCard.
    fun onClick() {
        analyticsHelper.logEvent(
            AnalyticsEvent(
                "plotplantation_count",
                listOf(
                    AnalyticsEvent.Param("page_in", "card_plot"),
                )
            )
        )
        onEvent(MainPageEvent.OnClickFieldCard(item))
    }
    // The click lambda is remembered with analyticsHelper, onEvent and item as keys, so the same
    // instance is reused across recompositions and is rebuilt only when one of those inputs
    // changes. Background is applied before padding, so the gradient with 16dp rounded corners
    // also fills the 16dp inner padding.
    Column(
        modifier = modifier
            .delayedClickable(onClick = remember(analyticsHelper, onEvent, item) { { onClick() } })
            .background(
                Brush.verticalGradient(
                    listOf(
                        colorStart,
                        colorEnd
                    )
                ),
                RoundedCornerShape(16.dp)
            )
            .padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp,
                bottom = 16.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The officer label and its 12dp gap appear only for fields that pass checkOfficerField;
        // other fields start directly with the weather card.
        if (item.fieldCrop.checkOfficerField()) {
            OfficerLabel()
            Spacer(modifier = Modifier.height(12.dp))
        }
        // Missing field or weather values become empty strings and temperature 0, so
        // FieldWeatherCard always gets non-null input; isEmpty is true only when fieldStatus is
        // the FieldStatus.Empty type.
        FieldWeatherCard(
            modifier = Modifier,
            fieldWeatherItem = FieldWeatherItem(
                fieldName = item.fieldCrop.name ?: "",
                fieldAddress = item.fieldCrop.address?:"",
                isEmptyField = item.fieldCrop.fieldStatus is FieldStatus.Empty,
                weather = WeatherItem(
                    title = item.fieldCrop.displayFieldTitle()
                        .asString(LocalContext.current),
                    temperature = currentHourWeather?.temperature ?: 0,
                    name = currentHourWeather?.weatherDetail?.name ?: "",
                    iconImageUrl = item.fieldCrop.productImageUrl ?: "",
                    colorForeground = currentHourWeather?.weatherDetail?.colorForeground.toColor(),
                    colorBackground = currentHourWeather?.weatherDetail?.colorBackground.toColor(),
                    imageWeather = currentHourWeather?.weatherDetail?.imageWeather ?: "",
                    imageWeatherBackground = currentHourWeather?.weatherDetail?.imageWeatherBackground
                        ?: ""
                )
            ),
            onClick = remember(analyticsHelper, onEvent, item) { { onClick() } },
            content = {
                AgriFarmerImageButton(
                    iconId = DesignSystemR.drawable.ic_arrow_next,
                    color = iconBackgroundColor,
                    style = AgriFarmImageButtonStyle.Rectangle,
                    delay = 1000L,
                    onClick = remember(analyticsHelper, onEvent, item) {
                        { onClick() }
                    }
                )
            }
        )
        // Fixed gap between the weather card and the action area, shown even when the officer
        // label is absent.
        Spacer(modifier = Modifier.height(12.dp))
        // Exactly one action area is drawn, picked by the item's action type; each branch reports
        // through its own MainPageEvent rather than the shared card handler, so these taps log no
        // analytics event.
        when (item.checkFieldWeatherActionType()) {
            FieldWeatherActionType.ACTIVITY -> {
                // This branch requires item.dashBoard to be set, because the !! operator throws a
                // NullPointerException when it is null. The same dashBoard decides through
                // checkEnableActivityButton whether the activity button can be pressed.
                ActivityCard(
                    item = item.dashBoard!!,
                    onClickDoActivity = {
                        onEvent.invoke(MainPageEvent.OnClickDoActivity(item))
                    },
                    enabled = item.dashBoard!!.checkEnableActivityButton()
                )
            }

            // Takes no input and sends no events, so an EMPTY field shows a placeholder with
            // nothing to tap.
            FieldWeatherActionType.EMPTY -> {
                EmptyActivityCard()
            }

            // Always enabled; a tap sends OnClickReCrop with the whole item so the handler knows
            // which field to re-crop.
            FieldWeatherActionType.RE_CROP -> {
                AgriFarmerMainButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.button_mainpage_re_crop),
                    style = AgriFarmMainButtonColorStyle.Green,
                    typeStyle = AgriFarmMainButtonTypeStyle.Card,
                    leftIcon = AgriIcon.DrawableResourceIcon(DesignSystemR.drawable.ic_undo_redo),
                    isEnabled = true,
                    onClick = {
                        onEvent.invoke(MainPageEvent.OnClickReCrop(item))
                    }
                )
            }

            // Shown only as a status: the button is disabled and its click handler is empty, so a
            // closed field offers no action here.
            FieldWeatherActionType.CLOSED_FIELD -> {
                AgriFarmerMainButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.button_mainpage_closed_field),
                    style = AgriFarmMainButtonColorStyle.Green,
                    typeStyle = AgriFarmMainButtonTypeStyle.Card,
                    leftIcon = AgriIcon.DrawableResourceIcon(DesignSystemR.drawable.ic_check_circle),
                    isEnabled = false,
                    onClick = {
                    }
                )
            }
        }
    }
}

/**
 * Draws a 24dp lock icon and the officer title side by side, both tinted with the theme's base400
 * color, separated by a 2dp gap and centred vertically.
 */
@Composable
fun OfficerLabel(
    modifier: Modifier = Modifier
) {
    val agriFarmerColor = LocalAgriFarmerColor.current
    val agriFarmTextStyle = LocalAgriFarmerTextStyle.current
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = DesignSystemR.drawable.ic_lock),
            contentDescription = "lock button",
            modifier = Modifier.size(24.dp),
            tint = agriFarmerColor.base400
        )
        Spacer(modifier = Modifier.width(2.dp))
        AgriFarmerText(
            text = stringResource(id = R.string.field_title_officer),
            color = agriFarmerColor.base400,
            textAlign = TextAlign.Start,
            style = agriFarmTextStyle.bodyB3Medium
        )
    }
}

/**
 * Renders the first item of testMyFieldWeatherPreview1 inside the app theme on the theme
 * background, for a quick look at the default card.
 */
@Preview(showBackground = true)
@Composable
fun FieldCardPreview() {
    AgriFarmTheme {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(LocalAgriFarmerColor.current.background)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            FieldCard(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                item = testMyFieldWeatherPreview1.first(),
                onEvent = {}
            )
        }
    }
}

/**
 * Same frame as above, using the first item of testMyFieldWeatherPreview2 to show a card whose
 * data includes an action area.
 */
@Preview(showBackground = true)
@Composable
fun FieldCardWithActivityPreview() {
    AgriFarmTheme {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(LocalAgriFarmerColor.current.background)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            FieldCard(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                item = testMyFieldWeatherPreview2.first(),
                onEvent = {}
            )
        }
    }
}

/**
 * Picks the first sample field whose status passes checkFieldStatusEmpty; first with a predicate
 * throws NoSuchElementException if no sample matches, so the preview needs such an item in the
 * list.
 */
@Preview(showBackground = true)
@Composable
fun FieldStatusEmptyWithActivityPreview() {
    AgriFarmTheme {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(LocalAgriFarmerColor.current.background)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            FieldCard(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                item = testMyFieldWeatherPreview2.first { it.fieldCrop.checkFieldStatusEmpty() },
                onEvent = {}
            )
        }
    }
}


/**
 * Picks the first sample field that is not empty, to show a card for a field in use; like the
 * preview above, it fails if no sample matches.
 */
@Preview(showBackground = true)
@Composable
fun FarmerFieldStatusUsedPreview() {
    AgriFarmTheme {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(LocalAgriFarmerColor.current.background)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            FieldCard(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                item = testMyFieldWeatherPreview2.first { !it.fieldCrop.checkFieldStatusEmpty() },
                onEvent = {}
            )
        }
    }
}

/**
 * Requires a sample that is both not empty and an officer field, so this card also shows the
 * OfficerLabel row above the weather card.
 */
@Preview(showBackground = true)
@Composable
fun OfficerFieldStatusUsedPreview() {
    AgriFarmTheme {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(LocalAgriFarmerColor.current.background)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            FieldCard(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                item = testMyFieldWeatherPreview2.first { !it.fieldCrop.checkFieldStatusEmpty() && it.fieldCrop.checkOfficerField() },
                onEvent = {}
            )
        }
    }
}

/**
 * Whether the field has no crop; the previews above pick their sample cards with it.
 */
private fun com.garderia.fielddomain.model.field.FieldCrop.checkFieldStatusEmpty(): Boolean =
    fieldStatus is FieldStatus.Empty
