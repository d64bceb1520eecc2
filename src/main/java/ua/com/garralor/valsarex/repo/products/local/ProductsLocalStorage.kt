/*
 * Serves product data from three places: a database source for products, attributes, images,
 * methods and lists; an in-memory source for per-city store lists; and a preferences DataStore
 * holding the product-of-day article and expiry. Most methods pass straight through to the
 * database source. setProductOfDay saves the product to the database before recording its article,
 * and the two product-of-day flows turn empty or non-positive stored values into null.
 */
package ua.com.garralor.valsarex.repo.products.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.map
import ua.com.garralor.valsarex.repo.checkout.ProductStore
import ua.com.garralor.valsarex.repo.common.local.ProductOfDayArticleKey
import ua.com.garralor.valsarex.repo.common.local.ProductOfDayExpireAtKey
import ua.com.garralor.valsarex.repo.products.ProductAttribute
import ua.com.garralor.valsarex.repo.products.ProductMethods
import ua.com.garralor.valsarex.repo.products.ProductOfDay
import ua.com.garralor.valsarex.repo.products.local.models.ProductDto
import ua.tortevio.core.datastore.flow
import ua.tortevio.core.datastore.set

class ProductsLocalStorage(
    private val dbSource: ProductsDbSource,
    private val inMemorySource: ProductsInMemorySource,
    private val dataStore: DataStore<Preferences>,
) {
    /**
     * Only setProductOfDay calls this and the expiry setter, so both keys always change together.
     */
    private suspend fun setProductOfDayArticle(article: String?) {
        dataStore.set(ProductOfDayArticleKey, article)
    }

    private suspend fun setProductOfDayExpireAt(expireAt: Long?) {
        dataStore.set(ProductOfDayExpireAtKey, expireAt)
    }

    suspend fun addToSeenProducts(article: String) = dbSource.addToSeenProducts(article)

    fun getAccessoryProductsFlow(article: String) =
        dbSource.getAccessoryProductsFlow(article)

    fun getAttributesFlow(article: String) = dbSource.getAttributesFlow(article)

    fun getBadgesFlow(article: String, limit: Int?) =
        dbSource.getBadgesFlow(article, limit)

    fun getCartAttributesFlow(article: String) = dbSource.getCartAttributesFlow(article)

    fun getImagesFlow(article: String) = dbSource.getImagesFlow(article)

    suspend fun getLastUpdateDate(article: String) = dbSource.getLastUpdateDate(article)

    fun getPopularProductsFlow() = dbSource.getPopularProductsFlow()

    suspend fun getProduct(article: String) = dbSource.getProduct(article)

    fun getProductFlow(article: String) = dbSource.getProductFlow(article)

    suspend fun getProductMethods(article: String, cityId: Int) =
        dbSource.getProductMethods(article, cityId)

    /**
     * An empty stored article reads the same as a missing one, so collectors only ever see a
     * non-empty article or null.
     */
    fun getProductOfDayArticleFlow() =
        dataStore.flow(ProductOfDayArticleKey).map { if (it.isNullOrEmpty()) null else it }

    // Non-positive expiry values are treated as absent
    fun getProductOfDayExpireAtFlow() =
        dataStore.flow(ProductOfDayExpireAtKey).map { if (it == null || it <= 0L) null else it }

    suspend fun getProducts(articles: List<String>) = dbSource.getProducts(articles)

    fun getSaleProductsFlow() = dbSource.getSaleProductsFlow()

    fun getSeenProductsFlow() = dbSource.getSeenProductsFlow()

    fun getSimilarProductsFlow(article: String) = dbSource.getSimilarProductsFlow(article)

    /**
     * Unlike the database-backed reads, stores come from inMemorySource, which only setStores
     * fills, keyed by city and article.
     */
    fun getStores(cityId: Int, article: String) = inMemorySource.getStores(cityId, article)

    fun getVariantsFlow(parentArticle: String) = dbSource.getVariantsFlow(parentArticle)

    suspend fun hasProductDetails(article: String) = dbSource.hasProductDetails(article)

    suspend fun savePopularProducts(products: List<ProductDto>) =
        dbSource.savePopularProducts(products)

    suspend fun saveProduct(product: ProductDto) = dbSource.saveProduct(product)

    suspend fun saveProductMethods(article: String, cityId: Int, methods: ProductMethods) =
        dbSource.saveProductMethods(article, cityId, methods)

    /**
     * Products are saved one at a time through saveProduct, so an empty list does nothing, and a
     * failure partway through stops the loop before the remaining items are saved.
     */
    suspend fun saveProducts(products: List<ProductDto>) {
        products.forEach { dbSource.saveProduct(it) }
    }

    suspend fun saveSaleProducts(products: List<ProductDto>) =
        dbSource.saveSaleProducts(products)

    suspend fun setProductAttributes(article: String, attributes: List<ProductAttribute>) =
        dbSource.setProductAttributes(article, attributes)

    /**
     * The product is written to the database before its article is stored, so the stored article
     * never names a product that has not been saved. For example, a product with article A1 and
     * expireAt 1000 saves A1, then stores A1 and 1000. A null productOfDay clears both keys. A
     * null product clears the article but still keeps expireAt.
     */
    suspend fun setProductOfDay(productOfDay: ProductOfDay?) {
        val article = productOfDay?.product?.let { product ->
            dbSource.saveProduct(product)
            product.article
        }
        setProductOfDayArticle(article)
        setProductOfDayExpireAt(productOfDay?.expireAt)
    }

    /**
     * Not suspending because it only updates the in-memory source, never the DataStore or
     * database.
     */
    fun setStores(cityId: Int, article: String, stores: List<ProductStore>) {
        inMemorySource.setStores(cityId, article, stores)
    }
}
