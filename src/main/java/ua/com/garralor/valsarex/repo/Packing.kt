/*
 * Holds variant and option lists sharing one id-and-label Value type.
 */
package ua.com.garralor.valsarex.repo

data class Packing(
    val variants: List<Value>,
    val options: List<Value>,
) {
    data class Value(
        val id: String,
        val label: String,
    )
}
