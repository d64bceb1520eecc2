/*
 * Exposes categories as a flow and through suspend lookups; getCategoryAsync may return null,
 * while getCategory is declared non-null.
 */
package ua.com.garralor.common.di.provider

import kotlinx.coroutines.flow.Flow
import ua.com.garralor.common.sdk.Category

interface CategoryProvider {
    val categoriesFlow: Flow<List<Category>>
    suspend fun getCategoryAsync(id: String): Category?
    fun getCategory(id: String): Category
    suspend fun getCategories(): List<Category>
    val defaultCategoryId: String
}
