/*
 * Lays out the news detail page from a News model in three composables: a header with an optional
 * cover image, the title and the publish date, then a body rendered from HTML, then a trailing
 * spacer. Theme values arrive as parameters instead of being read from composition locals, so the
 * caller picks the dimensions, styles and colors. Null text fields fall back to empty strings, so
 * missing data never stops the page from composing.
 */
package com.garderia.newsui.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garderia.designsystem.AgriFarmerColor
import com.garderia.designsystem.AgriFarmerTextStyle
import com.garderia.designsystem.Dimensions
import com.garderia.designsystem.component.text.AgriFarmerHtmlText
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.image.GlideImage
import com.garderia.newsdomain.model.News

/**
 * Cover image (the first of news.image, left out when there is none), then the title and the
 * publish date.
 */
@Composable
fun NewsDetailHeader(
    news: News,
    dimension: Dimensions,
    agriFarmerTextStyle: AgriFarmerTextStyle,
    agriFarmerColor: AgriFarmerColor,
) {
    // The padding matches NewsDetailBody's padding, so header and body text line up on the same
    // edges.
    Column(modifier = Modifier.padding(horizontal = dimension.spaceMedium, vertical = dimension.spaceSmall)) {
        // Only the first URL is checked. A null list, an empty list or a blank first entry skips
        // the image and its spacer together. For example, ["", "b.jpg"] shows no image.
        news.image?.firstOrNull()?.takeIf { it.isNotBlank() }?.let { url ->
            GlideImage(
                url = url,
                modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9),
                shape = RoundedCornerShape(dimension.spaceSmall),
            )
            // The spacer sits inside the let block, so it is added only when there is an image and
            // leaves no gap above the title otherwise.
            Spacer(modifier = Modifier.height(dimension.spaceMedium))
        }
        AgriFarmerText(
            text = news.title ?: "",
            color = agriFarmerColor.textNormal700,
            style = agriFarmerTextStyle.headerH4Bold,
        )
        Spacer(modifier = Modifier.height(dimension.spaceExtraSmall))
        // The date string is shown as received, with no formatting here.
        AgriFarmerText(
            text = news.startPublicDate ?: "",
            color = agriFarmerColor.textLight500,
            style = agriFarmerTextStyle.bodyB3Regular,
        )
    }
}

/**
 * The news content, rendered from its HTML; an item without content shows nothing.
 */
@Composable
fun NewsDetailBody(
    dimension: Dimensions,
    news: News,
    agriFarmerColor: AgriFarmerColor,
) {
    // The raw HTML string goes to AgriFarmerHtmlText. A null content becomes an empty string.
    AgriFarmerHtmlText(
        modifier = Modifier.padding(horizontal = dimension.spaceMedium, vertical = dimension.spaceSmall),
        htmlText = news.content ?: "",
        color = agriFarmerColor.textNormal700,
    )
}

/**
 * Space below the body so the last line can scroll clear of the screen edge.
 */
@Composable
fun NewsDetailFooter(
    dimension: Dimensions,
) {
    Spacer(modifier = Modifier.height(dimension.spaceExtraLarge))
}
