/*
 * Draws one selectable row for a bottom sheet: a leading tinted icon, a label that takes the
 * remaining width, and, when the row is not selected, a trailing lock icon. The single selected
 * flag drives every colour choice. Colours and text style come from the localAgriFarmerColor and
 * localAgriFarmerTextStyle locals, which is why every preview below wraps the row in
 * AgriFarmTheme. The previews render each icon and label pair in both states.
 */
package com.garderia.designsystem.component.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.garderia.core_design_system.R
import com.garderia.designsystem.localAgriFarmerColor
import com.garderia.designsystem.localAgriFarmerTextStyle
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.theme.AgriFarmTheme

/**
 * Stateless: the caller owns selection and passes selected plus onClick, and the row only reflects
 * the flag and reports taps. iconColor is used only when selected; otherwise the icon falls back
 * to base300. height defaults to 50dp, and the 12dp vertical padding below leaves 50 - 2 * 12 =
 * 26dp for content, enough for the 24dp icons, so a height under 48dp squeezes them.
 */
@Composable
fun AgriFarmBottomSheetItemComponent(
    height: Dp = 50.dp,
    iconPainter: Painter,
    iconColor: Color,
    text: String,
    selected: Boolean,
    onClick: () -> Unit = {},
) {
    val agriFarmerTextStyle = localAgriFarmerTextStyle.current
    val agriFarmerColor = localAgriFarmerColor.current

    // Selected rows sit on white and unselected ones on the base colour; this fill, the two tints
    // below and the lock icon are the only differences between the states.
    val backgroundColor = if (selected) {
        agriFarmerColor.white
    } else {
        agriFarmerColor.base
    }

    val iconTint = if (selected) {
        iconColor
    } else {
        agriFarmerColor.base300
    }

    // The label and the unselected icon share base300, so an unselected row is uniformly muted;
    // selected text switches to textNormal700 regardless of iconColor.
    val textColor = if (selected) {
        agriFarmerColor.textNormal700
    } else {
        agriFarmerColor.base300
    }

    // Modifier order matters here. background comes before padding, so the rounded 8dp fill covers
    // the whole row. clickable also comes before padding, so it receives taps anywhere on the
    // visible row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(height = height)
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(size = 8.dp)
            )
            .clickable { onClick() }
            .padding(horizontal = 12.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // icon
        Column(
            modifier = Modifier.wrapContentWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // contentDescription is null, so accessibility services announce only the label text.
            Icon(
                modifier = Modifier.size(size = 24.dp),
                painter = iconPainter,
                contentDescription = null,
                tint = iconTint
            )
        }
        Spacer(modifier = Modifier.width(width = 8.dp))
        // weight(1f) gives the label all the width left after the fixed icon and spacer, which
        // pushes the optional lock icon to the trailing edge.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AgriFarmerText(
                text = text,
                color = textColor,
                textAlign = TextAlign.Start,
                style = agriFarmerTextStyle.displayD6SemiBold
            )
        }
        // lock icon shown only when the item is not selected
        if (!selected) {
            // The spacer sits inside the condition, so a selected row leaves no trailing gap after
            // the label.
            Spacer(modifier = Modifier.width(width = 8.dp))
            Column(
                modifier = Modifier.wrapContentWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Uses a fixed drawable and a base700 tint rather than the caller's painter or
                // iconColor, so every unselected row shows the same trailing icon.
                Icon(
                    modifier = Modifier.size(size = 24.dp),
                    painter = painterResource(R.drawable.ic_lock_unlock),
                    contentDescription = null,
                    tint = agriFarmerColor.base700
                )
            }
        }
    }
}

/**
 * Stacks three icon and label pairs 12dp apart, each shown unselected and then selected, to
 * compare both states side by side; onClick keeps its empty default.
 */
