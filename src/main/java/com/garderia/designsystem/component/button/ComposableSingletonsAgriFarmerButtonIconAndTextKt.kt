package com.garderia.designsystem.component.button

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.garderia.core_design_system.R
import com.garderia.designsystem.image.GlideImage
import com.garderia.designsystem.localAgriFarmerColor

// Sample content for AgriFarmerButtonIconAndText: icon lambdas and buttons that use them
object ComposableSingletonsAgriFarmerButtonIconAndTextKt {
    // Search icon tinted green400
    internal val lambda1: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.ic_search),
            contentDescription = "Icon",
            colorFilter = ColorFilter.tint(localAgriFarmerColor.current.green400),
            modifier = Modifier.size(24.dp),
        )
    }

    // Button with default colors and shape
    internal val lambda2: @Composable () -> Unit = {
        AgriFarmerButtonIconAndText(
            modifier = Modifier,
            text = "MenuMenu",
            onClick = { },
            image = lambda1
        )
    }

    // Remote activity icon
    internal val lambda3: @Composable () -> Unit = {
        GlideImage(
            url = "https://assets.example/public/activity/activityicon8.png",
            contentDescription = "Icon",
            modifier = Modifier.size(24.dp),
        )
    }

    // Button using blue50
    internal val lambda4: @Composable () -> Unit = {
        AgriFarmerButtonIconAndText(
            modifier = Modifier,
            textColor = localAgriFarmerColor.current.blue50,
            text = "MenuMenu",
            onClick = { },
            image = lambda3
        )
    }

    // Remote activity icon
    internal val lambda5: @Composable () -> Unit = {
        GlideImage(
            url = "https://assets.example/public/activity/activityicon8.png",
            contentDescription = "Icon",
            modifier = Modifier.size(24.dp),
        )
    }

    // Button using yellow100 with 8dp rounded corners
    internal val lambda6: @Composable () -> Unit = {
        AgriFarmerButtonIconAndText(
            modifier = Modifier,
            textColor = localAgriFarmerColor.current.yellow100,
            text = "Menu",
            shape = RoundedCornerShape(8.dp),
            onClick = { },
            image = lambda5
        )
    }
}
