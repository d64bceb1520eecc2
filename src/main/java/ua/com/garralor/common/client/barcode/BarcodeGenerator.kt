package ua.com.garralor.common.client.barcode

import android.graphics.Bitmap
import android.util.Log
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import java.util.EnumMap

object BarcodeGenerator {
    /**
     * ARGB ints: -0x1 is opaque white, -0x1000000 is opaque black.
     */
    private const val WHITE = -0x1
    private const val BLACK = -0x1000000

    fun getBitmap(barcode: String, barcodeType: Int, width: Int, height: Int): Bitmap? {
        // Unknown type codes fall back to CODE_128.
        val barcodeCorrectType = toZXingFormat(barcodeType)
        return try {
            encodeAsBitmap(barcode, barcodeCorrectType, width, height)
        } catch (e: WriterException) {
            Log.d(
                BarcodeGenerator::class.java.simpleName,
                "getBitmap() barcode: $barcode", e
            )
            // Encoding failures are logged and reported to the caller as a null bitmap.
            null
        }
    }

    // Maps the integer barcode type codes to ZXing formats, CODE_128 by default
    private fun toZXingFormat(format: Int): BarcodeFormat {
        // Codes are single bit flags, so each format maps from a distinct power of two.
        return when (format) {
            8 -> BarcodeFormat.CODABAR
            32 -> BarcodeFormat.EAN_13
            1 -> BarcodeFormat.CODE_128
            4 -> BarcodeFormat.CODE_93
            2 -> BarcodeFormat.CODE_39
            64 -> BarcodeFormat.EAN_8
            128 -> BarcodeFormat.ITF
            512 -> BarcodeFormat.UPC_A
            1024 -> BarcodeFormat.UPC_E
            else -> BarcodeFormat.CODE_128
        }
    }

    @Throws(WriterException::class)
    private fun encodeAsBitmap(
        contents: String?,
        format: BarcodeFormat,
        imageWidth: Int,
        imageHeight: Int
    ): Bitmap? {
        if (contents == null) return null
        // A character set hint is added only when some character is above 0xFF; otherwise ZXing
        // uses its default.
        val encoding = guessAppropriateEncoding(contents)
        val hints = if (encoding != null) EnumMap<EncodeHintType, Any>(EncodeHintType::class.java).also {
                it[EncodeHintType.CHARACTER_SET] = encoding
            } else null
        val result = try {
            val writer = MultiFormatWriter()
            // ZXing may return a matrix wider or taller than requested, so the bitmap takes the
            // matrix size.
            writer.encode(contents, format, imageWidth, imageHeight, hints)
        } catch (iae: IllegalArgumentException) {
            // Unsupported format
            return null
        }
        val width = result.width
        val height = result.height
        // Row-major buffer: pixel (x, y) sits at y * width + x, e.g. x=3, y=2, width=10 gives 23.
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            val offset = y * width
            for (x in 0 until width) {
                pixels[offset + x] = if (result[x, y]) BLACK else WHITE
            }
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }

    private fun guessAppropriateEncoding(contents: CharSequence): String? {
        // Very crude at the moment
        for (i in 0 until contents.length) if (contents[i].toInt() > 0xFF) return "UTF-8"
        return null
    }
}
