/*
 * Declares one file-private constant, the value 8, named for folded line limits.
 */
package ua.com.garralor.valsarex.ui.product.details.attributes

private const val FOLDED_MAX_LINES = 8
