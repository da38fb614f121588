/*
 * Maps each of four field actions shown in a bottom sheet to its display content: a drawable icon,
 * a theme colour and a localized label, bundled in an AgriFarmBottomSheetItemContent. Content has
 * to be resolved during composition, since painterResource and stringResource are composable, so
 * both itemContent and getItemContent can only be read from a @Composable context. No entry sets a
 * disableConfirmTitle.
 */
package com.garderia.designsystem.component.bottomsheet.style

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.garderia.core_design_system.R
import com.garderia.designsystem.component.bottomsheet.model.AgriFarmBottomSheetItemContent
import com.garderia.designsystem.theme.Blue400
import com.garderia.designsystem.theme.Green400
import com.garderia.designsystem.theme.Red500

enum class AgriFarmBottomSheetItemDefaults {
    FieldInfo,
    FieldCloseCrop,
    FieldCancel,
    FieldDelete;

    /** The icon, colour and label of this item, as the sheets read them. */
    @get:JvmName("itemContentValue")
    val itemContent: AgriFarmBottomSheetItemContent
        /**
         * The JvmName above renames this getter on the JVM, because its default name
         * getItemContent would clash with the function below; the getter just forwards to that
         * function.
         */
        @Composable get() = getItemContent()

    /**
     * The when is an expression over the enum, so it must be exhaustive: adding an entry without a
     * branch here stops the build.
     */
    @Composable
    fun getItemContent(): AgriFarmBottomSheetItemContent = when (this) {
        FieldInfo -> {
            val icon : Painter = painterResource(R.drawable.ic_task_document)
            val color : Color =  Blue400
            val title : String = stringResource(com.garderia.core.R.string.field_title_info)
            // Null here, as in every other branch, so the content is built without this title.
            val disableConfirmTitle: String? = null

            AgriFarmBottomSheetItemContent(
                iconPainter = icon,
                iconColor = color,
                text = title,
                disableConfirmTitle = disableConfirmTitle
            )
        }

        FieldCloseCrop -> {
            val icon : Painter = painterResource(R.drawable.ic_check_circle)
            val color : Color =  Green400
            val title : String = stringResource(com.garderia.core.R.string.field_title_close_field)
            val disableConfirmTitle: String? = null

            AgriFarmBottomSheetItemContent(
                iconPainter = icon,
                iconColor = color,
                text = title,
                disableConfirmTitle = disableConfirmTitle
            )
        }

        // FieldCancel and FieldDelete both use Red500, while FieldInfo and FieldCloseCrop each
        // have their own colour.
        FieldCancel -> {
            val icon : Painter = painterResource(R.drawable.ic_cancel_delete)
            val color : Color =  Red500
            val title : String = stringResource(com.garderia.core.R.string.field_title_cancel)
            val disableConfirmTitle: String? = null

            AgriFarmBottomSheetItemContent(
                iconPainter = icon,
                iconColor = color,
                text = title,
                disableConfirmTitle = disableConfirmTitle
            )
        }

        FieldDelete -> {
            val icon : Painter = painterResource(R.drawable.ic_delete)
            val color : Color =  Red500
            val title : String = stringResource(com.garderia.core.R.string.field_title_delete)
            val disableConfirmTitle: String? = null

            AgriFarmBottomSheetItemContent(
                iconPainter = icon,
                iconColor = color,
                text = title,
                disableConfirmTitle = disableConfirmTitle
            )
        }
    }
}
