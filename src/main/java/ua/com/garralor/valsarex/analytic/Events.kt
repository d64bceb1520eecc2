/*
 * Two content-type labels, visible across the module, for analytics event parameters.
 */
package ua.com.garralor.valsarex.analytic

internal const val CONTENT_TYPE_PRODUCT = "product"
internal const val CONTENT_TYPE_PROMOTION = "promotion"
