/*
 * Maps each BarcodeFormat to the ML Kit format constants it covers, so EAN yields both EAN-8 and
 * EAN-13.
 */
@file:JvmName("BarcodeFormatKt")

package ua.com.garralor.common.client.barcode

fun BarcodeFormat.toMLKitBarcodeFormats(): List<Int> {
    return when (this) {
        BarcodeFormat.QRCode -> listOf(com.google.mlkit.vision.barcode.common.Barcode.FORMAT_QR_CODE)
        BarcodeFormat.EAN -> listOf(
            com.google.mlkit.vision.barcode.common.Barcode.FORMAT_EAN_8,
            com.google.mlkit.vision.barcode.common.Barcode.FORMAT_EAN_13
        )
    }
}
