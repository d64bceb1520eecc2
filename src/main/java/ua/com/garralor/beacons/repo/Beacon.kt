/*
 * Identifies a beacon by item id plus guid, major and minor strings.
 */
package ua.com.garralor.beacons.repo

data class Beacon(
    val itemId: Int,
    val guid: String,
    val major: String,
    val minor: String,
) {
    /**
     * Unlike the generated equals, this compares the text fields without regard to letter case.
     * itemId must still match exactly, and any non-Beacon argument gives false.
     */
    fun equalsIgnoreCase(other: Any?): Boolean {
        return other is Beacon
                && other.itemId == itemId
                && other.guid.equals(guid, ignoreCase = true)
                && other.major.equals(major, ignoreCase = true)
                && other.minor.equals(minor, ignoreCase = true)
    }
}
