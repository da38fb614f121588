/*
 * Wraps ConfirmReasonDialog as the confirmation for deleting a field. It passes two images and two
 * content entries keyed 0 and 1: a medium topic with regular detail text, then a bold reason title
 * followed by the caller's multiple-choice item. Confirm and cancel go straight back out as
 * onSelect and onDismiss.
 */
package com.garderia.mainpageui.dashboard.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.garderia.core_design_system.R
import com.garderia.designsystem.theme.AgriFarmTheme
import com.garderia.mainpageui.dashboard.AnswerDialogContent
import com.garderia.mainpageui.dashboard.AnswerDialogContentType

/**
 * Every parameter has a default, so the dialog can be built with no arguments. The choice item
 * defaults to an empty list and both callbacks default to no-ops.
 */
@Composable
fun ConfirmDeleteFieldDialog(
   multiple: AnswerDialogContentType.SelectChoice1Multiple = AnswerDialogContentType.SelectChoice1Multiple(
       listOf()
   ),
   onSelect: (List<Int>) -> Unit = {},
   onDismiss: () -> Unit = {}
) {
   // onSelect is handed over unchanged as onConfirm, so the List<Int> it receives is whatever
   // ConfirmReasonDialog reports.
   ConfirmReasonDialog(
       imageResList = listOf(
           R.drawable.ic_confirm_delete_field,
           R.drawable.ic_delete_field_reason,
       ),
       contentList = listOf(
           AnswerDialogContent(
               0, listOf(
                   AnswerDialogContentType.TextMedium(stringResource(com.garderia.core.R.string.dashboard_confirm_delete_topic)),
                   AnswerDialogContentType.TextRegular(stringResource(com.garderia.core.R.string.dashboard_confirm_delete_detail)),
               )
           ),
           AnswerDialogContent(
               1, listOf(
                   AnswerDialogContentType.TextBold(stringResource(com.garderia.core.R.string.dashboard_reason_title)),
                   multiple
               )
           )
       ),
       onConfirm = onSelect,
       onCancel = onDismiss
   )
}

@Preview(showBackground = true)
@Composable
fun ConfirmDeleteFieldDialogPreview() {
   AgriFarmTheme {
       // With all defaults, this preview shows the reason entry with an empty choice list.
       ConfirmDeleteFieldDialog()
   }
}
