/*
 * Holds the profile screen's data, including Compose snapshot holders for the permission dialog
 * queue and photo picker visibility, and derives the name to display.
 */
package com.garderia.userui.userprofile

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.garderia.common.util.UiText
import com.garderia.core.R

data class UserProfileState (
    val userId: String = "",
    val firstNameTextField: String = "",
    val lastNameTextField: String = "",
    var imageUrl: String? = null,
    var imageUri: Uri? = null,
    var lineImageUrl: String? = null,
    val closeable: Boolean = false,
    val visiblePermissionDialogQueue: SnapshotStateList<String> = mutableStateListOf(),
    val visiblePhotoPicker: MutableState<Boolean> = mutableStateOf(false),
    val visibleLoadingDialog: Boolean = false
){
    fun displayName(): UiText {
        return when {
            // The string resource is used only when both names are empty; with first "A" and last
            // "" the result is "A " with a trailing space.
            firstNameTextField == "" && lastNameTextField == "" -> UiText.StringResource(R.string.mainpage_user_dialog_default_name)
            else -> UiText.DynamicString(firstNameTextField + " "+ lastNameTextField)
        }
    }
}
