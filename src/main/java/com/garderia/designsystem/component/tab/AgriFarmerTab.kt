/*
 * Draws a tab row from a list of labels and marks the tab at index tabState with a colored label
 * and a rounded underline. The caller holds the selection: a click reports the tab's index through
 * onTabClicked, and nothing changes until that index comes back as tabState. Default colors come
 * from the current theme's LocalAgriFarmerColor.
 */
package com.garderia.designsystem.component.tab

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.text.AgriFarmerText

/**
 * tabState must be a valid index into listTab. The indicator reads tabPositions[tabState], so an
 * empty list or an index past the last tab fails there.
 */
@Composable
fun AgriFarmerTab(
    listTab: List<String>,
    tabState: Int = 0,
    onTabClicked: (index: Int) -> Unit,
    selectedTextColor: Color = LocalAgriFarmerColor.current.blue300,
    unSelectTextColor: Color = LocalAgriFarmerColor.current.textNormal700,
    indicatorColor: Color = LocalAgriFarmerColor.current.blue300,
) {
    val textStyle = LocalAgriFarmerTextStyle.current
    val buttonTabBgColor = LocalAgriFarmerColor.current.white

    // The empty divider lambda removes the row's bottom line, leaving only the 5dp rounded
    // indicator under the selected tab.
    TabRow(
        selectedTabIndex = tabState,
        containerColor = buttonTabBgColor,
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(
                modifier = Modifier
                    .tabIndicatorOffset(tabPositions[tabState])
                    .clip(RoundedCornerShape(8.dp)),
                height = 5.dp,
                color = indicatorColor
            )
        },
        divider = {},
    ) {
        // Label color is chosen by index: with three tabs and tabState = 1, only the second tab
        // gets selectedTextColor.
        listTab.forEachIndexed { index, tabName ->
            Tab(
                selected = tabState == index,
                onClick = { onTabClicked.invoke(index) },
                text = {
                    AgriFarmerText(
                        text = tabName,
                        color = if (tabState == index) selectedTextColor else unSelectTextColor,
                        style = textStyle.headerH5Bold
                    )
                },
                selectedContentColor = selectedTextColor,
                unselectedContentColor = unSelectTextColor,
            )
        }
    }
}

@Preview
@Composable
fun PreViewTab() {
    AgriFarmerTab(listTab = listOf("Tab1", "Tab2"), onTabClicked = {})
}

@Preview
@Composable
fun PreViewTabColor() {
    // Two tabs share the label "Tab2". This is allowed because selection is tracked by index, not
    // by text.
    AgriFarmerTab(
        listTab = listOf("Tab1", "Tab2", "Tab2"),
        onTabClicked = {},
        selectedTextColor = Color.Red,
        indicatorColor = Color.Red
    )
}
