/*
 * Builds settings and help menu rows: each row shows an icon, a label and a small button, over a
 * rounded light-gray background. AgriFarmerSettingMenuItemContent maps each AgriFarmMenuItem to
 * one row, taking the icon and text from its content, and passing its enable flag and onClick to
 * the button. Colors and text styles come from composition locals, so both composables must run
 * inside AgriFarmTheme, as the previews do.
 */
package com.garderia.designsystem.component.menuitem

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garderia.core.R
import com.garderia.designsystem.localAgriFarmerColor
import com.garderia.designsystem.localAgriFarmerTextStyle
import com.garderia.designsystem.component.menuitem.model.AgriFarmMenuItem
import com.garderia.designsystem.component.menuitem.style.AgriFarmMenuItemDefaults
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.theme.AgriFarmTheme

import unnamed.AgriFarmMainButtonSizeStyle
import unnamed.AgriFarmMainButtonTypeStyle
import unnamed.AgriFarmerMainButton

/**
 * Only the button reacts to taps and to enable; the row itself has no click handler, and a
 * disabled item still shows its icon and label. The caller sets the row height through modifier.
 */
@Composable
fun AgriFarmerMenuItemContent(
    modifier: Modifier = Modifier,
    icon: Painter,
    text: String,
    buttonText: String,
    enable: Boolean,
    onClick: () -> Unit = {},
) {
    val style = localAgriFarmerTextStyle.current
    val color = localAgriFarmerColor.current
    // The background is applied before padding, so the rounded gray25 fill covers the padded area
    // while the content sits 16dp in from the sides and 8dp from the top and bottom.
    Row(
       modifier = modifier
           .fillMaxWidth()
           .background(color = color.gray25, shape = RoundedCornerShape(8.dp))
           .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is drawn at 28dp and has a null content description.
        Column(Modifier.wrapContentWidth()) {
            Image(
                painter = icon,
                contentDescription = null,
                modifier = Modifier.size(28.dp)
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        // weight(1f) gives the label whatever width is left after the other children. On a 360dp
        // row, this leaves 360 − 32 padding − 28 icon − 8 spacer − 60 button = 232dp for the text.
        Column( Modifier.weight(1f) ){
            AgriFarmerText(
                text = text,
                color = color.textNormal700,
                textAlign = TextAlign.Start,
                style = style.titleT5SemiBold
            )
        }
        Column( Modifier.wrapContentWidth() ) {
            // The fixed 60dp width keeps the buttons aligned from row to row, whatever the length
            // of buttonText.
            AgriFarmerMainButton(
                modifier = Modifier.width(60.dp),
                text = buttonText,
                sizeStyle = AgriFarmMainButtonSizeStyle.Small,
                typeStyle = AgriFarmMainButtonTypeStyle.Modal,
                isEnabled = enable,
                paddingValues = PaddingValues(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 4.dp),
                onClick = onClick
            )
        }

    }
}

/**
 * Each row is 48dp tall, with 16dp between rows, in list order. Every row gets the same button
 * label from the string resource. An empty list yields an empty Column.
 */
@Composable
fun AgriFarmerSettingMenuItemContent(
    itemList: List<AgriFarmMenuItem>
, ) {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        itemList.forEach {
            // This passes the item's own onClick and enable to its row.
            AgriFarmerMenuItemContent(
                modifier = Modifier.height(48.dp),
                icon = it.content.iconPainter,
                text = it.content.text,
                buttonText = stringResource(R.string.setting_text_read_button),
                enable = it.enable,
                onClick = it.onClick
            )
        }
    }
}

@Preview
@Composable
fun AgriFarmerMenuItemContentPreview() {
    // The trailing lambda is the item's onClick. Here it is empty, so tapping the button does
    // nothing.
    val item = AgriFarmMenuItem(AgriFarmMenuItemDefaults.WeatherFollow.itemContent, true) { }
    AgriFarmTheme {
        AgriFarmerMenuItemContent(
            modifier = Modifier.height(48.dp),
            icon = item.content.iconPainter,
            text = item.content.text,
            buttonText = "อ่าน",
            enable = item.enable,
            onClick = {}
        )
    }
}

@Preview
@Composable
fun AgriFarmerSettingMenuItemContentPreview() {
    AgriFarmTheme {
        // This preview shows four enabled settings items, each with a no-op click.
        AgriFarmerSettingMenuItemContent(
            itemList = listOf(
                AgriFarmMenuItem(AgriFarmMenuItemDefaults.Contract.itemContent, true) {},
                AgriFarmMenuItem(AgriFarmMenuItemDefaults.PlantationPlot.itemContent, true) {},
                AgriFarmMenuItem(AgriFarmMenuItemDefaults.Activity.itemContent, true) {},
                AgriFarmMenuItem(AgriFarmMenuItemDefaults.WeatherFollow.itemContent, true) {}
            )
        )
    }


}

@Preview
@Composable
fun AgriFarmerMenuHelpItemContentPreview() {
    AgriFarmTheme {
        // This preview uses the same list composable with the help-related defaults.
        AgriFarmerSettingMenuItemContent(
            itemList = listOf(
                AgriFarmMenuItem(AgriFarmMenuItemDefaults.Contract.itemContent, true) {},
                AgriFarmMenuItem(AgriFarmMenuItemDefaults.WeatherFollow.itemContent, true) {},
                AgriFarmMenuItem(AgriFarmMenuItemDefaults.DiseaseAndInsects.itemContent, true) {},
                AgriFarmMenuItem(AgriFarmMenuItemDefaults.Activity.itemContent, true) {}
            )
        )
    }

}
