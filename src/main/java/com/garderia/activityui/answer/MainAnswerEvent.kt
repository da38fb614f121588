/*
 * Declares the closed set of events an answer screen can emit: text, number and date edits, choice
 * selection by index, image add, delete and preview, and navigation, save, cancel and dialog
 * actions, each carrying only the data it needs.
 */
package com.garderia.activityui.answer

import com.garderia.activitydomain.model.Question
import com.garderia.common.model.PictureAnswer
import com.garderia.designsystem.image.ImageType
import kotlin.Pair

/**
 * Being sealed, a when expression over these events can cover every subclass without an else
 * branch.
 */
sealed class MainAnswerEvent {
    data class OnTextChange(val newText: String) : MainAnswerEvent()
    data class OnTextMultipleLineChange(val newText: String) : MainAnswerEvent()
    data class OnTextNumberChange(val newText: String) : MainAnswerEvent()
    data class OnDateChange(val newDate: String) : MainAnswerEvent()

    data class OnSelectChoiceSingle(val index: Int) : MainAnswerEvent()
    data class OnSelectChoiceMultiple(val index: Int) : MainAnswerEvent()

    object OnClickAddImage : MainAnswerEvent()
    data class OnClickDeleteImage(val pictureAnswerIndex: Int) : MainAnswerEvent()
    /**
     * Unlike delete, which identifies the picture by index, preview carries the picture itself.
     */
    data class OnClickPreviewImage(val pictureAnswer : Pair<ImageType, PictureAnswer>) : MainAnswerEvent()

    /**
     * Delivers all three text values in one event rather than one event per field.
     */
    data class OnText3Change(val text1: String, val text2: String, val text3: String) : MainAnswerEvent()

    object OnClickPrevious : MainAnswerEvent()
    /**
     * Default values let callers omit farmerId and farmerToCompanyId, but the hash must always be
     * passed, even when null.
     */
    data class OnClickNext(
        val fieldCropId: Int,
        val questions: List<Question>,
        val farmerId: String? = null,
        val farmerToCompanyId: Int? = null,
        val oldHash: String?
    ) : MainAnswerEvent()
    data class OnClickSaveAnswer(
        val fieldCropId: Int,
        val questions: List<Question>,
        val farmerId: String? = null,
        val farmerToCompanyId: Int? = null,
        val olsHash: String?
    ) : MainAnswerEvent()
    object OnClickCancel : MainAnswerEvent()
    object OnDismissNormalErrorDialog : MainAnswerEvent()
    object OnToastSuccess: MainAnswerEvent()

}
