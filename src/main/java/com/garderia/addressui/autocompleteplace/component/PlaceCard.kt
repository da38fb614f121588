/*
 * Shows a full-height column with a header giving how many autocomplete places were found, above a
 * scrolling area that renders them. Colors and text styles are read once from the theme's
 * composition locals and passed down, along with the click callback and search text, to
 * PlaceCardItem. A preview renders the card inside the theme with default values.
 */
package com.garderia.addressui.autocompleteplace.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garderia.addressdomain.model.AutocompletePlace
import com.garderia.core.R
import com.garderia.designsystem.AgriFarmerColor
import com.garderia.designsystem.AgriFarmerTextStyle
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.theme.AgriFarmTheme

@Composable
fun PlaceCard(
    searchText: String,
    onPlaceClick: (AutocompletePlace) -> Unit = {},
    places: List<AutocompletePlace> = ArrayList(),
) {
    val colors: AgriFarmerColor = LocalAgriFarmerColor.current
    val typography: AgriFarmerTextStyle = LocalAgriFarmerTextStyle.current
    Column(
        modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // The header joins two string resources around the list size with spaces, so three
            // places read as "<found text> 3 <list text>" and an empty list shows 0.
            AgriFarmerText(
                text = "${stringResource(R.string.address_found_result)} ${places.size} ${
                    stringResource(
                        R.string.address_result_list
                    )
                }",
                color = colors.black,
                style = typography.displayD8Regular
            )
        }
        // Weight 1f gives this row the height left below the header, so the list scrolls within
        // the remaining space instead of growing past it.
        Row(
            modifier = Modifier.weight(weight = 1f),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            LazyColumn(
                modifier = Modifier.padding(top = 16.dp)
            ) {
                // The whole list goes in as one item, so PlaceCardItem lays out every place itself
                // rather than LazyColumn composing them one by one.
                item {
                    PlaceCardItem(
                        places,
                        colors,
                        onPlaceClick,
                        typography,
                        searchText
                    )
                }
            }
        }
    }
}

@Composable
@Preview
fun SelectAddressScreenPreview() {
    AgriFarmTheme {
        // Uses an empty search text and the default empty list, so the header shows a count of 0.
        PlaceCard(searchText = "")
    }
}
