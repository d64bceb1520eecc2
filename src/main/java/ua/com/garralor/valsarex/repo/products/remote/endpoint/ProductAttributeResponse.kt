/*
 * One serializable product attribute; any missing code, label or value field decodes as null.
 */
package ua.com.garralor.valsarex.repo.products.remote.endpoint

import kotlinx.serialization.Serializable

@Serializable
data class ProductAttributeResponse(
    val code: String? = null,
    val label: String? = null,
    val value: String? = null,
)