@Preview
@Composable
fun AgriFarmBottomSheetItemPreview() {
    AgriFarmTheme {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(all = 20.dp),
            verticalArrangement = Arrangement.spacedBy(space = 12.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            AgriFarmBottomSheetItemComponent(
                iconPainter = painterResource(id = R.drawable.ic_log_in_enable),
                iconColor = localAgriFarmerColor.current.primary500,
                text = "로그인",
                selected = false,
            )
            AgriFarmBottomSheetItemComponent(
                iconPainter = painterResource(id = R.drawable.ic_log_in_enable),
                iconColor = localAgriFarmerColor.current.primary500,
                text = "로그인",
                selected = true,
            )
            AgriFarmBottomSheetItemComponent(
                iconPainter = painterResource(id = R.drawable.ic_cancel_enable),
                iconColor = localAgriFarmerColor.current.textNormal500,
                text = "내정보 변경",
                selected = false,
            )
            AgriFarmBottomSheetItemComponent(
                iconPainter = painterResource(id = R.drawable.ic_cancel_enable),
                iconColor = localAgriFarmerColor.current.textNormal500,
                text = "내정보 변경",
                selected = true,
            )
            AgriFarmBottomSheetItemComponent(
                iconPainter = painterResource(id = R.drawable.ic_trash_can_enable),
                iconColor = localAgriFarmerColor.current.secondary500,
                text = "회원 탈퇴",
                selected = false,
            )
            AgriFarmBottomSheetItemComponent(
                iconPainter = painterResource(id = R.drawable.ic_trash_can_enable),
                iconColor = localAgriFarmerColor.current.secondary500,
                text = "회원 탈퇴",
                selected = true,
            )
        }
    }
}

/**
 * Single-row previews, one per pair and state: the Enable suffix marks selected = true and the
 * Disable suffix marks selected = false.
 */
@Preview
@Composable
fun AgriFarmBottomSheetItemInfoEnablePreview() {
    AgriFarmTheme {
        AgriFarmBottomSheetItemComponent(
            iconPainter = painterResource(id = R.drawable.ic_log_in_enable),
            iconColor = localAgriFarmerColor.current.primary500,
            text = "로그인",
            selected = true,
        )
    }
}

@Preview
@Composable
fun AgriFarmBottomSheetItemInfoDisablePreview() {
    AgriFarmTheme {
        AgriFarmBottomSheetItemComponent(
            iconPainter = painterResource(id = R.drawable.ic_log_in_enable),
            iconColor = localAgriFarmerColor.current.primary500,
            text = "로그인",
            selected = false,
        )
    }
}

@Preview
@Composable
fun AgriFarmBottomSheetItemCancelEnablePreview() {
    AgriFarmTheme {
        AgriFarmBottomSheetItemComponent(
            iconPainter = painterResource(id = R.drawable.ic_cancel_enable),
            iconColor = localAgriFarmerColor.current.textNormal500,
            text = "내정보 변경",
            selected = true,
        )
    }
}

@Preview
@Composable
fun AgriFarmBottomSheetItemCancelDisablePreview() {
    AgriFarmTheme {
        AgriFarmBottomSheetItemComponent(
            iconPainter = painterResource(id = R.drawable.ic_cancel_enable),
            iconColor = localAgriFarmerColor.current.textNormal500,
            text = "내정보 변경",
            selected = false,
        )
    }
}

@Preview
@Composable
fun AgriFarmBottomSheetItemDeleteEnablePreview() {
    AgriFarmTheme {
        AgriFarmBottomSheetItemComponent(
            iconPainter = painterResource(id = R.drawable.ic_trash_can_enable),
            iconColor = localAgriFarmerColor.current.secondary500,
            text = "회원 탈퇴",
            selected = true,
        )
    }
}

@Preview
@Composable
fun AgriFarmBottomSheetItemDeleteDisablePreview() {
    AgriFarmTheme {
        AgriFarmBottomSheetItemComponent(
            iconPainter = painterResource(id = R.drawable.ic_trash_can_enable),
            iconColor = localAgriFarmerColor.current.secondary500,
            text = "회원 탈퇴",
            selected = false,
        )
    }
}
