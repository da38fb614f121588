/*
 * Holds a popup dialog's full argument set as an immutable object that can be passed wherever a
 * Function2<Composer, Int, Unit> is expected. Every constructor value is stored once and never
 * changes, so the caller of invoke supplies only the composer and an Int. Colors are carried as
 * Long and spacings, elevation and corner radius as Float.
 */
package com.garderia.designsystem.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * Captures the popup dialog's arguments and forwards them, together with the
 * composer and its flags, to [popupDialogContent] when invoked.
 */
class PopupDialogContentLambda(
    private val modifier: Modifier,
    private val titleContent: Function2<Composer, Int, Unit>,
    private val title: String,
    private val titleStyle: TextStyle,
    private val titleColor: Long,
    private val message: String,
    private val messageStyle: TextStyle,
    private val messageColor: Long,
    private val cancelable: Boolean,
    private val onDismiss: Function0<Unit>,
    private val buttonContent: Function2<Composer, Int, Unit>,
    private val verticalAlignment: Alignment.Vertical,
    private val contentPadding: PaddingValues,
    private val titleSpacing: Float,
    private val messageSpacing: Float,
    private val containerColor: Long,
    private val elevation: Float,
    private val cornerRadius: Float,
    private val verticalArrangement: Arrangement.Vertical,
    private val buttonSpacing: Float,
    private val changed: Int,
    private val changed1: Int,
    private val changed2: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Each call passes the same stored values. Only p1 and p2 vary between calls, and they are
     * appended after the three stored change ints.
     */
    override fun invoke(p1: Composer, p2: Int) {
        // Arguments are passed by position. Several neighbours share a type (TextStyle, Long
        // colors, Float sizes), so swapping two would still compile.
        popupDialogContent(
            modifier,
            titleContent,
            title,
            titleStyle,
            titleColor,
            message,
            messageStyle,
            messageColor,
            cancelable,
            onDismiss,
            buttonContent,
            verticalAlignment,
            contentPadding,
            titleSpacing,
            messageSpacing,
            containerColor,
            elevation,
            cornerRadius,
            verticalArrangement,
            buttonSpacing,
            changed,
            changed1,
            changed2,
            p1,
            p2
        )
    }
}
