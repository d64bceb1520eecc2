/*
 * Scans camera frames for barcodes with ML Kit and passes the raw text of the first barcode found
 * to onBarcode. The init block builds one scanner from the requested formats; analyze then runs it
 * on each frame, blocking until the result arrives, and closes the frame when done.
 */
package ua.com.garralor.common.client.barcode

import android.util.Size
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage

class BarcodeAnalyzer(
    formats: List<BarcodeFormat>,
    private val onBarcode: (String) -> Unit
) : ImageAnalysis.Analyzer {

    private val scanner: BarcodeScanner

    init {
        // The list must not be empty, or first() throws; EAN expands to two ML Kit formats.
        val mlKitFormats = formats.flatMap { it.toMLKitBarcodeFormats() }
        val options = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(mlKitFormats.first(), *mlKitFormats.drop(1).toIntArray())
            .build()
        scanner = BarcodeScanning.getClient(options)
    }

    override fun analyze(image: ImageProxy) {
        image.use {
            val mediaImage = it.image ?: return@use
            val inputImage = InputImage.fromMediaImage(mediaImage, it.imageInfo.rotationDegrees)
            Tasks.await(scanner.process(inputImage))?.firstOrNull()?.apply {
                rawValue?.let(onBarcode)
            }
        }
    }

    override fun getDefaultTargetResolution(): Size? = null
}
