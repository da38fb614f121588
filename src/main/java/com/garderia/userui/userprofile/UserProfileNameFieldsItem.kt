/*
 * Lays out the first and last name inputs of the profile form inside a bordered card and leaves
 * the fields themselves to UserProfileCardContent. The caller supplies the outer ColumnScope, the
 * focus requesters, the text field states and the event callback. This item only forwards them, so
 * edits flow through the shared MutableState values and the event lambda rather than through this
 * class.
 */
package com.garderia.userui.userprofile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.garderia.designsystem.AgriFarmerColor
import com.garderia.designsystem.AgriFarmerTextStyle
import com.garderia.designsystem.Dimensions
import com.garderia.designsystem.component.card.AgriFarmerCard

/**
 * The ColumnScope is held so that a Column placed inside a lazy item can still take a weight from
 * the outer column it belongs to.
 */
internal class UserProfileNameFieldsItem(
    private val scope: ColumnScope,
    private val dimensions: Dimensions,
    private val color: AgriFarmerColor,
    private val style: AgriFarmerTextStyle,
    private val focusRequesterFirstName: FocusRequester,
    private val firstNameTextField: MutableState<TextFieldValue>,
    private val event: (UserProfileEvent) -> Unit,
    private val focusRequesterLastName: FocusRequester,
    private val lastNameTextField: MutableState<TextFieldValue>,
) {
    /**
     * weight(2f, fill = false) lets this column claim up to two shares of the outer column's free
     * space but stay only as tall as its content when that is smaller.
     */
    @Composable
    fun LazyItemScope.Content() {
        // Bottom text fields
        Column(
            modifier = with(scope) { Modifier.weight(2f, fill = false) },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // Name TextFields
            AgriFarmerCard(
                modifier = Modifier
                    .padding(top = dimensions.spaceMedium),
                shadowElevation = 0.dp,
                borderWidth = 1.dp,
                borderColor = color.green100
            ) {
                // Gets the caller's own MutableState objects, so text typed into these fields is
                // visible to whoever created those states.
                UserProfileCardContent(
                    style = style,
                    dimensions = dimensions,
                    focusRequesterFirstName = focusRequesterFirstName,
                    firstNameTextField = firstNameTextField,
                    event = event,
                    focusRequesterLastName = focusRequesterLastName,
                    lastNameTextField = lastNameTextField,
                    color = color
                )
            }
        }
    }
}
