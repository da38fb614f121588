/*
 * Shows a dialog where the user picks one diagnosis product from a two-column grid of image
 * checkboxes and then confirms it. The selection is local state. It starts from
 * currentSelectedProduct, changes on each tap, and decides whether the confirm button is enabled.
 * Confirming hands the chosen product to onClickNext, and the back button calls onDismissDialog.
 * Tapping outside the dialog does not close it, so the user must leave through one of the two
 * buttons.
 */
package com.garderia.diagnosisui.main.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garderia.core.R
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.LocalSpacing
import com.garderia.designsystem.dialog.ActionDialog
import com.garderia.designsystem.component.choice.AgriFarmChoiceImageCheckbox
import com.garderia.designsystem.component.choice.AgriFarmChoiceImageCheckboxDefaults
import com.garderia.designsystem.image.ImageType
import com.garderia.designsystem.theme.AgriFarmTheme
import com.garderia.masterdatadomain.model.Product

import unnamed.AgriFarmMainButtonTypeStyle
import unnamed.AgriFarmOutlineButtonStyle
import unnamed.AgriFarmOutlineButtonTypeStyle
import unnamed.AgriFarmerMainButton
import unnamed.AgriFarmerOutlineButton

@Composable
fun SelectDiagnosisProductDialog(
    currentSelectedProduct: Product? = null,
    productList: List<Product> = emptyList(),
    onClickNext: (Product) -> Unit = {},
    onDismissDialog: () -> Unit = {},
) {

    val spacing = LocalSpacing.current

    val style = LocalAgriFarmerTextStyle.current

    // The remember has no key, so currentSelectedProduct is read only on the first composition. If
    // the caller passes a different product later, the selection the user has already made is not
    // reset.
    var selectedProduct by remember { mutableStateOf(currentSelectedProduct) }

    // indexOf matches with equals on the whole Product, while the grid marks a selection by
    // comparing id. It returns -1 when the selection is null or not in productList.
    val currentIndex = productList.indexOf(selectedProduct)
    // This index only sets where the grid first scrolls. The remembered state keeps its own
    // position, so later values of currentIndex do not move the grid.
    val scrollState = rememberLazyGridState(currentIndex)

    ActionDialog(
        textTopic = stringResource(id = R.string.diagnosis_main_title_select_diagnosis_product),
        textTopicStyle = style.titleT2SemiBold,
        content = {
            Column(
                modifier = Modifier.padding(vertical = LocalSpacing.current.spaceMedium),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Two fixed columns with a height cap of 350dp mean that long product lists scroll
                // inside the dialog instead of making it taller.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = Modifier.heightIn(max = 350.dp),
                    state = scrollState,
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    items(
                        count = productList.size,
                    ) { index ->

                        val productItem = productList[index]

                        Box(
                            modifier = Modifier.padding(spacing.spaceSmall),
                            contentAlignment = Alignment.Center
                        ) {
                            // A null name or image becomes an empty string, so every product still
                            // shows a tile.
                            AgriFarmChoiceImageCheckbox(
                                text = productItem.name.orEmpty(),
                                image = ImageType.ImageUrl(productItem.image.orEmpty()),
                                selected = productItem.id == selectedProduct?.id,
                                onClick = {
                                    // Clicking the selected product again clears the selection
                                    selectedProduct = if (productItem.id == selectedProduct?.id) {
                                        null
                                    } else {
                                        // Tapping a different product replaces the current one, so
                                        // at most one product is ever selected. For example, with
                                        // id 3 selected, tapping id 5 makes product 5 the
                                        // selection.
                                        productItem
                                    }
                                },
                                style = AgriFarmChoiceImageCheckboxDefaults.Medium.getStyle()
                            )
                        }
                    }
                }
            }
        },
        buttons = {
            Column {
                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // Back calls onDismissDialog directly, so the selection made in the dialog is
                    // not reported to the caller.
                    AgriFarmerOutlineButton(
                        modifier = Modifier.weight(1f),
                        text = stringResource(id = R.string.button_back),
                        style = AgriFarmOutlineButtonStyle.Black,
                        typeStyle = AgriFarmOutlineButtonTypeStyle.Modal,
                        onClick = onDismissDialog
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // The button is enabled only while a product is selected. The let in onClick
                    // passes the current non-null selection to onClickNext, and does nothing if
                    // the selection is null.
                    AgriFarmerMainButton(
                        modifier = Modifier.weight(1f),
                        text = stringResource(id = R.string.diagnosis_main_button),
                        typeStyle = AgriFarmMainButtonTypeStyle.Modal,
                        isEnabled = selectedProduct != null,
                        onClick = {
                            selectedProduct?.let { selectedProduct ->
                                onClickNext(selectedProduct)
                            }
                        }
                    )
                }
                // This adds a small gap below the button row.
                Spacer(modifier = Modifier.height(LocalSpacing.current.spaceExtraSmall))
            }
        },
        isClosable = false

    )
}

/**
 * With the default empty list the grid has no tiles and the confirm button is disabled.
 */
@Preview
@Composable
fun SelectDiagnosisProductDialogPreview() {
    AgriFarmTheme {
        SelectDiagnosisProductDialog()
    }
}

/**
 * Passing the first entry of dummyProductList as the current selection opens the grid at index 0,
 * with that tile checked and the confirm button enabled.
 */
@Preview
@Composable
fun SelectDiagnosisProductDialogWithSelectedItemPreview() {
    AgriFarmTheme {
        SelectDiagnosisProductDialog(
            currentSelectedProduct = dummyProductList[0],
            productList = dummyProductList,
        )
    }
}

/**
 * Sample products for the previews, with the ids the leaf check knows (1 corn, 2 rice).
 */
private val dummyProductList = listOf(
    Product(id = 1, name = "Corn", isCameraDiseaseDiagnosis = true),
    Product(id = 2, name = "Rice", isCameraDiseaseDiagnosis = true),
)
