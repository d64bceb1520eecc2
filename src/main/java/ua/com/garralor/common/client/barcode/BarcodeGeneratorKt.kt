/*
 * Renders strings as barcode images with ZXing, for Compose and for ImageView. encodeAsBitmap
 * encodes the text into a bit matrix and paints it black on white; Barcode turns Dp and scale into
 * pixel sizes for it, and the ImageView path waits for layout so the view's size is known.
 */
@file:JvmName("BarcodeGeneratorKt")

package ua.com.garralor.common.client.barcode

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import java.util.EnumMap

@Composable
fun Barcode(modifier: Modifier = Modifier, width: Dp, height: Dp, scale: Float = 1f, data: String, format: BarcodeFormat) {
    val density = LocalDensity.current
    // Pixel size is Dp times density times scale, truncated; for example 100.dp at density 2 with
    // scale 1.5 gives 300 px.
    val w = with(density) { width.toPx() }.let { (it * scale).toInt() }
    val h = with(density) { height.toPx() }.let { (it * scale).toInt() }
    val bitmap = remember(width, height, data) {
        data.encodeAsBitmap(format, w, h)
            .let { it ?: Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888) }
            .asImageBitmap()
    }

    Image(
        modifier = modifier.size(width, height),
        bitmap = bitmap,
        contentDescription = null,
        contentScale = ContentScale.None
    )
}

@Composable
fun QrCode(modifier: Modifier = Modifier, size: Dp, scale: Float = 1f, data: String) {
    return Barcode(modifier, size, size, scale, data, BarcodeFormat.QR_CODE)
}


fun String.encodeAsBitmap(format: BarcodeFormat, width: Int, height: Int): Bitmap? {
    val encoding = guessAppropriateEncoding(this)
    // Hints stay null for text without characters above 0xFF, so no character set is passed to the
    // writer.
    val hints = encoding?.let { EnumMap(mapOf(EncodeHintType.CHARACTER_SET to it)) }

    // Content the format cannot encode makes the writer throw; both exceptions become a null
    // result.
    val bitmapMatrix = try {
        MultiFormatWriter().encode(this, format, width, height, hints)
    } catch (e: IllegalArgumentException) {
        return null
    } catch (e: WriterException) {
        return null
    }

    val matrixWidth = bitmapMatrix.width
    val matrixHeight = bitmapMatrix.height
    // The matrix may differ from the requested size, so the bitmap takes the matrix's own
    // dimensions; pixels are stored row by row at index y * width + x.
    val pixels = IntArray(matrixWidth * matrixHeight)
    for (y in 0 until matrixHeight) {
        val offset = y * matrixWidth
        for (x in 0 until matrixWidth) {
            pixels[offset + x] = if (bitmapMatrix[x, y]) Color.BLACK else Color.WHITE
        }
    }

    val bitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888)
    bitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight)
    return bitmap
}

// Returns "UTF-8" when any character lies outside the ISO-8859-1 range, otherwise null.
private fun guessAppropriateEncoding(contents: CharSequence): String? {
    for (i in 0 until contents.length) {
        if (contents[i].code > 0xFF) {
            return "UTF-8"
        }
    }
    return null
}

private fun ImageView.setAsBarcode(data: String, format: BarcodeFormat) {
    // Before layout the view reports zero width and height, so encoding waits for the next layout
    // pass.
    if (!isLaidOut() || isLayoutRequested()) {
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
                oldBottom: Int
            ) {
                // Removing itself keeps the barcode from being encoded again on every later layout
                // change.
                v.removeOnLayoutChangeListener(this)
                setImageBitmap(data.encodeAsBitmap(format, v.width, v.height))
            }
        })
    } else {
        setImageBitmap(data.encodeAsBitmap(format, width, height))
    }
}

fun ImageView.setAsEan13Barcode(data: String) {
    setAsBarcode(data, BarcodeFormat.EAN_13)
}
