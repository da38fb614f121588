/*
 * Shows one dashboard activity as a flat white card with a single row holding the activity image,
 * its title and a small modal-style button. Tapping the button hands the whole DashBoard item back
 * through onClickDoActivity, so the card keeps no state of its own. Two previews render the same
 * sample data with the button enabled and disabled.
 */
package com.garderia.mainpageui.main.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garderia.core.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.LocalSpacing
import com.garderia.designsystem.component.card.AgriFarmerCard
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.image.GlideImage
import com.garderia.designsystem.theme.AgriFarmTheme
import com.garderia.mainpagedomain.model.DashBoard
import com.garderia.masterdatadomain.model.Activity

import unnamed.AgriFarmMainButtonSizeStyle
import unnamed.AgriFarmMainButtonTypeStyle
import unnamed.AgriFarmerMainButton

/**
 * The enabled flag only reaches the button. The card, image and title look the same either way,
 * and clicks are only suppressed insofar as the button honours the flag.
 */
@Composable
fun ActivityCard(
    modifier: Modifier = Modifier,
    item: DashBoard,
    onClickDoActivity: (DashBoard) -> Unit,
    enabled: Boolean = true
) {

    // Colours and text styles come from the theme composition locals, so the card must be composed
    // inside AgriFarmTheme or another provider of these locals.
    val color = LocalAgriFarmerColor.current
    val text = LocalAgriFarmerTextStyle.current

    AgriFarmerCard(
        modifier = modifier,
        backgroundColor = color.white,
        shadowElevation = 0.dp,
        borderColor = color.white,
        padding = LocalSpacing.current.spaceMedium
    ) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start
        ) {
            // A null activity falls back to an empty image URL and an empty title, so the row
            // still lays out with blank slots instead of failing. Weights 1, 4 and 3 share the row
            // width left after the two 4dp spacers: out of 8 shares, the image slot gets 1/8, the
            // title 1/2 and the button 3/8.
            GlideImage(item.activity?.image ?: "",Modifier.size(28.dp).weight(1f), contentScale = ContentScale.Fit)
            Spacer(modifier = Modifier.width(4.dp))
            AgriFarmerText(modifier = Modifier.weight(4f), text = item.activity?.titleDisplay ?: "", textAlign = TextAlign.Start, style = text.titleT5SemiBold)
            Spacer(modifier = Modifier.width(4.dp))
            AgriFarmerMainButton(
                modifier = Modifier.weight(3f),
                text = stringResource(id = R.string.button_activity_current),
                typeStyle = AgriFarmMainButtonTypeStyle.Modal,
                sizeStyle = AgriFarmMainButtonSizeStyle.ExtraSmall,
                isEnabled = enabled,
            ) {
                // The item is passed back unchanged, so the caller can tell which activity's
                // button was pressed.
                onClickDoActivity.invoke(item)
            }
        }
    }
}

@Preview
@Composable
fun ActivityCardPreview() {
    AgriFarmTheme {
        // The bare lambda fills onClickDoActivity by position, because modifier keeps its default
        // and item is named.
        ActivityCard(item = DashBoard(activity = previewActivity(titleDisplay = "Đo thu hoạch", image = "https://images.example/sample.jpg", subTitle = "Trễ tiến độ (2)"), answer = emptyList(), delayDateCount = 2, index = 0), onClickDoActivity = {})
    }
}

@Preview
@Composable
fun DiableActivityCardPreview() {
    AgriFarmTheme {
        // The same data as above with enabled set to false shows the disabled button.
        ActivityCard(item = DashBoard(activity = previewActivity(titleDisplay = "Đo thu hoạch", image = "https://images.example/sample.jpg", subTitle = "Trễ tiến độ (2)"), answer = emptyList(), delayDateCount = 2, index = 0), onClickDoActivity = {}, enabled = false)
    }
}
