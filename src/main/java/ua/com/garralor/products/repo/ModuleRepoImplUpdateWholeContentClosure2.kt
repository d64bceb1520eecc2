/*
 * Refreshes the store map, the keywords and the fetchOriginImage call for the scheme in parallel
 * within one scope, then maps the three outcomes to a single UpdateStatus.
 */
package ua.com.garralor.products.repo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import ua.com.garralor.common.extension.fetchOriginImage
import ua.com.garralor.common.util.coroutines.awaitAll

internal class ModuleRepoImplUpdateWholeContentClosure2(
    private val storeId: Int?,
    private val impl: ModuleRepoImpl,
    private val storeImage: String?
) : suspend (CoroutineScope) -> UpdateStatus {
    override suspend fun invoke(scope: CoroutineScope): UpdateStatus {
        val sectionsUpdate = scope.async {
            var updateSectionsInt = false
            // With no store id, the sections step counts as failed and no request is made.
            if (storeId != null) {
                updateSectionsInt = impl.updateSectionsInternal(storeId).toBoolean()
            }
            updateSectionsInt
        }
        val keywordsUpdate = scope.async { impl.updateKeywordsInternal().toBoolean() }
        val imageUpdate = scope.async {
            fetchOriginImage(impl.context, storeImage ?: "").toBoolean()
        }
        // All three updates run concurrently; their outcomes are combined into a single status
        return awaitAll(sectionsUpdate, keywordsUpdate, imageUpdate) { sections, keywords, image ->
            when {
                // When the image succeeds, each combination of the other two has its own status.
                // When it fails, all three failing gives EXPIRED and any other mix gives
                // MAP_ERROR; for example, sections and keywords both Ok with the image failing
                // gives MAP_ERROR.
                sections && keywords && image -> UpdateStatus.UPDATED
                !sections && keywords && image -> UpdateStatus.SECTIONS_ERROR
                !keywords && sections && image -> UpdateStatus.KEYWORDS_ERROR
                !keywords && !sections && image -> UpdateStatus.DATA_CHECK_ERROR
                !image && !keywords && !sections -> UpdateStatus.EXPIRED
                else -> UpdateStatus.MAP_ERROR
            }
        }
    }
}
