/*
 * Barcode kinds a scanner can be asked to recognise.
 */
package ua.com.garralor.common.client.barcode

enum class BarcodeFormat {
    QRCode,
    EAN,
}
