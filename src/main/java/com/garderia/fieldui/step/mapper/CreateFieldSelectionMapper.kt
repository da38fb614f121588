/*
 * Converts selection answers between the step screen's state (FieldStepStateItem holding
 * SelectItem entries), the domain CreateFieldSelection of AnswerItem entries, and the
 * design-system SelectionItem variants. Step state goes to the domain through
 * toCreateFieldSelection, which turns each SelectItem into an AnswerItem. Domain data comes back
 * through toFieldStepStateItem, which builds SelectItem entries and then calls
 * calculateSelectedText on the result. AnswerItem.toSelectionItem picks a UI variant from an
 * AnswerType. Wherever an AnswerItem has no nextStep, the UI side gets 1.
 */
package com.garderia.fieldui.step.mapper

import com.garderia.common.model.AnswerType
import com.garderia.designsystem.component.selection.model.SelectionItem
import com.garderia.fielddomain.model.field.AnswerItem
import com.garderia.fielddomain.model.field.AttributeName
import com.garderia.fielddomain.model.field.CreateFieldSelection
import com.garderia.fieldui.step.FieldStepStateItem
import com.garderia.fieldui.step.SelectItem

/**
 * Convert [FieldStepStateItem] to [CreateFieldSelection]
 * */
internal fun FieldStepStateItem.toCreateFieldSelection() = CreateFieldSelection(
    answerList = item.mapNotNull {
        // Each answer is marked selected only if currentAnswer contains that item, so the item's
        // own isSelect flag is not used here. A null attributeName is replaced by
        // AttributeName.fromName, and a null boxGroup becomes 0.
        it.toAnswerItem(
            nextStep = it.nextId,
            attributeName = attributeName ?: AttributeName.fromName(""),
            isSelect = this.currentAnswer.contains(it)
        )
    },
    title = title,
    subTitle = subTitle,
    multiSelect = multiSelect,
    boxGroup = boxGroup ?: 0
)

/**
 * Convert [CreateFieldSelection] to [FieldStepStateItem]
 * */
internal fun CreateFieldSelection.toFieldStepStateItem(): FieldStepStateItem {
    // The items are mapped once and reused, so currentAnswer is a subset of the same list.
    val items = answerList.map { it.toSelectItem() }
    // The attribute name comes from the first answer only, so an empty answerList leaves it null.
    // The state passes through calculateSelectedText before it is returned.
    return FieldStepStateItem(
        currentAnswer = items.filter { it.isSelect },
        item = items,
        multiSelect = multiSelect,
        title = title,
        subTitle = subTitle,
        attributeName = answerList.firstOrNull()?.attributeName,
        boxGroup = boxGroup
    ).calculateSelectedText()
}

/**
 * Convert [AnswerItem] to [SelectItem]
 * */
fun AnswerItem.toSelectItem(): SelectItem {
    // A missing nextStep becomes 1.
    return SelectItem(
        id = id,
        image = image,
        title = name,
        nextId = nextStep ?: 1,
        group = group,
        isSelect = isSelect
    )
}


/**
 * Convert [SelectItem] to [AnswerItem]
 * */
fun SelectItem.toAnswerItem(
    nextStep: Int?,
    attributeName: AttributeName,
    isSelect: Boolean,
): AnswerItem {
    // nextStep, isSelect and attributeName come from the caller rather than from this item.
    return AnswerItem(
        id = this.id,
        name = this.title,
        group = this.group,
        image = this.image,
        nextStep = nextStep,
        isSelect = isSelect,
        attributeName = attributeName
    )
}

/**
 * Convert [com.garderia.designsystem.component.selection.model.SelectionItem] to [AnswerItem]
 * */
fun SelectionItem.toAnswerItem(
    nextStep: Int?,
    attributeName: AttributeName
): AnswerItem? {
    // Only ImageList1 and ImageList3 give an AnswerItem. Every other variant gives null, and the
    // caller has to handle that.
    return when (this) {
        is SelectionItem.ImageList1 -> {
            // No group is passed for ImageList1, so AnswerItem's own default for group applies.
            AnswerItem(
                id = this.id,
                name = this.title,
                image = this.image,
                nextStep = nextStep,
                isSelect = this.isSelect,
                attributeName = attributeName
            )
        }

        is SelectionItem.ImageList3 -> {
            AnswerItem(
                id = this.id,
                name = this.title,
                group = this.group,
                image = this.image,
                nextStep = nextStep,
                isSelect = this.isSelect,
                attributeName = attributeName
            )
        }

        else -> null
    }
}

/**
 * Picks the SelectionItem variant from answerType, not from the answer's data, and a null nextStep
 * becomes 1 in each case. For example, AnswerType.List gives SelectionItem.List with only id,
 * title, isSelect and nextId, so image and group are dropped.
 */
fun AnswerItem.toSelectionItem(answerType: AnswerType): SelectionItem? {
    return when (answerType) {
        AnswerType.List -> {
            SelectionItem.List(
                id = id,
                title = name,
                isSelect = isSelect,
                nextId = nextStep ?: 1
            )
        }

        AnswerType.ImageList2 -> {
            SelectionItem.ImageList2(
                id = id,
                image = image,
                title = name,
                isSelect = isSelect,
                nextId = nextStep ?: 1
            )
        }

        AnswerType.ImageList3 -> {
            SelectionItem.ImageList3(
                id = id,
                image = image,
                title = name,
                isSelect = isSelect,
                group = group,
                nextId = nextStep ?: 1
            )
        }

        // ImageRectangle2 maps to the ImageListRectangle variant.
        AnswerType.ImageRectangle2 -> {
            SelectionItem.ImageListRectangle(
                id = id,
                image = image,
                title = name,
                isSelect = isSelect,
                nextId = nextStep ?: 1
            )
        }

        AnswerType.ImageList1 -> {
            SelectionItem.ImageList1(
                id = id,
                image = image,
                title = name,
                isSelect = isSelect,
                nextId = nextStep ?: 1
            )
        }

        else -> {
            // Any other AnswerType gives no item.
            null
        }
    }
}
