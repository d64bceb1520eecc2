/*
 * Groups raw keywords under one category id; equality compares the id and the whole item list.
 */
package ua.com.garralor.products.repo

data class Keywords(
    val categoryId: String,
    val items: List<RawKeyword>
)
