package ua.com.garralor.valsarex.repo.products

import com.github.michaelbull.result.Result
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.cache.Cache
import ua.com.garralor.valsarex.repo.products.local.ProductsLocalStorage
import ua.com.garralor.valsarex.repo.products.remote.RemoteStorage
import ua.com.garralor.valsarex.repo.products.local.models.ProductDto

/**
 * Reads and writes go through three collaborators: the cache decides when to hit the remote, and
 * local storage holds the results.
 */
class ProductRepo(
    private val cache: Cache,
    private val remoteStorage: RemoteStorage,
    internal val localStorage: ProductsLocalStorage
) {

    // Maps additional products to their articles.
    private fun additionalProductArticles(products: List<ProductDto>): List<String> =
        products.map { it.article }

    /**
     * Only writes the article to local storage; nothing here touches the cache or the remote.
     */
    suspend fun addToSeenProducts(article: String) {
        localStorage.addToSeenProducts(article)
    }

    // Cached per article; attributes fetched from remote are written to local storage.
    suspend fun fetchAttributes(article: String): Result<Unit, ApiError> = cache.fetch(
        "product_attributes",
        mapOf("article" to article),
        { _: Unit? -> },
        { hash -> remoteStorage.getProductAttributes(article, hash) },
    ) { attributes: List<ProductAttribute> ->
        localStorage.setProductAttributes(article, attributes)
    }
}
