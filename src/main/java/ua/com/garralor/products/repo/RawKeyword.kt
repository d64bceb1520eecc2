/*
 * Holds one keyword: its name, popularity position and owning category id.
 */
package ua.com.garralor.products.repo

data class RawKeyword(
    val keywordName: String,
    val popularPosition: Int,
    val categoryId: String
)
