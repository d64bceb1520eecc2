/*
 * Reads a beacon's identity and signal value from a raw advertisement at fixed offsets.
 */
package ua.com.garralor.beacons.service.scan

data class ScanRecord(
    val guid: String,
    val major: String,
    val minor: String,
    val standardRssi: Int
) {
    /**
     * Needs at least 30 bytes. Bytes 9 to 24 become a dashed 8-4-4-4-12 lowercase UUID. Bytes 25
     * to 26 and 27 to 28 are read as unsigned high byte first, so 0x01 0x2C gives "300". Byte 29
     * stays signed.
     */
    constructor(bytes: ByteArray): this(
        guid = "${bytes[9].toHex()}${bytes[10].toHex()}${bytes[11].toHex()}${bytes[12].toHex()}" +
            "-" +
            "${bytes[13].toHex()}${bytes[14].toHex()}" +
            "-" +
            "${bytes[15].toHex()}${bytes[16].toHex()}" +
            "-" +
            "${bytes[17].toHex()}${bytes[18].toHex()}" +
            "-" +
            "${bytes[19].toHex()}" +
            "${bytes[20].toHex()}${bytes[21].toHex()}${bytes[22].toHex()}${bytes[23].toHex()}" +
            "${bytes[24].toHex()}",
        major = (bytes[25].toUByte().toInt() * 256 + bytes[26].toUByte().toInt()).toString(),
        minor = (bytes[27].toUByte().toInt() * 256 + bytes[28].toUByte().toInt()).toString(),
        standardRssi = bytes[29].toInt()
    )
}
