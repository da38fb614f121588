/*
 * Picks the success message, by string resource, shown after a save or a delete.
 */
package com.garderia.diagnosisui.diagnosissummary

import androidx.annotation.StringRes
import com.garderia.core.R

enum class SuccessDialogType(@StringRes val titleRes: Int) {
    Save(R.string.toast_save_success),
    Delete(R.string.toast_delete_success)
}
