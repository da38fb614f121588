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
import com.garderia.masterdatadomain.model.Activity

import org.threeten.bp.ZonedDateTime

@Composable
fun ActivityCard(
    modifier: Modifier = Modifier,
    item: DashBoard,
    status: FieldStatus?,
    onClickDoActivity: () -> Unit
) {
    // A date is shown only for answered activities (answer date) or ignored ones (best date);
    // every other status shows no date, and a missing date also gives null.
    val activityDate = when (item.status) {
        is ActivityStatus.Answer -> item.answerDate?.toReadableDate("dd MMM yyyy")
        is ActivityStatus.Ignore -> item.bestDate?.toReadableDate("dd MMM yyyy")
        else -> null
    }
    // Builds the shared design-system card from a dashboard item; the field status decides whether
    // skip is visible and which style is used.
    ActivityCard(
        modifier = modifier,
        image = item.activity?.image,
        title = item.activity?.titleDisplay,
        subtitle = item.activity?.subTitle,
        activityDate = activityDate,
        status = item.status.toActivityCardDefaults(),
        isEditable = item.isEditable,
        isVisibleSkip = item.checkVisibleActivityButton(status),
        style = status?.let { fieldStatus ->
            if (isDefaultActivityCard(fieldStatus)) {
                // A null style here, either from a null field status or from one that is not the
                // default kind, leaves styling to the ActivityCard that is called.
                defaultActivityCardStyle
            } else null
        },
        openAction = { onClickDoActivity() }
    )
}

/**
 * Previews build each date with ZonedDateTime.now(), so the text shown changes from day to day.
 */
@Preview(showBackground = true)
@Composable
fun FieldStatusNewWithCurrentActivityCardPreview() {
    // Current status with a ready field; no dates are set, so no date is shown.
    AgriFarmTheme(
        content = {
            ActivityCard(
                item = DashBoard(
                    id = 8,
                    activity = Activity(
                        titleDisplay = "About winter wheat",
                        image = "",
                    ),
                    status = ActivityStatus.Current,
                    fcId = 9
                ),
                status = FieldStatus.READY,
                onClickDoActivity = {}
            )
        }
    )
}

@Preview(showBackground = true)
@Composable
fun FieldStatusNewWithAnswerActivityCardPreview() {
    // Answered activity with a long title, to check wrapping; the answer date is shown.
    AgriFarmTheme(
        content = {
            ActivityCard(
                item = DashBoard(
                    id = 9,
                    activity = Activity(
                        titleDisplay = "List of varieties recommended for sowing in Syria - per each governorate",
                        image = "",
                    ),
                    status = ActivityStatus.Answer(status = 2),
                    answerDate = ZonedDateTime.now(),
                    bestDate = ZonedDateTime.now(),
                    fcId = 9,
                ),
                status = FieldStatus.READY,
                onClickDoActivity = {}
            )
        }
    )
}

@Preview(showBackground = true)
@Composable
fun FieldStatusNewWithIgnoreActivityCardPreview() {
    // Ignored activity; the best date is shown and the answer date is ignored.
    AgriFarmTheme(
        content = {
            ActivityCard(
                item = DashBoard(
                    id = 10,
                    activity = Activity(
                        titleDisplay = "Planting dates",
                        image = "",
                    ),
                    status = ActivityStatus.Ignore(status = 1),
                    bestDate = ZonedDateTime.now(),
                    answerDate = ZonedDateTime.now(),
                    fcId = 9,
                ),
                status = FieldStatus.READY,
                onClickDoActivity = {}
            )
        }
    )
}

@Preview(showBackground = true)
@Composable
fun FieldStatusNewWithIncomingActivityCardPreview() {
    // Incoming status falls in the no-date branch even though both dates are set.
    AgriFarmTheme(
        content = {
            ActivityCard(
                item = DashBoard(
                    id = 10,
                    activity = Activity(
                        titleDisplay = "Planting dates",
                        image = "",
                    ),
                    isSelected = false,
                    status = ActivityStatus.Incoming,
                    bestDate = ZonedDateTime.now(),
                    answerDate = ZonedDateTime.now(),
                    fcId = 9,
                ),
                status = FieldStatus.READY,
                onClickDoActivity = {}
            )
        }
    )
}

@Preview(showBackground = true)
@Composable
fun FieldStatusUsedWithAnswerActivityCardPreview() {
    // Same answered item as the ready preview, but with an in-use field, to compare skip
    // visibility and style.
    AgriFarmTheme(
        content = {
            ActivityCard(
                item = DashBoard(
                    id = 9,
                    activity = Activity(
                        titleDisplay = "List of varieties recommended for sowing in Syria - per each governorate",
                        image = "",
                    ),
                    status = ActivityStatus.Answer(status = 2),
                    answerDate = ZonedDateTime.now(),
                    bestDate = ZonedDateTime.now(),
                    fcId = 9
                ),
                status = FieldStatus.IN_USE,
                onClickDoActivity = {}
            )
        }
    )
}

@Preview(showBackground = true)
@Composable
fun FieldStatusUsedWithIgnoreActivityCardPreview() {
    // Ignored activity with an in-use field, to compare with the ready case.
    AgriFarmTheme(
        content = {
            ActivityCard(
                item = DashBoard(
                    id = 10,
                    activity = Activity(
                        titleDisplay = "Planting dates",
                        image = "",
                    ),
                    status = ActivityStatus.Ignore(status = 1),
                    fcId = 10,
                    answerDate = ZonedDateTime.now(),
                    bestDate = ZonedDateTime.now()
                ),
                status = FieldStatus.IN_USE,
                onClickDoActivity = {}
            )
        }
    )
}
