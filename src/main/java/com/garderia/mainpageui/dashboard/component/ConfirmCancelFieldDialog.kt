/*
 * Builds a two-page confirm-then-reason dialog for cancelling a field and hands it to
 * ConfirmReasonDialog. The first page shows the confirmation topic and detail text, and the second
 * shows a reason title followed by the caller's multiple-choice element. The selected indices come
 * back through onSelect.
 */
package com.garderia.mainpageui.dashboard.component

import androidx.compose.runtime.Composable
import com.garderia.core_design_system.R
import com.garderia.core.R as CoreR
import com.garderia.designsystem.theme.AgriFarmTheme
import com.garderia.mainpageui.dashboard.AnswerDialogContent
import com.garderia.mainpageui.dashboard.AnswerDialogContentType
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun ConfirmCancelFieldDialog(
    multiple: AnswerDialogContentType.SelectChoice1Multiple = AnswerDialogContentType.SelectChoice1Multiple(
        listOf(),
    ),
    onSelect: (List<Int>) -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // Two drawables, listed in the same order as the two pages below.
    val chips = listOf(
        R.drawable.ic_confirm_cancel_field,
        R.drawable.ic_cancel_field_reason,
    )

    // Pages carry explicit indices 0 and 1. The caller-supplied multiple element sits after the
    // bold title, so the reason choices on page 1 come entirely from the caller.
    val pages = listOf(
        AnswerDialogContent(index = 0, answerDialogContentList = listOf(
            AnswerDialogContentType.TextMedium(
                stringResource(CoreR.string.dashboard_confirm_cancel_topic)
            ),
            AnswerDialogContentType.TextRegular(
                stringResource(CoreR.string.dashboard_confirm_cancel_detail)
            )
        ), ),
        AnswerDialogContent(index = 1, answerDialogContentList = listOf(
            AnswerDialogContentType.TextBold(
                stringResource(CoreR.string.dashboard_reason_title)
            ),
            multiple
        ), ),
    )

    // onSelect is passed straight through as onSubmit, so the caller gets whatever List<Int>
    // ConfirmReasonDialog submits. onDismiss is forwarded the same way.
    ConfirmReasonDialog(
        imageResList = chips,
        contentList = pages,
        onCancel = onDismiss,
        onConfirm = onSelect
    )
}

@Preview
@Composable
fun ConfirmCancelFieldDialogPreview() {
    AgriFarmTheme {
        // Uses all defaults, so page 1 shows the title with an empty choice list and both
        // callbacks do nothing.
        ConfirmCancelFieldDialog()
    }
}
