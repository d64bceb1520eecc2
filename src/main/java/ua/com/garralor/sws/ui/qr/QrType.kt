package ua.com.garralor.sws.ui.qr

/**
 * Which code a QR screen shows: the one that opens the store or the one that lets out.
 */
enum class QrType {
    Enter,
    Exit,
}
