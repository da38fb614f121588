/*
 * Draws a fixed marker label: a white 100 dp square with 8 dp padding that centres a column
 * holding a 40 dp refresh icon above a centred caption. It takes no parameters, so every use looks
 * the same.
 */
package com.garderia.map

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.garderia.core_design_system.R

@Composable
fun CustomMarkerView() {
    Box(
        modifier = Modifier
            .size(100.dp)
            .background(Color.White)
            .padding(8.dp),
        contentAlignment = Alignment.Center
    ) {
        // Items stack from the top of the column, but the Box centres the whole column within the
        // padded square.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // contentDescription is null, so accessibility services skip the icon and only the
            // caption text is read.
            Image(
                painter = painterResource(id = R.drawable.ic_refresh),
                contentDescription = null,
                modifier = Modifier.size(40.dp)
            )
            Text(text = "Custom Marker", textAlign = TextAlign.Center)
        }
    }
}
