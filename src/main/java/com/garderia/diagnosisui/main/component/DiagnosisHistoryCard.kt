/*
 * Two public history cards share one private row layout. DiagnosisHistoryCard turns the diagnosis
 * place type into a location string and passes a trash IconButton as the trailing action.
 * DiagnosisHistoryLogCard passes no location and an empty action. Colours come from the given card
 * style and from the composition-local palette, and text styles from the composition-local text
 * style. A tap on the row calls onClick, while a tap on the trash icon is taken by the IconButton
 * and calls only onDeleteIconClick.
 */
package com.garderia.diagnosisui.main.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.garderia.core_design_system.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.image.GlideImage
import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiagnosisPlaceType
import com.garderia.diagnosisui.main.style.DiagnosisHistoryCardStyle

/**
 * One saved diagnosis in the history list: picture, cause name, date and the place it was made
 * (field name, address or "no location"), with a trash icon that asks for the deletion.
 */
@Composable
fun DiagnosisHistoryCard(
    title: String?,
    dateInformation: String,
    imageUrl: String?,
    diagnosisType: DiagnosisPlaceType,
    diagnosisHistoryCardStyle: DiagnosisHistoryCardStyle,
    onClick: () -> Unit = {},
    onDeleteIconClick: () -> Unit = {},
) {
    // The layout takes a plain String, so the place text is resolved here with the composition's
    // context.
    val context = LocalContext.current
    DiagnosisHistoryCardLayout(
        title = title,
        date = dateInformation,
        imageUrl = imageUrl,
        location = diagnosisType.generateTitleLocation().asString(context),
        style = diagnosisHistoryCardStyle,
        onClick = onClick,
    ) {
        // The IconButton handles its own clicks, so deleting does not also open the card.
        IconButton(onClick = onDeleteIconClick) {
            // With an Unspecified tint, Icon draws the drawable in its own colours.
            Icon(
                painter = painterResource(id = R.drawable.ic_trash_can_enable),
                contentDescription = null,
                tint = Color.Unspecified,
            )
        }
    }
}

/**
 * The same card without place and delete action, as shown in the field and dashboard histories.
 */
@Composable
fun DiagnosisHistoryLogCard(
    title: String?,
    date: String,
    imageUrl: String?,
    style: DiagnosisHistoryCardStyle,
    onClick: () -> Unit = {},
) {
    // A null location drops the place row, and the empty action puts nothing after the text
    // column.
    DiagnosisHistoryCardLayout(
        title = title,
        date = date,
        imageUrl = imageUrl,
        location = null,
        style = style,
        onClick = onClick,
    ) {}
}

/**
 * A coloured line on the left marks the diagnosis type; a null image shows the placeholder and a
 * null location leaves the place row out.
 */
@Composable
private fun DiagnosisHistoryCardLayout(
    title: String?,
    date: String,
    imageUrl: String?,
    location: String?,
    style: DiagnosisHistoryCardStyle,
    onClick: () -> Unit,
    action: @Composable () -> Unit,
) {
    val colors = LocalAgriFarmerColor.current
    val textStyle = LocalAgriFarmerTextStyle.current
    // IntrinsicSize.Min gives the row a bounded height equal to its tallest child, so the 4dp bar
    // can fill that height. Clip comes before background and clickable so both the fill and the
    // ripple keep the rounded corners.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .clip(RoundedCornerShape(8.dp))
            .background(style.backgroundColor)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .width(4.dp)
                .fillMaxHeight()
                .background(style.lineColor)
        )
        Spacer(modifier = Modifier.width(12.dp))
        // Null and empty URLs both show the local placeholder, and no Glide load is started for
        // them.
        if (imageUrl.isNullOrEmpty()) {
            Image(
                painter = painterResource(id = R.drawable.ic_place_holder_image),
                contentDescription = null,
                modifier = Modifier
                    .padding(vertical = 12.dp)
                    .size(64.dp)
                    .clip(RoundedCornerShape(8.dp)),
            )
        } else {
            // Both branches use the same 64dp size and 12dp vertical padding, so the row height is
            // the same whether or not there is a picture.
            GlideImage(
                url = imageUrl,
                modifier = Modifier
                    .padding(vertical = 12.dp)
                    .size(64.dp),
                shape = RoundedCornerShape(8.dp),
                placeholder = R.drawable.ic_place_holder_image,
            )
        }
        Spacer(modifier = Modifier.width(12.dp))
        // weight(1f) gives the text the width left after the bar, spacers, picture and action, so
        // long titles are cut short instead of pushing the trash icon out of the row.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // A null title is shown as an empty line. Text longer than two lines ends in an
            // ellipsis.
            AgriFarmerText(
                text = title.orEmpty(),
                color = colors.textNormal700,
                style = textStyle.titleT3SemiBold,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
            AgriFarmerText(
                text = date,
                color = colors.textLight500,
                style = textStyle.bodyB5Regular,
            )
            // Inside this branch, location is smart-cast to a non-null String.
            if (!location.isNullOrEmpty()) {
                // The modifiers run clip, then background, then padding, so the text sits inside a
                // rounded coloured pill with room around it.
                AgriFarmerText(
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .background(style.backgroundTextColor)
                        .padding(horizontal = 6.dp, vertical = 2.dp),
                    text = location,
                    color = style.textColor,
                    style = textStyle.bodyB5Regular,
                    maxLines = 1,
                )
            }
        }
        // The action is placed last so it sits at the row's end. It takes no space when it is
        // empty, as in DiagnosisHistoryLogCard.
        action()
    }
}
