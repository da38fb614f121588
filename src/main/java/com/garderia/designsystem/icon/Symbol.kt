package com.garderia.designsystem.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Vector symbols drawn in code; each ImageVector is named after its symbol.
 */
object Symbol {
    /** A white bookmark ribbon on a 24dp grid. */
    val BookMarkWhiteSymbol: ImageVector by lazy {
        ImageVector.Builder(
            name = "BookMarkWhiteSymbol",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).path(fill = SolidColor(Color.White)) {
            moveTo(6f, 3f)
            horizontalLineTo(18f)
            verticalLineTo(21f)
            lineTo(12f, 17f)
            lineTo(6f, 21f)
            close()
        }.build()
    }
}
