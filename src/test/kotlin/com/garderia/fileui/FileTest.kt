/*
 * Tests image upload and attachment previews against the Backend server, inside MainActivity with
 * a signed-in AppHost. Uploads go through the Hilt-provided use case and ImageDataRepository. Each
 * stored file is then fetched back through a presigned link from FetchImagePresignedUrlImpl, using
 * a plain OkHttpClient, and its first bytes are compared. The attachment test drives
 * AgriFarmerAttachmentViewModel directly, checking its preview flags and previewingAttachment for
 * three cases: an image, a PDF that was PUT to a reserved slot, and a key with no stored file.
 * Both tests call AppHost.online() before the app makes network calls.
 */
package com.garderia.fileui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garderia.agrifarm.MainActivity
import com.garderia.designsystem.image.ImageType
import com.garderia.filedomain.model.ImageItem
import com.garderia.filedomain.model.ImageReserve
import com.garderia.filedomain.repository.ImageDataRepository
import com.garderia.filedomain.usecase.FetchImagePresignedUrlImpl
import com.garderia.filedomain.usecase.ReserveAndUploadImageUseCaseImpl
import com.garderia.fileui.attachment.AgriFarmerAttachmentViewModel
import com.garderia.fileui.attachment.Attachment
import com.garderia.fileui.attachment.AttachmentItem
import com.garderia.testing.AppHost
import com.garderia.testing.Backend
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** File upload (signed in and anonymous), presigned download, and the attachment viewer's image and PDF previews. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FileTest {
    /**
     * Not annotated as a rule on its own; it runs only as the innermost link of the chain below,
     * so the activity launches after AppHost has set up the signed-in state.
     */
    val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val host: RuleChain = RuleChain.outerRule(AppHost(signedIn = true)).around(compose)

    /**
     * A getter, so each use asks ApplicationProvider for the application context of the running
     * test.
     */
    private val context get() = ApplicationProvider.getApplicationContext<Context>()
    /**
     * One client for the whole test instance, used both for presigned downloads and for the raw
     * PDF PUT.
     */
    private val http = OkHttpClient()

    /**
     * Writes a 40×30 solid green bitmap as PNG into the cache file field.png and returns its file
     * Uri. The file is overwritten on every call.
     */
    private fun picture(): Uri {
        val file = File(context.cacheDir, "field.png")
        val bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /** The stored file of [key], through the app's presigned download link. */
    private fun download(key: String): ByteArray {
        // Asks for links for exactly one key. getOrThrow turns a failed Result into a test
        // failure, and single() fails unless exactly one link comes back.
        val links = runBlocking { AppHost.hilt<FetchImagePresignedUrlImpl>()(listOf(ImageItem(key))) }.getOrThrow()
        assertEquals(key, links.single().key)
        // The response is closed by use. The status must be 200 before the body is read.
        return http.newCall(Request.Builder().url(links.single().pre_signed_url).build()).execute().use {
            assertEquals(200, it.code)
            it.body!!.bytes()
        }
    }

    /**
     * Expected first four bytes of every downloaded image. Only this prefix is compared, so the
     * rest of the encoded file may differ between uploads.
     */
    private val png = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte())

    @Test
    fun signedInAndAnonymousUploadsAreDownloadedThroughPresignedLinks() {
        AppHost.online()
        // The use case gets the "field_" prefix and the picture Uri; the stored name must end with
        // the fixed suffix checked below.
        val uploaded = runBlocking { AppHost.hilt<ReserveAndUploadImageUseCaseImpl>()("field_", picture()) }.getOrThrow()
        assertTrue(uploaded.key, uploaded.fileFullName.endsWith("_field_image.jpeg"))
        assertArrayEquals(png, download(uploaded.key).copyOf(4))

        // a guest reserves with its own id, then uploads to the link
        val repository = AppHost.hilt<ImageDataRepository>()
        val guest = runBlocking {
            // The anonymous reservation names its own owner id, and the returned key must be
            // scoped under farmer/guest-42/.
            repository.reserveImageAnonymous(listOf(ImageReserve("leaf.png", "image/png", "farmer", "guest-42")))
        }.getOrThrow().single()
        assertTrue(guest.key, guest.key.startsWith("farmer/guest-42/"))
        val bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        // This upload takes a Bitmap rather than a Uri; an 8×8 blank bitmap is enough for the byte
        // check.
        assertTrue(runBlocking { repository.uploadImage(bitmap, guest.preSignedUrl) }.isSuccess)
        assertArrayEquals(png, download(guest.key).copyOf(4))
    }

    @Test
    fun attachmentPreviewsImageAndDownloadsThePdf() {
        AppHost.online()
        val vm = ViewModelProvider(compose.activity)[AgriFarmerAttachmentViewModel::class.java]
        // An image attachment pointing at a Backend URL. The test only checks the preview state,
        // not the image bytes.
        val image = Attachment(AttachmentItem.Image(ImageType.ImageUrl(Backend.url + "files/x.png")), name = "x.png")
        vm.onPreviewAttachment(image)
        AppHost.await("the image preview", 10) { vm.visiblePreviewImage.value }
        assertEquals(image, vm.previewingAttachment.value)
        vm.onCloseImagePreview()
        AppHost.await("the closed preview", 10) { !vm.visiblePreviewImage.value && vm.previewingAttachment.value == null }

        // a PDF stored on the stand-in: the viewer model downloads it by key to a downloaded_pdf file in the cache
        val pdf = "%PDF-1.4\n% field report\n".toByteArray()
        val repository = AppHost.hilt<ImageDataRepository>()
        val slot = runBlocking { repository.reserveImage(listOf(ImageReserve("report.pdf", "application/pdf", "farmer", "x"))) }.getOrThrow().single()
        // Stores the PDF bytes directly at the presigned slot. The response is only closed; the
        // later byte comparison of the downloaded copy shows the PUT worked.
        http.newCall(Request.Builder().url(slot.preSignedUrl).put(pdf.toRequestBody("application/pdf".toMediaType())).build()).execute().close()
        vm.onPreviewAttachment(Attachment(AttachmentItem.PDF(url = slot.key), name = "report.pdf"))
        AppHost.await("the PDF preview", 30) { vm.visiblePreviewPDF.value }
        // After the download, the viewer replaces the PDF item with one whose uri points at the
        // local copy.
        val local = (vm.previewingAttachment.value!!.item as AttachmentItem.PDF).uri!!
        assertEquals(context.cacheDir, File(local.path!!).parentFile)
        assertTrue(local.path, File(local.path!!).name.let { it.startsWith("downloaded_pdf") && it.endsWith(".pdf") })
        assertArrayEquals(pdf, File(local.path!!).readBytes())
        vm.onClosePDFPreview()
        AppHost.await("the closed PDF", 10) { !vm.visiblePreviewPDF.value }

        // a key with no stored file: no preview opens
        vm.onPreviewAttachment(Attachment(AttachmentItem.PDF(url = "farmer/x/missing.pdf")))
        // No condition can be awaited for "nothing opened", so the test waits a fixed time and
        // then runs the main looper's posted work before asserting.
        Thread.sleep(1500)
        ShadowLooper.idleMainLooper()
        assertFalse(vm.visiblePreviewPDF.value)
        assertEquals(null, vm.previewingAttachment.value)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Reading Backend.url touches the Backend object once before any test in the class;
            // the value itself is discarded.
            Backend.url
        }
    }
}
