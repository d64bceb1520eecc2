/*
 * Data model pairing a product article string with a deeplink Link.
 */
package ua.com.garralor.valsarex.ui.product.details.actions

import ua.com.garralor.common.sdk.Link

data class ProductShareModel(
    val article: String,
    val deeplink: Link,
)
