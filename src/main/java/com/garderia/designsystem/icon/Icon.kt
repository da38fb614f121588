/*
 * Lets a caller pass either a drawable resource id or an ImageVector as one icon value.
 */
package com.garderia.designsystem.icon

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Because the class is sealed, a when over Icon covers every case with these two branches.
 */
sealed class Icon {
    data class DrawableResourceIcon(val id: Int) : Icon()
    data class ImageVectorIcon(val imageVector: ImageVector) : Icon()
}
