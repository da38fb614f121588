/*
 * Shows a single ImageList1Item built from fixed sample values, with a selectedItem callback that
 * ignores every selection.
 */
package com.garderia.designsystem.component.selection

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.garderia.designsystem.component.selection.model.SelectionItem

/**
 * Passes an ImageList1 model to the single-item composable.
 */
@Preview
@Composable
fun ImageList1ItemPreview() {
    ImageList1Item(
        item = SelectionItem.ImageList1(1, "d","1",false,2),
        selectedItem = {},
    )
}
