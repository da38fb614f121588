/*
 * Shows a full-screen preview of a field polygon on a map. A white column holds a top bar, whose
 * leading close icon calls onCloseDialog, and under it a map with a swap button in the top-right
 * corner that calls onSwapMap. The composable keeps no state of its own: polygon, center,
 * interactivity and view model go unchanged to MapViewOnly, and the caller decides what closing
 * and swapping do.
 */
package com.garderia.fieldui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.map.MapViewModel
import com.garderia.map.MapViewOnly
import com.google.android.gms.maps.model.LatLng

import unnamed.AgriFarmerTopAppBarNavigation

/**
 * Both callbacks default to empty lambdas, so a caller that omits them still gets a close icon and
 * swap button that respond to taps but do nothing.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun PolygonPreviewDialog(
    fieldPolygon: List<List<List<Double>>>,
    center: LatLng? = null,
    isInteractive: Boolean,
    viewModel: MapViewModel,
    onCloseDialog: () -> Unit = {},
    onSwapMap: () -> Unit = {},
) {
    // Colors and text style come from composition locals, so the dialog takes whatever palette the
    // design system provides where it is called.
    val color = LocalAgriFarmerColor.current
    val style = LocalAgriFarmerTextStyle.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color.white),
    ) {
        // weight(1f) gives this row all the height the full-size column has left, and since it is
        // the only child, that is the whole screen.
        Row(modifier = Modifier.weight(1f)) {
            Column {
                Row {
                    // The title is passed as a string resource id and the bar's container is
                    // transparent, so the column's white background shows behind it.
                    AgriFarmerTopAppBarNavigation(
                        titleRes = com.garderia.core.R.string.field_preview_polygon_title,
                        navigationIconContentDescription = "navigation icon top app bar",
                        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                            containerColor = Color.Transparent
                        ),
                        contentColor = color.black,
                        actionContent = {
                            Box(
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .padding(end = 16.dp)
                            )
                            {
                                // The click handler sits on the 32dp icon itself, so only that
                                // area closes the dialog, not the 16dp end padding of the
                                // surrounding box.
                                Icon(
                                    painter = painterResource(id = com.garderia.core_design_system.R.drawable.ic_close),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .size(32.dp)
                                        .clickable { onCloseDialog() },
                                    tint = color.black
                                )
                            }
                        }
                    )
                }

                // A Box stacks its children in order, so the Row declared after MapViewOnly is
                // drawn on top of the map.
                Box {
                    MapViewOnly(
                        fieldPolygon = fieldPolygon,
                        location = center,
                        interactive = isInteractive,
                        model = viewModel,
                    )

                    // fillMaxWidth with End arrangement and Top alignment puts the swap button in
                    // the top-right corner, inset 16dp from the edges.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The background is drawn before clickable, and the 8dp padding belongs to
                        // the inner column. So the tap target covers the whole rounded, 90 percent
                        // opaque box.
                        Box(
                            modifier = Modifier
                                .background(
                                    color = color.white.copy(0.9f),
                                    shape = RoundedCornerShape(16.dp)
                                )
                                .clickable { onSwapMap() }
                        ) {
                            Column(
                                modifier = Modifier
                                    .padding(8.dp),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                // The leaf icon and label are stacked vertically and centered
                                // horizontally.
                                Icon(
                                    painter = painterResource(id = com.garderia.core_design_system.R.drawable.ic_leaf_detect),
                                    contentDescription = null,
                                    tint = color.green400
                                )
                                // The label text is read from a string resource, so it follows the
                                // device locale.
                                AgriFarmerText(
                                    text = stringResource(id = com.garderia.core.R.string.field_swap_map),
                                    color = color.textNormal700,
                                    style = style.bodyHighlightBh6SemiBold
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
