/*
 * Serves categories from ModuleRepo with no cache of its own, so every call reads the repo. The
 * one-shot getters are built on the flow or a direct repo lookup.
 */
package ua.com.garralor.stores

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import ua.com.garralor.common.di.provider.CategoryProvider
import ua.com.garralor.common.sdk.Category
import ua.com.garralor.stores.repo.ModuleRepo

class CategoryProviderImpl(private val moduleRepo: ModuleRepo) : CategoryProvider {

    /**
     * Takes only the first emitted list, so the caller gets a snapshot, not later updates.
     */
    override suspend fun getCategories(): List<Category> = categoriesFlow.first()

    override val categoriesFlow: Flow<List<Category>> get() = moduleRepo.getCategoriesFlow()

    override fun getCategory(id: String): Category = moduleRepo.getCategory(id) ?: Category(id)

    /**
     * Moves the repo lookup onto the IO dispatcher. Unlike getCategory, this returns null for an
     * unknown id instead of a bare Category(id).
     */
    override suspend fun getCategoryAsync(id: String) : Category? = withContext(Dispatchers.IO) {
        moduleRepo.getCategory(id)
    }

    override val defaultCategoryId: String
        get() = moduleRepo.getDefaultCategoryId() ?: ""

}
