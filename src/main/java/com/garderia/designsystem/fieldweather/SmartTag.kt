/*
 * Draws a rounded pill with an optional icon and a label, coloured by one of five fixed TagTheme
 * colour pairs. SmartTag uses backgroundColor for the pill and contentColor for both the icon tint
 * and the label, so the icon and the text of a tag always share one colour.
 */
package com.garderia.designsystem.fieldweather

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.image.ImageType
import com.garderia.designsystem.theme.blue25
import com.garderia.designsystem.theme.blue400
import com.garderia.designsystem.theme.green25
import com.garderia.designsystem.theme.green500
import com.garderia.designsystem.theme.red05
import com.garderia.designsystem.theme.red500
import com.garderia.designsystem.theme.white
import com.garderia.designsystem.theme.yellow50
import com.garderia.designsystem.theme.yellow700

/**
 * The colour pairs of a [SmartTag]: the pill's background and its text and icon colour.
 */
sealed class TagTheme(val backgroundColor: Color, val contentColor: Color) {
    /**
     * The variants are classes, not objects, so every use builds a new instance; the default
     * argument creates a fresh Variant1 on each call. Two instances of one variant are not equal
     * under ==, so tell variants apart with is-checks.
     */
    class Variant1 : TagTheme(green25, green500)
    class Variant2 : TagTheme(yellow50, yellow700)
    class Variant3 : TagTheme(red05, red500)
    /**
     * Variant4 and Variant5 share the blue400 content colour and differ only in background: white
     * against blue25.
     */
    class Variant4 : TagTheme(white, blue400)
    class Variant5 : TagTheme(blue25, blue400)
}

/**
 * A small pill with an optional leading icon and a label, coloured by tagTheme.
 */
@Composable
fun SmartTag(
    text: String,
    modifier: Modifier = Modifier,
    tagTheme: TagTheme = TagTheme.Variant1(),
    leadingIcon: ImageType.DrawableResourceIcon? = null,
) {
    // background comes before padding, so the colour also fills the 8dp by 4dp padding.
    // RoundedCornerShape(50) means 50 percent corners, which keeps both ends fully round at any
    // height.
    Row(
        modifier = modifier
            .background(tagTheme.backgroundColor, RoundedCornerShape(50))
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With no icon only the label is placed. spacedBy adds its 4dp only between children, so
        // no gap is left at the start.
        leadingIcon?.let {
            Icon(
                painter = painterResource(id = it.id),
                contentDescription = null,
                tint = tagTheme.contentColor,
                modifier = Modifier.size(16.dp),
            )
        }
        // The label has no line limit, so a long text wraps within the width the caller gives the
        // tag.
        AgriFarmerText(
            text = text,
            color = tagTheme.contentColor,
            style = LocalAgriFarmerTextStyle.current.bodyB6Medium,
        )
    }
}
