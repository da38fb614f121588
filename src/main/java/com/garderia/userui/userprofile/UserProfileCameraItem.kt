/*
 * Renders the top of the user profile list: a centered header and a centered avatar-and-name card
 * whose tap asks the system for camera permission through the injected launcher. All inputs arrive
 * through the constructor, so the item keeps no state of its own and reads the profile state each
 * time Content runs.
 */
package com.garderia.userui.userprofile

import android.Manifest
import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.garderia.core.R
import com.garderia.designsystem.AgriFarmerTextStyle
import com.garderia.designsystem.Dimensions
import com.garderia.designsystem.component.card.AgriFarmerUserImageAndNameCard
import com.garderia.designsystem.component.text.AgriFarmerText

/**
 * Takes style, spacing, profile state, a Context and the permission launcher up front so the
 * composable body needs no parameters; the Context turns the display name into a String.
 */
internal class UserProfileCameraItem(
    private val textStyle: AgriFarmerTextStyle,
    private val spacing: Dimensions,
    private val state: UserProfileState,
    private val context: Context,
    private val cameraPermissionResultLauncher: ManagedActivityResultLauncher<String, Boolean>,
) {
    /**
     * Being an extension on LazyItemScope, this can only run inside a lazy list item. A null image
     * URL reaches the card as an empty string, and a tap only requests CAMERA permission.
     */
    @Composable
    fun LazyItemScope.Content() {
        // Top
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {

            // Header
            AgriFarmerText(
                modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
                text = stringResource(id = R.string.profile_dialog_naming_yours),
                style = textStyle.headerH6Bold
            )

            // User profile avatar
            AgriFarmerUserImageAndNameCard(
                modifier = Modifier
                    .align(alignment = Alignment.CenterHorizontally)
                    .padding(top = spacing.spaceMedium),
                name = state.displayName().asString(context),
                imageUrl = state.imageUrl ?: "",
                onClick = {
                    cameraPermissionResultLauncher.launch(Manifest.permission.CAMERA)
                }
            )
        }
    }
}
