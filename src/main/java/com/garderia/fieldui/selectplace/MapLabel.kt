package com.garderia.fieldui.selectplace

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garderia.core.R
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.text.AgriFarmerText

/**
 * The hint shown over the map while no place is pinned: it tells the user to tap the map to pin
 * the field's place.
 */
@Composable
fun MapLabel() {
    Box(
        modifier = Modifier
            .padding(16.dp)
            .background(Color.Black.copy(alpha = 0.6f), RoundedCornerShape(16.dp))
            .padding(horizontal = 12.dp, vertical = 6.dp),
    ) {
        AgriFarmerText(
            text = stringResource(R.string.field_select_place_unselect_place_label),
            color = Color.White,
            style = LocalAgriFarmerTextStyle.current.bodyB5Regular,
        )
    }
}
