/*
 * Renders a string as a QR code bitmap off the main thread and shows it in an ImageView, using the
 * view's tag to track the current request. encodeAsQrAndSetBitmap cancels the view's earlier task,
 * clears the image, then encodes once the view has a size, either at once or after the next
 * layout. encodeQrAsBitmap runs the work on Dispatchers.Default and turns WriterException into
 * null. encodeAsBitmap builds the ZXing bit matrix and paints set modules black on a transparent
 * background.
 */
package ua.com.garralor.common.util

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import java.util.EnumMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private fun encodeAsBitmap(
    data: String,
    format: BarcodeFormat,
    imgWidth: Int,
    imgHeight: Int,
): Bitmap? {
    val writer = MultiFormatWriter()
    val bitmapMatrix = try {
        val encoding = guessAppropriateEncoding(data)
        // Hints are passed only when a character above 0xFF appears; otherwise null hints leave
        // the writer's defaults, including its margin.
        val hints = if (encoding != null) {
            EnumMap<EncodeHintType, Any>(EncodeHintType::class.java).apply {
                put(EncodeHintType.CHARACTER_SET, encoding)
                put(EncodeHintType.MARGIN, 0)
            }
        } else null
        writer.encode(data, format, imgWidth, imgHeight, hints)
    } catch (e: IllegalArgumentException) {
        // Bad arguments yield null here, while WriterException reaches encodeQrAsBitmap.
        return null
    }

    val width = bitmapMatrix.width
    val height = bitmapMatrix.height
    val offset = 0
    val pixels = IntArray(width * height)

    for (y in 0 until height) {
        // Row-major layout: in a 100-wide matrix, x=3, y=2 lands at index 203.
        val startIndex = y * width + offset
        for (x in 0 until width) {
            pixels[startIndex + x] = if (bitmapMatrix[x, y]) {
                Color.BLACK
            } else {
                Color.TRANSPARENT
            }
        }
    }
    // ARGB_8888 keeps alpha, so unset modules show whatever is behind the view.
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    bitmap.setPixels(
        pixels,
        offset,
        width,
        0,
        0,
        width,
        height
    )
    return bitmap
}

suspend fun encodeQrAsBitmap(
    data: String,
    width: Int,
    height: Int,
): Bitmap? = withContext(Dispatchers.Default) {
    try {
        encodeAsBitmap(data, BarcodeFormat.QR_CODE, width, height)
    } catch (e: WriterException) {
        e.printStackTrace()
        null
    }
}

private fun guessAppropriateEncoding(contents: CharSequence): String? {
    // Very crude at the moment
    for (i in 0 until contents.length) {
        // ISO-8859-1 covers only 0x00–0xFF: 'é' (0xE9) gives null, 'Ж' (0x416) gives UTF-8.
        if (contents[i].code > 0xFF) {
            return "UTF-8"
        }
    }
    return null
}

fun ImageView.encodeAsQrAndSetBitmap(qr: String?) {
    val curTask = tag as? QrTask
    // With no task attached, a null qr also returns here and the current image stays.
    if (curTask?.qr == qr) {
        return
    }
    curTask?.coroutineScope?.cancel()
    tag = null
    setImageBitmap(null)
    if (qr.isNullOrEmpty()) return
    // Each request gets its own scope so a later call can cancel it.
    val scope = CoroutineScope(Dispatchers.Main)
    tag = QrTask(scope, qr!!)
    // Width and height are only usable after layout; otherwise encoding waits for the first layout
    // change.
    if (isLaidOut && !isLayoutRequested) {
        scope.launch { setImageBitmap(encodeQrAsBitmap(qr, width, height)) }
    } else {
        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int,
            ) {
                // Removed first so the encoding runs once per request.
                v.removeOnLayoutChangeListener(this)
                scope.launch { setImageBitmap(encodeQrAsBitmap(qr, v.width, v.height)) }
            }
        })
    }
}

private data class QrTask(
    val coroutineScope: CoroutineScope,
    val qr: String,
)
