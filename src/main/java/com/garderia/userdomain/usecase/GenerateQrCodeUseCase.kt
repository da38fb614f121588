/*
 * Renders a string as a QR code bitmap with a vector logo over its center. ZXing encodes the data,
 * each module is copied pixel by pixel into an RGB_565 bitmap, and the logo is rasterized and
 * drawn through a Canvas. Any exception yields null.
 */
package com.garderia.userdomain.usecase

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.VectorDrawable

import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

class GenerateQrCodeUseCase(private val resources: Resources) {
    operator fun invoke(
        data: String,
        logoResourceId: Int,
        qrCodeSize: Int = 720,
        iconSize: Int = 650
    ): Bitmap? {
        val hints = HashMap<EncodeHintType, Any>()
        // The highest error-correction level keeps the code readable while the logo covers its
        // middle.
        hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
        hints[EncodeHintType.MARGIN] = 1

        val qrCodeWriter = QRCodeWriter()
        return try {
            val bitMatrix = qrCodeWriter.encode(data, BarcodeFormat.QR_CODE, qrCodeSize, qrCodeSize, hints)
            val qrCodeBitmap = Bitmap.createBitmap(qrCodeSize, qrCodeSize, Bitmap.Config.RGB_565)

            for (x in 0 until qrCodeSize) {
                for (y in 0 until qrCodeSize) {
                    qrCodeBitmap.setPixel(x, y, if (bitMatrix[x, y]) android.graphics.Color.BLACK else android.graphics.Color.WHITE)
                }
            }

            val canvas = Canvas(qrCodeBitmap)
            // The cast throws if the resource is missing or not a VectorDrawable, and the catch
            // then returns null.
            val logoDrawable = ResourcesCompat.getDrawable(resources, logoResourceId, null) as VectorDrawable
            val vectorBitmapWithHighDensity = logoDrawable.toBitmap(iconSize, iconSize)

            // Quadrupling the density makes drawBitmap scale the logo down by four on the canvas,
            // so the default 650 px logo is drawn at about 162 px.
            vectorBitmapWithHighDensity.density = vectorBitmapWithHighDensity.density * 4

            // Centers the scaled logo: with the defaults, (720 - 650/4) / 2 = (720 - 162) / 2 =
            // 279.
            val centerX = (qrCodeSize - vectorBitmapWithHighDensity.width / 4) / 2f
            val centerY = (qrCodeSize - vectorBitmapWithHighDensity.height / 4) / 2f
            canvas.drawBitmap(vectorBitmapWithHighDensity, centerX, centerY, null)

            qrCodeBitmap
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
