/*
 * Maps numeric ids to measure units, and lookup by id falls back to UNIT, so an id such as 0x02
 * yields UNIT.
 */
package ua.com.garralor.common.sdk

enum class MeasureUnit(
    val id: Int,
) {
    UNIT(id = 0x01),
    LITERS(id = 0x03),
    KILOGRAM(id = 0x04),
    METERS(id = 0x07),
    SQUARE_METERS(id = 0x08);

    companion object {

        operator fun get(id: Int): MeasureUnit {
            return MeasureUnit.values().find { it.id == id } ?: UNIT
        }
    }
}
