/*
 * Renders a dashboard activity as the design-system ActivityCard and previews it for several
 * activity and field statuses. The composable turns a DashBoard item and an optional FieldStatus
 * into card arguments. These are the activity's image, title and subtitle, a footer date chosen by
 * activity status, a card type mapped from that status, button visibility checked against the
 * field status, and an optional style. The previews below call it with fixed sample items themed
 * by AgriFarmTheme.
 */
package com.garderia.mainpageui.dashboard.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.garderia.activitydomain.model.ActivityStatus
import com.garderia.common.mapper.toReadableDate
import com.garderia.designsystem.activity.ActivityCard
import com.garderia.designsystem.activity.style.defaultActivityCardStyle
import com.garderia.designsystem.theme.AgriFarmTheme
import com.garderia.fielddomain.model.field.FieldStatus
import com.garderia.fielddomain.model.field.isDefaultActivityCard
import com.garderia.mainpagedomain.model.DashBoard
import com.garderia.mainpageui.dashboard.toActivityCardDefaults
import com.garderia.mainpageui.main.component.previewActivity

import org.threeten.bp.ZonedDateTime

/**
 * status may be null; that only leaves style null and is still passed to the button check. The
 * caller's modifier is passed through unchanged.
 */
@Composable
fun ActivityCard(
    modifier: Modifier = Modifier,
    item: DashBoard,
    status: FieldStatus?,
    onClickDoActivity: () -> Unit
) {
    // The footer date follows the activity status. An answered activity shows answerDate and an
    // ignored one shows bestDate, both formatted with the pattern dd MMM yyyy. Every other status,
    // or a null date, gives no footer.
    val activityDate = when (item.status) {
        is ActivityStatus.Answer -> item.answerDate?.toReadableDate("dd MMM yyyy")
        is ActivityStatus.Ignore -> item.bestDate?.toReadableDate("dd MMM yyyy")
        else -> null
    }
    // The activity's fields are read through safe calls, so a null activity leaves image, title
    // and description null. The click handler is wrapped in a new lambda that just calls it.
    ActivityCard(
        modifier = modifier,
        activityImageUrl = item.activity?.image,
        activityTitle = item.activity?.titleDisplay,
        activityDescription = item.activity?.subTitle,
        footerText = activityDate,
        activityCardType = item.status.toActivityCardDefaults(),
        isEditable = item.isEditable,
        visibleButton = item.checkVisibleActivityButton(status),
        style = status?.let { fieldStatus ->
            if (fieldStatus.isDefaultActivityCard()) {
                // Only a non-null field status for which isDefaultActivityCard holds picks
                // defaultActivityCardStyle. A null status, or any other status, passes null as the
                // style.
                defaultActivityCardStyle
            } else null
        },
        onClickDoActivity = { onClickDoActivity() }
    )
}

/**
 * Current status falls to the else branch, so this card has no footer and sets neither answerDate
 * nor bestDate.
 */
@Preview(showBackground = true)
@Composable
fun FieldStatusNewWithCurrentActivityCardPreview() {
    // Each preview wraps the card in AgriFarmTheme so it draws with the app theme.
    AgriFarmTheme(
        content = {
            ActivityCard(
                item = DashBoard(
                    index = 8,
                    answer = emptyList(),
                    delayDateCount = 0,
                    activity = previewActivity(
                        titleDisplay = "About winter wheat",
                        image = "",
                    ),
                    status = ActivityStatus.Current,
                    fieldCropId = 9
                ),
                status = FieldStatus.New,
                onClickDoActivity = {}
            )
        }
    )
}

/**
 * Answer status: the footer shows answerDate, here the moment the preview renders. bestDate is
 * also set but the footer does not read it.
 */
@Preview(showBackground = true)
@Composable
fun FieldStatusNewWithAnswerActivityCardPreview() {
    AgriFarmTheme(
        content = {
            ActivityCard(
                item = DashBoard(
                    index = 9,
                    answer = emptyList(),
                    delayDateCount = 0,
                    activity = previewActivity(
                        titleDisplay = "List of varieties recommended for sowing in Syria - per each governorate",
                        image = "",
                    ),
                    status = ActivityStatus.Answer,
                    answerDate = ZonedDateTime.now(),
                    bestDate = ZonedDateTime.now(),
                    fieldCropId = 9,
                ),
                status = FieldStatus.New,
                onClickDoActivity = {}
            )
        }
    )
}

/**
 * Ignore status: the footer comes from bestDate instead, so the answerDate set here does not
 * change the card.
 */
@Preview(showBackground = true)
@Composable
fun FieldStatusNewWithIgnoreActivityCardPreview() {
    AgriFarmTheme(
        content = {
            ActivityCard(
                item = DashBoard(
                    index = 10,
                    answer = emptyList(),
                    delayDateCount = 0,
                    activity = previewActivity(
                        titleDisplay = "Planting dates",
                        image = "",
                    ),
                    status = ActivityStatus.Ignore,
                    bestDate = ZonedDateTime.now(),
                    answerDate = ZonedDateTime.now(),
                    fieldCropId = 9,
                ),
                status = FieldStatus.New,
                onClickDoActivity = {}
            )
        }
    )
}

/**
 * Incoming status has no footer branch, so both dates are ignored and the footer stays null. This
 * preview shares index 10 with the Ignore one.
 */
@Preview(showBackground = true)
@Composable
fun FieldStatusNewWithIncomingActivityCardPreview() {
    AgriFarmTheme(
        content = {
            ActivityCard(
                item = DashBoard(
                    index = 10,
                    answer = emptyList(),
                    delayDateCount = 0,
                    activity = previewActivity(
                        titleDisplay = "Planting dates",
                        image = "",
                    ),
                    status = ActivityStatus.Incoming,
                    bestDate = ZonedDateTime.now(),
                    answerDate = ZonedDateTime.now(),
                    fieldCropId = 9,
                ),
                status = FieldStatus.New,
                onClickDoActivity = {}
            )
        }
    )
}

/**
 * Same answered item as the New preview but under FieldStatus.Using, so only the button visibility
 * and style can differ between the two.
 */
@Preview(showBackground = true)
@Composable
fun FieldStatusUsedWithAnswerActivityCardPreview() {
    AgriFarmTheme(
        content = {
            ActivityCard(
                item = DashBoard(
                    index = 9,
                    answer = emptyList(),
                    delayDateCount = 0,
                    activity = previewActivity(
                        titleDisplay = "List of varieties recommended for sowing in Syria - per each governorate",
                        image = "",
                    ),
                    status = ActivityStatus.Answer,
                    answerDate = ZonedDateTime.now(),
                    bestDate = ZonedDateTime.now(),
                    fieldCropId = 9
                ),
                status = FieldStatus.Using,
                onClickDoActivity = {}
            )
        }
    )
}

/**
 * Ignored item under FieldStatus.Using. Unlike the New version it uses fieldCropId 10 instead of
 * 9; the named arguments are listed in another order, which does not change the call.
 */
@Preview(showBackground = true)
@Composable
fun FieldStatusUsedWithIgnoreActivityCardPreview() {
    AgriFarmTheme(
        content = {
            ActivityCard(
                item = DashBoard(
                    index = 10,
                    answer = emptyList(),
                    delayDateCount = 0,
                    activity = previewActivity(
                        titleDisplay = "Planting dates",
                        image = "",
                    ),
                    status = ActivityStatus.Ignore,
                    fieldCropId = 10,
                    answerDate = ZonedDateTime.now(),
                    bestDate = ZonedDateTime.now()
                ),
                status = FieldStatus.Using,
                onClickDoActivity = {}
            )
        }
    )
}
