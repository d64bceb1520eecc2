/*
 * Declares the local product store. It saves products and reads them by article with their related
 * data, either once, as a list or as a Flow. It also exposes article, hash and last-update lookups
 * and deletions keyed by parent article or by lists of articles in use.
 */
package ua.com.garralor.valsarex.repo.products.local.dao

import kotlinx.coroutines.flow.Flow

import ua.com.garralor.valsarex.repo.products.local.entity.ProductEntity
import ua.com.garralor.valsarex.repo.products.local.entity.RelationProductEntity

interface ProductsDao {
    suspend fun saveProduct(product: ProductEntity)

    suspend fun getProduct(article: String): RelationProductEntity?

    fun getProductFlow(article: String): Flow<RelationProductEntity?>

    suspend fun getProducts(articles: List<String>): List<RelationProductEntity>?

    suspend fun getArticle(article: String): String?

    suspend fun getLastUpdateDate(article: String): Long?

    suspend fun getSimpleArticles(articlesInUse: List<String>): List<String>

    suspend fun getConfigurableArticles(articles: List<String>): List<String>

    suspend fun clearSimples(parentArticle: String)

    suspend fun clearProducts(articlesInUse: List<String>)

    suspend fun getArticles(): List<String>

    suspend fun getHash(article: String): String?
}
