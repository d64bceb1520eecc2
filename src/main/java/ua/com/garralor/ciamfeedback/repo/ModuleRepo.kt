package ua.com.garralor.ciamfeedback.repo

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import kotlinx.coroutines.flow.Flow
import ua.com.garralor.ciamfeedback.repo.local.LocalStorage
import ua.com.garralor.ciamfeedback.repo.remote.RemoteStorage
import ua.com.garralor.common.sdk.datasource.network.ApiError

/**
 * The contact-us topics, kept in the local database and refreshed from the server when its hash
 * differs from the stored one; and the sending of a message.
 */
class ModuleRepo(
    private val localStorage: LocalStorage,
    private val remoteStorage: RemoteStorage,
) {
    val categoriesFlow: Flow<List<Category>> get() = localStorage.categoriesFlow

    fun getSubCategoriesFlow(categoryId: Long): Flow<List<Category>> =
        localStorage.getSubCategoriesFlow(categoryId)

    suspend fun getCategory(id: Long): Category = localStorage.getCategory(id)

    suspend fun getSubCategory(id: Long): Category = localStorage.getSubCategory(id)

    suspend fun updateCategories(): Result<Unit, ApiError> {
        val localHash = localStorage.categoriesHash
        return when (val remote = remoteStorage.getCategories(localHash)) {
            is Ok -> {
                val hash = remote.value.hash
                if (hash != null && hash != localHash) {
                    localStorage.updateCategories(remote.value.data)
                    localStorage.updateCategoriesHash(hash)
                }
                Ok(Unit)
            }
            is Err -> remote
        }
    }

    suspend fun sendFeedback(feedback: Feedback): Result<Unit, ApiError> =
        remoteStorage.sendFeedback(feedback)
}
