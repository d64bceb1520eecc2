/*
 * Serves feedback categories and subcategories to callers from local storage, and refreshes that
 * storage from the remote source. updateCategories compares hashes before writing, so the local
 * flows only change when the server reports new data. Feedback is sent straight to the remote
 * source.
 */
package ua.com.garralor.ciamfeedback.repo

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result

import kotlinx.coroutines.flow.Flow

import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.ciamfeedback.repo.local.LocalStorage
import ua.com.garralor.ciamfeedback.repo.remote.retrofit.RemoteStorage
import ua.com.garralor.common.sdk.datasource.network.ApiError

/**
 * Implements ModuleRepo and forwards every Localize member to the localize passed in.
 */
class ModuleRepoImpl (
    private val localize: Localize,
    private val localStorage: LocalStorage,
    private val remoteStorage: RemoteStorage
) : ModuleRepo, Localize by localize{

    override fun getSubCategoriesFlow(categoryId: Long): Flow<List<FeedbackSubCategory>> =
        localStorage.getSubCategoriesFlow(categoryId)

    override fun getCategoriesFlow(): Flow<List<FeedbackCategory>> =
        localStorage.getCategoriesFlow()

    override suspend fun updateCategories(): Result<Unit, ApiError> {
        val localHash = localStorage.getCategoriesHash()
        // The stored hash is passed to getCategories, and an Err from that call is returned
        // unchanged.
        val remoteCategories = remoteStorage.getCategories(localHash)
        return when(remoteCategories){
            is Ok-> {
                val remoteHashedData = remoteCategories.value
                val serverHash = remoteHashedData.hash
                val serverCategory = remoteHashedData.data
                // Only overwrite the local copy when the server reports a different hash
                if (serverHash != null && serverHash != localHash) {
                    // A null or unchanged server hash skips both writes but still returns
                    // Ok(Unit).
                    localStorage.updateCategoriesHash(serverHash)
                    localStorage.updateCategoriesWithSubCategories(serverCategory)
                }
                Ok(Unit)
            }
            is Err -> remoteCategories
        }
    }

    override suspend fun sendFeedback(feedback: Feedback): Result<Unit, ApiError> =
        remoteStorage.sendFeedback(feedback)

    /**
     * Lookups read only local storage and give null when no match is found there.
     */
    override suspend fun getCategory(id: Long): FeedbackCategory? = localStorage.getCategory(id)

    override suspend fun getSubCategory(id: Long): FeedbackSubCategory? = localStorage.getSubCategory(id)
}
