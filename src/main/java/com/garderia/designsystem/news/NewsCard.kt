/*
 * Builds a tappable news card: NewsCard wraps a shadowed, clickable box around an AgriFarmerCard
 * that stacks a cover image, a title and a dated footer in one column. NewsCardImage and NewsDate
 * are its sub-pieces. All three read colours and text styles from LocalAgriFarmerColor and
 * LocalAgriFarmerTextStyle, so they must run under providers of both.
 */
package com.garderia.designsystem.news

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.garderia.core_design_system.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.card.AgriFarmerCard
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.image.GlideImage

/**
 * Only imageUrl, title and date are required. The default onClick does nothing, but the box still
 * takes clicks.
 */
@Composable
fun NewsCard(
    modifier: Modifier = Modifier,
    elevation: Dp = 3.dp,
    shape: Shape = RoundedCornerShape(16.dp),
    imageUrl: String,
    title: String,
    date: String,
    onClick: () -> Unit = {},
) {
    val typeface = LocalAgriFarmerTextStyle.current
    val colour = LocalAgriFarmerColor.current

    // The caller's modifier comes first, so any padding it carries stays outside both the shadow
    // and the click area. Shadow precedes clickable, and shadow clips to its shape when elevation
    // is above zero, so the click ripple stays inside the rounded corners.
    Box(
        modifier
            .shadow(
                elevation = elevation,
                shape = shape,
                ambientColor = colour.cardShadowWhiteBG
            )
            .clickable { onClick() }
    ) {
        AgriFarmerCard {
            Column {
                NewsCardImage(imageUrl)

                Spacer(modifier = Modifier.height(12.dp))

                // The title is capped at two lines, so a long headline cannot grow the card
                // without limit.
                AgriFarmerText(
                    text = title,
                    color = colour.textNormal700,
                    maxLines = 2,
                    style = typeface.titleT4SemiBold
                )
                Spacer(modifier = Modifier.height(12.dp))

                NewsDate(date = date)
            }
        }
    }
}

@Composable
fun NewsCardImage(imageUrl: String) {
    BoxWithConstraints(
        modifier = Modifier.fillMaxWidth()
    ) {
        Box(
            modifier = Modifier
        ) {
            // Width comes from the full-width parent, and aspectRatio(16f / 8) makes the height
            // half of it: 320dp wide gives 160dp tall. Crop fills that box by trimming the
            // picture's edges rather than letterboxing.
            GlideImage(
                url = imageUrl,
                modifier = Modifier.aspectRatio(16f / 8),
                shape = RoundedCornerShape(8.dp),
                placeholder = R.drawable.ic_news_placeholder,
                contentScale = ContentScale.Crop,
            )
        }
    }
}

@Composable
fun NewsDate(date: String) {
    val colour = LocalAgriFarmerColor.current
    val typeface = LocalAgriFarmerTextStyle.current
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The Row centres the 18dp icon vertically against the date text. The icon is tinted
        // baseColour while the text uses base500.
        Icon(
            painter = painterResource(id = R.drawable.ic_calendar_month),
            contentDescription = "date of news",
            modifier = Modifier.size(18.dp),
            tint = colour.baseColour
        )
        Spacer(modifier = Modifier.width(4.dp))
        AgriFarmerText(
            text = date,
            color = colour.base500,
            style = typeface.bodyB5Regular
        )
    }
}

@Preview
@Composable
fun NewsCardPreview() {
    // The padding goes through the modifier, so it lands outside the card's shadow.
    NewsCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 16.dp,
                vertical = 4.dp
            ),
        imageUrl = "imageUrl",
        title = "พื้นที่เกษตร 3.9 หมื่นไร่เสียหาย ผลกระทบน้ำท่วมภาคเหนือ",
        date = "22/09/2021",
        onClick = {},
    )
}
