/*
 * Renders a clickable profile header: an avatar on the left, then a greeting row and a subtitle
 * stacked on the right. The whole row carries the "edit_profile" test tag and forwards taps to
 * onEditClick. The avatar and the greeting each switch on whether their input string is empty, so
 * the same composable covers both a named user and a guest.
 */
package com.garderia.mainpageui.main.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garderia.core_design_system.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.image.GlideImage
import com.garderia.designsystem.theme.AgriFarmTheme
import com.garderia.designsystem.util.testTagAsResourceId

/**
 * Every parameter except imageUrl has a default, so callers can pass only the image URL and get a
 * guest layout with a blank subtitle and a click that does nothing.
 */
@Composable
fun ProfileIcon(imageUrl: String, name: String = "", subtitle: String = "", onEditClick: () -> Unit = {}) {
    val colors = LocalAgriFarmerColor.current
    val typography = LocalAgriFarmerTextStyle.current
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .testTagAsResourceId("edit_profile")
            .clickable { onEditClick() }
    ) {
        // Only an exactly empty string counts as "no image": a whitespace-only URL still goes to
        // GlideImage, which falls back to the same placeholder drawable.
        if (imageUrl != "") {
            GlideImage(
                url = imageUrl,
                modifier = Modifier.size(44.dp),
                shape = RoundedCornerShape(12.dp),
                placeholder = R.drawable.ic_user_placeholder
            )
        } else {
            // This is the no-URL fallback, a tinted placeholder with a background, border and
            // inner padding, all fitted into the same 44dp as the loaded image.
            Icon(
                painterResource(id = R.drawable.ic_user_placeholder),
                "user profile",
                modifier = Modifier
                    .testTagAsResourceId("icon_bell")
                    .size(44.dp)
                    .background(colors.green50)
                    .border(2.dp, colors.green400, RoundedCornerShape(8.dp))
                    .padding(8.dp),
                tint = colors.green400,
            )
        }
        Spacer(modifier = Modifier.width(12.dp))
        Column {
            Row {
                // The comma is added only when name is non-empty, so name "" gives just the header
                // text followed by a trailing space.
                AgriFarmerText(
                    text = "สวัสดี ${if (name.isNotEmpty()) "," else ""}",
                    style = typography.headerH5Bold
                )
                // The name is limited to one line.
                if (name.isNotEmpty()) {
                    AgriFarmerText(
                        text = " คุณ $name 😊",
                        color = colors.green400,
                        style = typography.headerH5Bold,
                        maxLines = 1,
                    )
                }
            }
            // The subtitle is always composed, even when it is the empty default.
            AgriFarmerText(
                text = subtitle,
                color = colors.base500,
                style = typography.bodyB6Medium,
            )
        }
    }
}

/**
 * This preview passes an empty imageUrl, so it shows the placeholder icon next to a named
 * greeting.
 */
@Preview
@Composable
fun ProfileIconPreview() {
    AgriFarmTheme {
        ProfileIcon(imageUrl = "", name = "ทดสอบ")
    }
}

/**
 * This preview shows the guest case: a placeholder icon and the greeting with no comma and no
 * name.
 */
@Preview
@Composable
fun GuestProfileIconPreview() {
    AgriFarmTheme {
        ProfileIcon(imageUrl = "", name = "")
    }
}
