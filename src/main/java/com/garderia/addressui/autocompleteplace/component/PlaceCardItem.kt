/*
 * Lays out every autocomplete place found, one clickable row each: the primary text with the
 * search text highlighted, the secondary text below it in a muted color, and a divider between
 * rows. A click hands the place back through onPlaceClick.
 */
package com.garderia.addressui.autocompleteplace.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.garderia.addressdomain.model.AutocompletePlace
import com.garderia.designsystem.AgriFarmerColor
import com.garderia.designsystem.AgriFarmerTextStyle
import com.garderia.designsystem.component.text.AgriFarmerHighlightText
import com.garderia.designsystem.component.text.AgriFarmerText

@Composable
fun PlaceCardItem(
    places: List<AutocompletePlace>,
    colors: AgriFarmerColor,
    onPlaceClick: (AutocompletePlace) -> Unit,
    typography: AgriFarmerTextStyle,
    searchText: String,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        places.forEachIndexed { index, place ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onPlaceClick(place) }
                    .padding(horizontal = 16.dp, vertical = 12.dp)
            ) {
                // Falls back to the full address when the prediction has no primary text.
                AgriFarmerHighlightText(
                    word = searchText,
                    fullText = place.primaryText ?: place.address.orEmpty(),
                    color = colors.black,
                    style = typography.bodyB3Medium
                )
                if (!place.secondaryText.isNullOrBlank()) {
                    AgriFarmerText(
                        modifier = Modifier.padding(top = 4.dp),
                        text = place.secondaryText,
                        color = colors.base400,
                        style = typography.bodyB5Regular
                    )
                }
            }
            if (index < places.lastIndex) {
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = colors.base200
                )
            }
        }
    }
}
