/*
 * Holds a composable lambda that renders SummaryFieldScreenContent with a fixed SummaryFieldState.
 * That state has three selection groups, for product, irrigation and soil, and each group pairs
 * ImageUrl images with literal labels.
 */
package com.garderia.fieldui.summaryfield

import androidx.compose.runtime.Composable
import com.garderia.common.util.UiText
import com.garderia.core.R
import com.garderia.designsystem.image.ImageType
import com.garderia.fieldui.fieldinformation.SelectedFieldItem

/**
 * The product group has three image-label pairs, and irrigation and soil have one each. Each title
 * is a UiText.StringResource, so its text is looked up from string resources, not given here. The
 * groups go into selectList in this order.
 */
internal val lambda1: @Composable () -> Unit =
    {
        SummaryFieldScreenContent(
            state = SummaryFieldState(
                selectList = listOf(
                    SelectedFieldItem(
                        items = listOf(
                            ImageType.ImageUrl("") to "productName",
                            ImageType.ImageUrl("") to "subProductName",
                            ImageType.ImageUrl("") to "productVarietyName",
                        ),
                        title = UiText.StringResource(R.string.field_information_selected_product)
                    ),
                    SelectedFieldItem(
                        items = listOf(
                            ImageType.ImageUrl("") to "irrigation",
                        ),
                        title = UiText.StringResource(R.string.field_information_selected_irrigation)
                    ),
                    SelectedFieldItem(
                        items = listOf(
                            ImageType.ImageUrl("") to "soil",
                        ),
                        title = UiText.StringResource(R.string.field_information_selected_soil)
                    ),
                )
            ),
        )
    }
