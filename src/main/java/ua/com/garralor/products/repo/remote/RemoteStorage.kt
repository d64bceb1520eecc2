/*
 * Calls the server API for keywords and store section maps, and wraps each successful response in
 * Hashed with the server's returned hash. ApiError failures pass through unchanged, because map
 * only transforms the success value.
 */
package ua.com.garralor.products.repo.remote

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import ua.com.garralor.common.network.Retrofiter
import ua.com.garralor.common.sdk.Hashed
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.products.repo.Keywords
import ua.com.garralor.products.repo.Sections
import ua.com.garralor.products.repo.StoreSectionsMap

class RemoteStorage(private val retrofiter: Retrofiter) {
    /**
     * Built lazily on first use by either suspend method, then reused.
     */
    private val serverApi by lazy {
        retrofiter.create("", ServerApi::class.java)
    }

    suspend fun getKeywords(hash: String?): Result<Hashed<List<Keywords>>, ApiError> {
        return serverApi.getKeywords(hash).map {
            Hashed(
                hash = it.hash,
                data = it.keywordsCategory?.map { category ->
                    category.keywords.toKeywords(category.categoryId)
                } ?: emptyList()
            )
        }
    }

    suspend fun getMap(
        storeId: Int,
        hash: String?
    ): Result<Hashed<StoreSectionsMap>, ApiError> {
        return serverApi.getSections(hash, storeId).map { sectionsResponse ->
            Hashed(
                hash = sectionsResponse.hash,
                data = StoreSectionsMap(
                    sections = sectionsResponse.categoriesSections?.mapNotNull {
                        val sections = it.sections?.toSections(it.categoryId)

                        sections
                    } ?: emptyList()
                )
            )
        }
    }
}
