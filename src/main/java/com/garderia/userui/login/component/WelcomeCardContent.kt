package com.garderia.userui.login.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.garderia.designsystem.AgriFarmerColor
import com.garderia.designsystem.image.GlideImage
import com.garderia.userui.login.LoginState

/**
 * One onboarding slide: the image at [page] of welcomeList. The card around it is raised once the
 * image has loaded, so an empty slide shows no shadow.
 */
@Composable
internal fun WelcomeCardContent(
    state: LoginState,
    page: Int,
    color: AgriFarmerColor,
    isElevated: MutableState<Boolean>,
) {
    val url = state.welcomeList.getOrNull(page) ?: return
    GlideImage(
        url = url,
        modifier = Modifier
            .fillMaxWidth()
            .background(color.white),
        shape = RoundedCornerShape(8.dp),
        contentScale = ContentScale.Fit,
        onImageLoaded = { _, _ -> isElevated.value = true },
    )
}

/**
 * Preview body of the welcome screen: one sample slide, no-op events.
 */
@Composable
internal fun WelcomeScreenContentPreviewContent() {
    welcomeDialogLambda1()
}
