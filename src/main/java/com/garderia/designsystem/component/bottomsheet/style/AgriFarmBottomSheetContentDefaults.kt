/*
 * Builds the four-row menu (field info, close crop, cancel, delete) for a field bottom sheet, with
 * one sealed subtype for each pairing of role and field state. Callers construct the subtype with
 * the click handlers it accepts, and the sheets read `items` to get the rows. Each subtype's
 * `getItems` returns the rows in the same fixed order. Each row pairs its content with a Boolean
 * flag and a handler: `true` rows carry a constructor handler, and `false` rows carry an empty
 * lambda. `items` and every `getItems` are composable, so they can only be read during
 * composition.
 */
package com.garderia.designsystem.component.bottomsheet.style

import androidx.compose.runtime.Composable
import com.garderia.designsystem.component.bottomsheet.model.AgriFarmBottomSheetItem

/**
 * The four callbacks default to no-ops. Each subtype overrides only the callbacks it takes as
 * parameters, and its `getItems` reads those overridden properties.
 */
sealed class AgriFarmBottomSheetContentDefaults(
    open val onClickFieldInfo: () -> Unit = {},
    open val onClickCloseField: () -> Unit = {},
    open val onClickCancelField: () -> Unit = {},
    open val onClickDeleteField: () -> Unit = {},
) {
    /** The rows of this menu, as the sheets read them. */
    @get:JvmName("itemsValue")
    val items: List<AgriFarmBottomSheetItem>
        // Renaming the JVM getter stops this composable getter from sharing a `getItems` signature
        // with the subtypes' functions of that name. Because the class is sealed, the `when` must
        // cover all five subtypes, so a new subtype will not compile until it gets a branch here.
        @Composable get() = when (this) {
            is FarmerNewField -> getItems()
            is FarmerUsingField -> getItems()
            is OfficerNewField -> getItems()
            is OfficerUsingField -> getItems()
            is UsedField -> getItems()
        }

    // Farmer new field
    data class FarmerNewField(
        override val onClickFieldInfo: () -> Unit = {},
        override val onClickDeleteField: () -> Unit = {},
    ) : AgriFarmBottomSheetContentDefaults(
        onClickFieldInfo = onClickFieldInfo,
        onClickDeleteField = onClickDeleteField
    ) {

        // Only the info and delete rows get `true` and a handler. For example,
        // `FarmerNewField(onClickDeleteField = d).items` yields four rows: the fourth holds `true`
        // and `d`, and the second and third hold `false` and `{}`. The first row keeps the default
        // no-op handler because `onClickFieldInfo` was not passed.
        @Composable
        fun getItems(): List<AgriFarmBottomSheetItem> = listOf(
            AgriFarmBottomSheetItem(AgriFarmBottomSheetItemDefaults.FieldInfo.getItemContent(), true, onClickFieldInfo),
            AgriFarmBottomSheetItem(AgriFarmBottomSheetItemDefaults.FieldCloseCrop.getItemContent(), false, {}),
            AgriFarmBottomSheetItem(AgriFarmBottomSheetItemDefaults.FieldCancel.getItemContent(), false, {}),
            AgriFarmBottomSheetItem(AgriFarmBottomSheetItemDefaults.FieldDelete.getItemContent(), true, onClickDeleteField)
        )
    }

    // Farmer using field
    data class FarmerUsingField(
        override val onClickFieldInfo: () -> Unit = {},
        override val onClickCloseField: () -> Unit = {},
        override val onClickCancelField: () -> Unit = {},
        override val onClickDeleteField: () -> Unit = {},
    ) : AgriFarmBottomSheetContentDefaults(
        onClickFieldInfo = onClickFieldInfo,
        onClickCloseField = onClickCloseField,
        onClickCancelField = onClickCancelField,
        onClickDeleteField = onClickDeleteField
    ) {

        // This is the only subtype whose four rows are all flagged `true`, and each row is wired
        // to its matching constructor handler.
        @Composable
        fun getItems(): List<AgriFarmBottomSheetItem> = listOf(
            AgriFarmBottomSheetItem(AgriFarmBottomSheetItemDefaults.FieldInfo.getItemContent(), true, onClickFieldInfo),
            AgriFarmBottomSheetItem(AgriFarmBottomSheetItemDefaults.FieldCloseCrop.getItemContent(), true, onClickCloseField),
            AgriFarmBottomSheetItem(AgriFarmBottomSheetItemDefaults.FieldCancel.getItemContent(), true, onClickCancelField),
            AgriFarmBottomSheetItem(AgriFarmBottomSheetItemDefaults.FieldDelete.getItemContent(), true, onClickDeleteField)
        )
    }

    // Officer new field
    data class OfficerNewField(
        override val onClickFieldInfo: () -> Unit = {},
    ) : AgriFarmBottomSheetContentDefaults(
        onClickFieldInfo = onClickFieldInfo
    ) {

        // Only the first row, field info, gets `true` and a handler; the close, cancel and delete
        // rows all get `false` and `{}`.
        @Composable
        fun getItems(): List<AgriFarmBottomSheetItem> = listOf(
            AgriFarmBottomSheetItem(AgriFarmBottomSheetItemDefaults.FieldInfo.getItemContent(), true, onClickFieldInfo),
            AgriFarmBottomSheetItem(AgriFarmBottomSheetItemDefaults.FieldCloseCrop.getItemContent(), false, {}),
            AgriFarmBottomSheetItem(AgriFarmBottomSheetItemDefaults.FieldCancel.getItemContent(), false, {}),
            AgriFarmBottomSheetItem(AgriFarmBottomSheetItemDefaults.FieldDelete.getItemContent(), false, {})
        )
    }

    // Officer using field
    data class OfficerUsingField(
        override val onClickFieldInfo: () -> Unit = {},
        override val onClickCloseField: () -> Unit = {},
    ) : AgriFarmBottomSheetContentDefaults(
        onClickFieldInfo = onClickFieldInfo
    ) {

        // The info and close rows get `true` and this subtype's own handlers, and the cancel and
        // delete rows get `false` and `{}`.
        @Composable
        fun getItems(): List<AgriFarmBottomSheetItem> = listOf(
            AgriFarmBottomSheetItem(AgriFarmBottomSheetItemDefaults.FieldInfo.getItemContent(), true, onClickFieldInfo),
            AgriFarmBottomSheetItem(AgriFarmBottomSheetItemDefaults.FieldCloseCrop.getItemContent(), true, onClickCloseField),
            AgriFarmBottomSheetItem(AgriFarmBottomSheetItemDefaults.FieldCancel.getItemContent(), false, {}),
            AgriFarmBottomSheetItem(AgriFarmBottomSheetItemDefaults.FieldDelete.getItemContent(), false, {})
        )
    }

    // Used field
    data class UsedField(
        override val onClickFieldInfo: () -> Unit = {},
    ) : AgriFarmBottomSheetContentDefaults(
        onClickFieldInfo = onClickFieldInfo
    ) {

        // These rows match `OfficerNewField`: only field info is flagged `true`, so a caller can
        // set nothing but the info handler.
        @Composable
        fun getItems(): List<AgriFarmBottomSheetItem> = listOf(
            AgriFarmBottomSheetItem(AgriFarmBottomSheetItemDefaults.FieldInfo.getItemContent(), true, onClickFieldInfo),
            AgriFarmBottomSheetItem(AgriFarmBottomSheetItemDefaults.FieldCloseCrop.getItemContent(), false, {}),
            AgriFarmBottomSheetItem(AgriFarmBottomSheetItemDefaults.FieldCancel.getItemContent(), false, {}),
            AgriFarmBottomSheetItem(AgriFarmBottomSheetItemDefaults.FieldDelete.getItemContent(), false, {})
        )
    }
}
