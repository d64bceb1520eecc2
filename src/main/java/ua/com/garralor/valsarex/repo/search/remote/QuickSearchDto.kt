/*
 * Serializable pairing of quick-search products with their category ids.
 */
package ua.com.garralor.valsarex.repo.search.remote

import kotlinx.serialization.Serializable
import ua.com.garralor.valsarex.repo.search.QuickSearch

@Serializable
data class QuickSearchDto(
  val products: List<QuickSearch.Product>,
  val categoryIds: List<Int>,
)
