/*
 * Holds a keyword name and category; the private popularPosition still counts in equals, hashCode
 * and toString.
 */
package ua.com.garralor.products.repo

import ua.com.garralor.common.sdk.Category

data class Keyword(
    val keywordName: String,
    private val popularPosition: Int,
    val category: Category
)
