/*
 * Turns stored beacons into Bluetooth LE scan filters that match manufacturer data by UUID, major
 * and minor. It also turns parsed scan records back into beacons. Each filter payload is two
 * prefix bytes, sixteen UUID bytes, two major bytes, two minor bytes and one trailing byte. That
 * makes the same 23 bytes that the mask covers.
 */
package ua.com.garralor.beacons.service.scan

import android.bluetooth.le.ScanFilter
import ua.com.garralor.beacons.repo.Beacon

fun List<Beacon>.toScanFilters(): List<ScanFilter> {
    val filters = ArrayList<ScanFilter>(this.size)
    forEach {
        val guidByteArray = uuidToByteArray(it.guid)
        val majorByteArray = asIntToByteArray(it.major)
        val minorByteArray = asIntToByteArray(it.minor)

        var filter: ByteArray = MANUFACTURED_DATA_PREFIX
        filter += guidByteArray
        filter += majorByteArray
        filter += minorByteArray
        filter += RSSI_DATA_SUSPICIOUS

        filters.add(
            ScanFilter.Builder()
                .setManufacturerData(APPLE_MANUFACTURER_ID, filter, MANUFACTURED_DATA_MASK)
                .build()
        )
    }
    return filters
}

// Parses a hex UUID string (dashes ignored) into raw bytes, two hex digits per byte
private fun uuidToByteArray(uuid: String): ByteArray {
    val hex = uuid.replace("-", "")
    val bytes = ByteArray(hex.length / 2)
    var i = 0
    while (i < hex.length) {
        val firstIndex = Character.digit(hex[i], 16)
        val lastIndex = Character.digit(hex[i + 1], 16)
        // For example, "a5" gives 10 shl 4 plus 5, which is 165, stored as the signed byte -91.
        val octet = (firstIndex shl 4) + lastIndex
        bytes[i / 2] = octet.toByte()
        i += 2
    }
    return bytes
}

private fun asIntToByteArray(value: String): ByteArray = value.toIntOrNull()?.let {
    // Splits the value high byte first, so "300" gives 1 and 44. Text that is not an integer gives
    // two zero bytes.
    val byteHi = (it / 256).toByte()
    val byteLo = (it % 256).toByte()
    byteArrayOf(byteHi, byteLo)
} ?: byteArrayOf(0x00, 0x00)

/**
 * Copies guid, major and minor across and always passes 0 as the first argument.
 */
fun ScanRecord.toBeacon(): Beacon = Beacon(0, guid, major, minor)

/**
 * Always gives two lowercase digits. Masking the shifted value means a negative byte such as -1
 * still gives "ff".
 */
fun Byte.toHex(): String = charArrayOf(
    Character.forDigit((this.toInt() shr 4) and 0x0F, 16),
    Character.forDigit(this.toInt() and 0x0F, 16)
).concatToString()

private const val APPLE_MANUFACTURER_ID = 76
private val MANUFACTURED_DATA_PREFIX = byteArrayOf(0x00, 0x00)

// Matches only the UUID, major and minor bytes; prefix and trailing byte are ignored
private val MANUFACTURED_DATA_MASK = byteArrayOf(
    0x00, 0x00,
    0xFF.toByte(), 0xFF.toByte(), 0xFF.toByte(), 0xFF.toByte(), 0xFF.toByte(), 0xFF.toByte(), 0xFF.toByte(), 0xFF.toByte(),
    0xFF.toByte(), 0xFF.toByte(), 0xFF.toByte(), 0xFF.toByte(), 0xFF.toByte(), 0xFF.toByte(), 0xFF.toByte(), 0xFF.toByte(),
    0xFF.toByte(), 0xFF.toByte(), 0xFF.toByte(), 0xFF.toByte(), 0x00
)
private val RSSI_DATA_SUSPICIOUS = byteArrayOf(0x00)
