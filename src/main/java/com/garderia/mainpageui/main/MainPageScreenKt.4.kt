/*
 * Adds the main page's field section to a lazy list as separate items: a header row, then either
 * an empty-state card or one elevated card per field. The three states of state.fieldList drive
 * the layout. Null shows only the header. Empty shows the header without its add button, followed
 * by the empty card. A non-empty list shows the header with the add button and one card per entry.
 * Both add actions send MainPageEvent.OnClickAddField carrying allLocationPermissionsGranted, so
 * the receiver of onEvent decides how to handle missing location permission.
 */
package com.garderia.mainpageui.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garderia.core.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.LocalSpacing
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.util.testTagAsResourceId
import com.garderia.mainpageui.main.component.EmptyFieldCard
import com.garderia.mainpageui.main.component.FieldCard

/**
 * Builds the field list section of the main page inside a lazy list, covering the header row,
 * the add-field action, the empty-state card and one card per field.
 */
fun LazyListScope.fieldListCard(
    state: MainPageState,
    onEvent: (MainPageEvent) -> Unit,
    allLocationPermissionsGranted: Boolean,
) {
    // The header item is always emitted, even when fieldList is null, so the section title never
    // disappears.
    item {
        val spacing = LocalSpacing.current
        val textStyle = LocalAgriFarmerTextStyle.current
        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = spacing.spaceMedium, vertical = 0.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The title takes weight 4 against the button column's weight 3, so it gets four
            // sevenths of the row after padding. When the button is absent, the title is the only
            // weighted child and takes the whole row.
            AgriFarmerText(
                modifier = Modifier.weight(4f),
                text = stringResource(R.string.mainpage_field_title),
                style = textStyle.headerH4Bold,
            )
            // The add button appears only for a non-empty list. In the empty case the card below
            // offers the same event, and a null list shows neither.
            if (!state.fieldList.isNullOrEmpty()) {
                Column(
                    modifier = Modifier.weight(3f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    AddFieldButton(
                        onClickAddBtn = {
                            onEvent(MainPageEvent.OnClickAddField(allLocationPermissionsGranted))
                        },
                    )
                }
            }
        }
    }

    // A null fieldList adds no items after the header.
    if (state.fieldList != null) {
        if (state.fieldList.isNullOrEmpty()) {
            item {
                val spacing = LocalSpacing.current
                Spacer(modifier = Modifier.height(30.dp))
                val paddingModifier =
                    Modifier.padding(horizontal = spacing.spaceMedium, vertical = 0.dp)
                // The empty card's title changes with login state, while its click sends the same
                // add-field event in both cases.
                val cardTitle = if (state.isLoggedIn) {
                    stringResource(R.string.field_empty_card_title_auth)
                } else {
                    stringResource(R.string.field_empty_card_title_guest)
                }
                EmptyFieldCard(
                    modifier = paddingModifier,
                    title = cardTitle,
                    onClick = {
                        onEvent(
                            MainPageEvent.OnClickAddField(
                                allLocationPermissionsGranted,
                            ),
                        )
                    },
                )
            }
        } else {
            // Each field becomes its own lazy item with no key, so items are identified by their
            // position in fieldList.
            state.fieldList?.forEach { entity ->
                item {
                    Column(
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp)
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // This 16 dp spacer sits above every card, including the first, and
                        // provides the gap between consecutive cards.
                        Spacer(modifier = Modifier.height(16.dp))
                        // The shadow uses the theme's shadow colour for both ambient and spot
                        // light, at 6 dp elevation. The corners are clipped to a 16 dp radius.
                        Column(
                            modifier = Modifier
                                .shadow(
                                    elevation = 6.dp,
                                    shape = RoundedCornerShape(16.dp),
                                    clip = false,
                                    ambientColor = LocalAgriFarmerColor.current.shadow,
                                    spotColor = LocalAgriFarmerColor.current.shadow,
                                )
                                .clip(RoundedCornerShape(16.dp)),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // Every card carries the same test tag. FieldCard receives onEvent
                            // directly, so it builds and sends its own MainPageEvent from the
                            // entity it is given as weather.
                            FieldCard(
                                modifier = Modifier
                                    .testTagAsResourceId("btn_mainpage_fieldcard_next_to_dashboard")
                                    .fillMaxWidth(),
                                item = entity,
                                onEvent = onEvent,
                            )
                        }
                    }
                }
            }
        }
    }
}
