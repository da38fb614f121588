/*
 * Draws a white card of field details: an optional harvest-duration block, a fixed section
 * heading, then one titled four-column grid per selected group in list order. All content comes
 * from the caller.
 */
package com.garderia.fieldui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garderia.common.util.UiText
import com.garderia.core.R
import com.garderia.designsystem.localAgriFarmerColor
import com.garderia.designsystem.localSpacing
import com.garderia.designsystem.component.girdview.AgriFarmGirdViewWithTitle
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.image.ImageType
import com.garderia.fieldui.fieldinformation.SelectedFieldItem
import kotlin.collections.emptyList

@Composable
fun FieldDetail(
    modifier: Modifier = Modifier,
    selectedList: List<SelectedFieldItem>,
    harvestDuration: Int?
) {
    // Spacing, colours and Context come from composition locals, and the Context is what turns
    // each group's UiText title into a string.
    val dimensions = localSpacing.current
    val colorPalette = localAgriFarmerColor.current
    val context = LocalContext.current
    // Clipping before background makes the fill follow the shape, and RoundedCornerShape(16.dp,
    // 16.dp) sets only topStart and topEnd, so the bottom corners stay square.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp, 16.dp))
            .background(colorPalette.white)
            .padding(horizontal = 32.dp)
    ) {
        // A null duration drops both the block and its leading spacer, so the heading then sits
        // 24.dp below the top of the card.
        harvestDuration?.let {
            Spacer(modifier = Modifier.height(24.dp))
            FieldHarvestDuration(it)
        }
        Spacer(modifier = Modifier.height(24.dp))
        AgriFarmerText(text = stringResource(R.string.field_information_field_item_title))
        Spacer(modifier = Modifier.height(dimensions.spaceSmall))
        // spacedBy puts the medium gap only between groups, not before the first or after the
        // last.
        Column(
            verticalArrangement = Arrangement.spacedBy(dimensions.spaceMedium),
            horizontalAlignment = Alignment.Start
        ) {
            // Each group becomes its own grid, with columnCount fixed at 4 and items left-aligned.
            selectedList.forEach {
                AgriFarmGirdViewWithTitle(
                    title = it.title.asString(context),
                    columnCount = 4,
                    items = it.items,
                    horizontal = Alignment.Start
                )
            }
        }
    }
}

/**
 * Sample data covers one group filling four columns, one empty group and one single-item group,
 * with a harvest duration of 120 so the optional block is drawn.
 */
@Preview
@Composable
fun FieldDetailPreview() {
    FieldDetail(
        selectedList = listOf(
            SelectedFieldItem(
                items = listOf(
                    Pair(first = ImageType.ImageUrl("https://example.com/image.jpg"), second = "Menu1"),
                    Pair(first = ImageType.ImageUrl("https://example.com/image.jpg"), second = "Menu2"),
                    Pair(first = ImageType.ImageUrl("https://example.com/image.jpg"), second = "Menu3"),
                    Pair(first = ImageType.ImageUrl("https://example.com/image.jpg"), second = "Menu4")
                ),
                title = UiText.DynamicString("พืช")
            ),
            SelectedFieldItem(
                title = UiText.DynamicString("น้ำ"),
                items = emptyList()
            ),
            SelectedFieldItem(
                title = UiText.DynamicString("ดิน"),
                items = listOf(
                    Pair(first = ImageType.ImageUrl("https://example.com/image.jpg"), second = "Menu1"),
                )
            )
        ),
        harvestDuration = 120
    )
}
