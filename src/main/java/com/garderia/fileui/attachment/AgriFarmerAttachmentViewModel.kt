/*
 * Keeps the state for previewing an attachment as either an image or a PDF. Images are shown at
 * once. For a PDF, its url is first passed to LoadPDF, and the preview opens only if that
 * succeeds. Three state flows hold the shown attachment and whether each preview is visible; the
 * close handlers reset them.
 */
package com.garderia.fileui.attachment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garderia.filedomain.usecase.LoadPDF
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class AgriFarmerAttachmentViewModel @Inject constructor(
    private val loadPDF: LoadPDF
) : ViewModel() {

    private val _visiblePreviewImage = MutableStateFlow(false)
    val visiblePreviewImage: StateFlow<Boolean>
        get() = _visiblePreviewImage

    private val _visiblePreviewPDF = MutableStateFlow(false)
    val visiblePreviewPDF: StateFlow<Boolean>
        get() = _visiblePreviewPDF

    private val _previewingAttachment = MutableStateFlow<Attachment?>(null)
    val previewingAttachment: StateFlow<Attachment?>
        get() = _previewingAttachment

    fun onPreviewAttachment(attachment: Attachment) {
        viewModelScope.launch {
            when (attachment.item) {
                is AttachmentItem.Image -> previewImage(attachment)
                is AttachmentItem.PDF -> onPreviewPDF(attachment)
            }
        }
    }

    private suspend fun previewImage(attachment: Attachment) {
        // The attachment is set before visibility turns true, so an observer reacting to
        // visibility already has something to show.
        _previewingAttachment.emit(attachment)
        _visiblePreviewImage.emit(true)
    }

    fun onCloseImagePreview() {
        viewModelScope.launch {
            // Closing hides first and clears second, so a visible preview never sees a null
            // attachment.
            _visiblePreviewImage.emit(false)
            _previewingAttachment.emit(null)
        }
    }

    fun onClosePDFPreview() {
        viewModelScope.launch {
            _visiblePreviewPDF.emit(false)
            _previewingAttachment.emit(null)
        }
    }

    private suspend fun onPreviewPDF(attachment: Attachment) {
        val pdf = (attachment.item as AttachmentItem.PDF)
            .copy()
        // This suspends until loading ends; on success the returned value replaces uri in a copy
        // of the attachment.
        val loadResult = loadPDF.invoke(pdf.url)

        loadResult
            .onSuccess { localPath ->
                _previewingAttachment.emit(
                    attachment.copy(
                        item = pdf.copy(uri = localPath)
                    )
                )

                _visiblePreviewPDF.emit(true)

            }.onFailure {
                // On failure no state changes, so the PDF preview stays hidden.
                it.printStackTrace()
            }
    }
}
