/*
 * Declares a repository contract with suspend calls for updating data, loading the store map,
 * getting section rectangles per category and searching keywords, plus flows for the update status
 * and popular keywords.
 */
package ua.com.garralor.products.repo

import android.graphics.Rect

import kotlinx.coroutines.flow.Flow

interface ModuleRepo {
    val updateStatusFlow: Flow<UpdateStatus?>
    fun retryUpdateContent(updateType: UpdateStatus)
    suspend fun updateData(): UpdateStatus
    suspend fun getStoreMap(): StoreMap?
    suspend fun getSections(categoryId: String): List<Rect>
    suspend fun getKeywords(query: String): List<RawKeyword>
    fun getPopularKeywordsFlow(minPosition: Int, limit: Int): Flow<List<RawKeyword>>
}
