/*
 * An immutable pair of an image string and a label string.
 */
package ua.com.garralor.valsarex.repo.products

data class Badge(
    val image: String,
    val label: String,
)
