/*
 * Quick-search reply in which every field defaults to null, so absent JSON keys still decode; the
 * JSON key expireCache fills expireAfter.
 */
package ua.com.garralor.valsarex.repo.search.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QuickSearchResponse(
  val products: List<ProductSearchResponse>? = null,
  val categories: List<CategorySearchResponse>? = null,
  val hash: String? = null,
  @SerialName("expireCache")
  val expireAfter: Int? = null,
)
