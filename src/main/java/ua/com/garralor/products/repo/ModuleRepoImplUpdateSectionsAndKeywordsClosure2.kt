/*
 * Refreshes the store map for storeId and the keywords in parallel, then folds both Ok/Err
 * outcomes into one UpdateStatus.
 */
package ua.com.garralor.products.repo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import ua.com.garralor.common.util.coroutines.awaitAll

internal class ModuleRepoImplUpdateSectionsAndKeywordsClosure2(
    private val impl: ModuleRepoImpl,
    private val storeId: Int
) : suspend (CoroutineScope) -> UpdateStatus {
    override suspend fun invoke(scope: CoroutineScope): UpdateStatus {
        // Both children belong to the given scope, so an exception thrown in one cancels the
        // other.
        val sectionsUpdate = scope.async { impl.updateSectionsInternal(storeId).toBoolean() }
        val keywordsUpdate = scope.async { impl.updateKeywordsInternal().toBoolean() }
        // Both updates run concurrently; their outcomes are combined into a single status
        return awaitAll(sectionsUpdate, keywordsUpdate) { sections, keywords ->
            when {
                sections && keywords -> UpdateStatus.UPDATED
                // For example, sections failing while keywords succeed gives SECTIONS_ERROR, and
                // both failing falls through to DATA_CHECK_ERROR.
                !sections && keywords -> UpdateStatus.SECTIONS_ERROR
                !keywords && sections -> UpdateStatus.KEYWORDS_ERROR
                else -> UpdateStatus.DATA_CHECK_ERROR
            }
        }
    }
}
