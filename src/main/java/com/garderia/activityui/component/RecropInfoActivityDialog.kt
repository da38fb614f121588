/*
 * Shows a two-page modal dialog for a re-crop activity: the first page can show harvest duration
 * and yield with an illustration, and the second shows closing text with Back and finish buttons.
 * The dialog keeps the current page in a remembered int state. The start page's Next button sets
 * it to 2, the end page's Back button sets it to 1, and only the end page's main button calls the
 * caller's dismiss callback. Both page composables emit their children straight into the dialog's
 * scrolling Column, which stacks them and centers them horizontally. Three previews render each
 * page in the light and dark themes.
 */
package com.garderia.activityui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.garderia.core.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.card.AgriFarmerCard
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.theme.AgriFarmTheme

import unnamed.AgriFarmMainButtonTypeStyle
import unnamed.AgriFarmOutlineButtonStyle
import unnamed.AgriFarmOutlineButtonTypeStyle
import unnamed.AgriFarmerMainButton
import unnamed.AgriFarmerOutlineButton

/**
 * Hosts the page state and picks which page composable fills the card; harvestDuration and yield
 * reach only the first page, and onDismissDialog reaches only the second.
 */
@Composable
fun RecropInfoActivityDialog(
    onDismissDialog: () -> Unit = {},
    harvestDuration: Int? = null,
    yield: Int? = null,
    initialPage: Int = 1,
) {

    // The state is remembered without a key, so initialPage is read only on first composition;
    // passing a different initialPage later does not change the page shown.
    val numberOfPage = remember { mutableIntStateOf(initialPage) }
    val color = LocalAgriFarmerColor.current
    // One scroll state is shared by both pages, so switching pages keeps the current offset,
    // clamped to the new content's height, rather than resetting to the top.
    val scrollState = rememberScrollState()
    // onDismissRequest is empty, so back presses and taps outside the card do not close the
    // dialog; it closes only when the caller acts on onDismissDialog from the end page.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
        ),
    ) {
        // With usePlatformDefaultWidth off, this Box fills the whole window, tints it with
        // backgroundTransparent, and centers the card inside a 16dp margin.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color.backgroundTransparent)
                .padding(16.dp),
            contentAlignment = Alignment.Center,
        ) {
            AgriFarmerCard(
                modifier = Modifier.padding(vertical = 24.dp),
            ) {
                // Vertical scrolling lets the content stay reachable when the card is taller than
                // the screen, such as the 260dp illustration plus text on a small device.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(scrollState),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Only values 1 and 2 have branches; any other initialPage leaves the card
                    // with an empty Column.
                    when (numberOfPage.intValue) {
                        1 -> {
                            // Passing numberOfPage.intValue as page gives the "1/2" indicator;
                            // onNext writes 2, which recomposes the when into the end page.
                            RecropInfoStartActivityContent(
                                onNext = {
                                    numberOfPage.intValue = 2
                                },
                                harvestDuration = harvestDuration,
                                yield = yield,
                                page = numberOfPage.intValue
                            )
                        }

                        2 -> {
                            RecropInfoEndActivityContent(
                                onDismissDialog = onDismissDialog,
                                onBack = {
                                    numberOfPage.intValue = 1
                                },
                                page = numberOfPage.intValue
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Emits its items with no container of its own, so it must be called inside a Column-like scope
 * for them to stack vertically.
 */
@Composable
fun RecropInfoStartActivityContent(
    onNext: () -> Unit = {},
    harvestDuration: Int? = null,
    yield: Int? = null,
    page: Int
) {
    val color = LocalAgriFarmerColor.current
    AgriFarmerText(
        text = stringResource(id = R.string.activity_re_crop_title),
        color = color.textNormal700,
        textAlign = TextAlign.Center,
        style = LocalAgriFarmerTextStyle.current.headerH5Bold,
    )
    // Each stat row appears only when its value is non-null; with the defaults both rows are
    // skipped and the title is followed directly by the illustration.
    if (harvestDuration != null) {
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                AgriFarmerText(
                    text = "${stringResource(id = R.string.activity_re_crop_havest_duration_text)} ",
                    color = color.textNormal700,
                    textAlign = TextAlign.Center,
                    style = LocalAgriFarmerTextStyle.current.bodyB3Regular,
                )
                // The number is passed as a format argument to the days string, so harvestDuration
                // = 45 is inserted as "45" wherever that resource places its argument.
                AgriFarmerText(
                    text = stringResource(
                        id = R.string.activity_re_crop_days_text,
                        harvestDuration.toString()
                    ),
                    color = color.textNormal700,
                    textAlign = TextAlign.Center,
                    style = LocalAgriFarmerTextStyle.current.bodyHighlightBh3SemiBold,
                )
            }
        }
    }
    // Works like the harvest block, but its number goes into the tons string; yield = 20 is
    // inserted as "20".
    if (yield != null) {
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                AgriFarmerText(
                    text = "${stringResource(id = R.string.activity_re_crop_yeild_text)} ",
                    color = color.textNormal700,
                    textAlign = TextAlign.Center,
                    style = LocalAgriFarmerTextStyle.current.bodyB3Regular,
                )
                AgriFarmerText(
                    text = stringResource(
                        id = R.string.activity_re_crop_tons_text,
                        yield.toString()
                    ),
                    color = color.textNormal700,
                    textAlign = TextAlign.Center,
                    style = LocalAgriFarmerTextStyle.current.bodyHighlightBh3SemiBold,
                )
            }
        }
    }
    Spacer(modifier = Modifier.height(24.dp))
    // A fixed 260dp square with an 8dp rounded green50 background frames the illustration; the
    // same frame is repeated on the end page so both pages line up.
    Box(
        modifier = Modifier
            .size(260.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(color.green50),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(id = com.garderia.core_design_system.R.drawable.ic_re_crop_success),
            contentDescription = null
        )
    }
    Spacer(modifier = Modifier.height(8.dp))
    // The total of 2 is written into the text and matches the two when branches; page 1 renders as
    // "1/2" followed by the page label.
    AgriFarmerText(
        text = "$page/2 ${stringResource(id = R.string.activity_re_crop_page_text)}",
        color = color.textLight500,
        textAlign = TextAlign.Center,
        style = LocalAgriFarmerTextStyle.current.bodyB6Medium,
    )
    Spacer(modifier = Modifier.height(24.dp))
    AgriFarmerMainButton(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(id = R.string.answer_button_next),
        typeStyle = AgriFarmMainButtonTypeStyle.Modal,
        onClick = onNext
    )

}

/**
 * Called inside the dialog's Column like the start page; onDismissDialog has no default because it
 * is the only way out of the dialog.
 */
@Composable
fun RecropInfoEndActivityContent(
    onDismissDialog: () -> Unit,
    onBack: () -> Unit = {},
    page: Int
) {

    val color = LocalAgriFarmerColor.current

    AgriFarmerText(
        text = stringResource(id = R.string.activity_re_crop_end_dialog_title),
        color = color.textNormal700,
        textAlign = TextAlign.Center,
        style = LocalAgriFarmerTextStyle.current.headerH5Bold,
    )
    Spacer(modifier = Modifier.height(16.dp))
    AgriFarmerText(
        text = stringResource(id = R.string.activity_re_crop_end_dialog_desc),
        color = color.textNormal700,
        textAlign = TextAlign.Center,
        style = LocalAgriFarmerTextStyle.current.bodyB3Regular,
    )
    AgriFarmerText(
        text = stringResource(id = R.string.activity_re_crop_end_no_field_text),
        color = color.textNormal700,
        textAlign = TextAlign.Center,
        style = LocalAgriFarmerTextStyle.current.bodyHighlightBh3SemiBold,
    )
    Spacer(modifier = Modifier.height(24.dp))
    Box(
        modifier = Modifier
            .size(260.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(color.green50),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(id = com.garderia.core_design_system.R.drawable.ic_re_crop_done),
            contentDescription = null
        )
    }
    Spacer(modifier = Modifier.height(8.dp))
    // Renders "2/2" followed by the page label when reached from the dialog's second branch.
    AgriFarmerText(
        text = "$page/2 ${stringResource(id = R.string.activity_re_crop_page_text)}",
        color = color.textLight500,
        textAlign = TextAlign.Center,
        style = LocalAgriFarmerTextStyle.current.bodyB6Medium,
    )
    Spacer(modifier = Modifier.height(24.dp))
    AgriFarmerText(
        text = stringResource(id = R.string.activity_re_crop_end_desc_text),
        color = color.textNormal700,
        textAlign = TextAlign.Center,
        style = LocalAgriFarmerTextStyle.current.bodyB3Regular,
    )
    Spacer(modifier = Modifier.height(24.dp))

    // Both buttons have weight(1f), so they split the row width left after the 16dp spacer into
    // two equal halves.
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // onBack writes page 1, so the start page comes back with the same harvestDuration and
        // yield the dialog received.
        AgriFarmerOutlineButton(
            modifier = Modifier.weight(1f),
            text = stringResource(id = R.string.button_backward),
            style = AgriFarmOutlineButtonStyle.Black,
            typeStyle = AgriFarmOutlineButtonTypeStyle.Modal,
            onClick = onBack,
        )

        Spacer(modifier = Modifier.width(16.dp))

        // This button forwards onDismissDialog unchanged; the dialog hides only if the caller
        // stops showing it in that callback.
        AgriFarmerMainButton(
            modifier = Modifier.weight(1f),
            text = stringResource(id = R.string.button_activity_re_crop_end_field),
            typeStyle = AgriFarmMainButtonTypeStyle.Modal,
            isEnabled = true,
            onClick = onDismissDialog,
        )
    }
    
}

/**
 * Default arguments leave both stats null, so this preview shows the first page without the
 * duration and yield rows.
 */
@PreviewLightDark
@Composable
fun RecropInfoActivityDialogFirstContentPreview() = AgriFarmTheme {
    RecropInfoActivityDialog()
}

@PreviewLightDark
@Composable
fun RecropInfoActivityDialogFirstContentWithDataPreview() = AgriFarmTheme {
    // Supplies both values, so the first page shows the duration row with 45 and the yield row
    // with 20.
    RecropInfoActivityDialog(harvestDuration = 45, yield = 20)
}

@PreviewLightDark
@Composable
fun RecropInfoActivityDialogLastContentPreview() = AgriFarmTheme {
    // initialPage = 2 starts on the end page, because the page state reads initialPage on first
    // composition.
    RecropInfoActivityDialog(initialPage = 2)
}
