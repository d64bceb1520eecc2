/*
 * Route point kinds with string codes; getOrNull gives null for null or unmatched codes.
 */
package ua.com.garralor.welvinix.repo

enum class PointType(val value: String) {
    START("start"),
    POINT("point"),
    BUS_STOP("stop"),
    FINISH("finish");

    companion object {
        fun getOrNull(value: String?): PointType? =
            PointType.values().firstOrNull { it.value == value }
    }
}
