/*
 * Wraps the Room database for product data. Reads come back as Flows or suspend results, mapped
 * from entities to domain models, and writes go through the DAOs or a shared core implementation.
 * The popular and sale lists are rewritten inside one transaction: the products are saved first,
 * the ranking table is cleared, and then the new order is stored by list index. A seen product is
 * recorded with the current time, and clearOutdated runs in the same transaction. The DAOs are
 * fetched from db on each access rather than held in fields.
 */
package ua.com.garralor.valsarex.repo.products.local

import androidx.room.withTransaction
import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ua.com.garralor.valsarex.repo.common.local.db.Db
import ua.com.garralor.valsarex.repo.products.Badge
import ua.com.garralor.valsarex.repo.products.Product
import ua.com.garralor.valsarex.repo.products.ProductAttribute
import ua.com.garralor.valsarex.repo.products.ProductMethods
import ua.com.garralor.valsarex.repo.products.ProductVariant
import ua.com.garralor.valsarex.repo.products.local.dao.ProductAttributesDao
import ua.com.garralor.valsarex.repo.products.local.dao.ProductMethodsDao
import ua.com.garralor.valsarex.repo.products.local.dao.ProductPopularDao
import ua.com.garralor.valsarex.repo.products.local.dao.ProductSaleDao
import ua.com.garralor.valsarex.repo.products.local.dao.ProductsDao
import ua.com.garralor.valsarex.repo.products.local.entity.ProductAttributeEntity
import ua.com.garralor.valsarex.repo.products.local.entity.ProductBadgeEntity
import ua.com.garralor.valsarex.repo.products.local.entity.ProductPopularEntity
import ua.com.garralor.valsarex.repo.products.local.entity.ProductSaleEntity
import ua.com.garralor.valsarex.repo.products.local.entity.ProductSeenEntity
import ua.com.garralor.valsarex.repo.products.local.entity.toProductBadges
import ua.com.garralor.valsarex.repo.products.local.entity.toPaymentMethodEntities
import ua.com.garralor.valsarex.repo.products.local.entity.toPaymentMethods
import ua.com.garralor.valsarex.repo.products.local.entity.toProduct
import ua.com.garralor.valsarex.repo.products.local.entity.toProductAttributes
import ua.com.garralor.valsarex.repo.products.local.entity.toProductVariants
import ua.com.garralor.valsarex.repo.products.local.entity.toProducts
import ua.com.garralor.valsarex.repo.products.local.entity.toShipmentEntities
import ua.com.garralor.valsarex.repo.products.local.entity.toShipmentMethods
import ua.com.garralor.valsarex.repo.products.local.models.ProductDto

class ProductsDbSource(private val db: Db) {

    /**
     * saveProduct, saveProducts and setProductAttributes forward here unchanged. The delegate is
     * built on the same db, so calls made from inside db.withTransaction, as in
     * savePopularProducts, run as part of that transaction.
     */
    private val delegate = CoreProductsDbSourceImpl(db)

    /**
     * Custom getters, so each use reads the DAO from db again instead of storing it at
     * construction.
     */
    private val attributesDao: ProductAttributesDao get() = db.productAttributesDao
    private val methodsDao: ProductMethodsDao get() = db.productMethodsDao

    private val dao: ProductsDao get() = db.productsDao
    private val productSaleDao: ProductSaleDao get() = db.productSaleDao
    private val productPopularDao: ProductPopularDao get() = db.productPopularDao

    suspend fun addToSeenProducts(article: String) {
        // The insert and the clearOutdated call share one transaction, so Flow observers of the
        // seen list get both changes together. The timestamp is wall-clock milliseconds taken at
        // the moment of the call.
        db.withTransaction {
            db.productSeenDao.saveProductSeen(ProductSeenEntity(article, Calendar.getInstance().timeInMillis))
            db.productSeenDao.clearOutdated()
        }
    }

    fun getAccessoryProductsFlow(article: String): Flow<List<Product>> {
        return db.productAccessoryDao.getAccessoryProductsFlow(article)
        .map { it.toProducts() } }

    fun getAttributesFlow(article: String): Flow<List<ProductAttribute>> =
        attributesDao.getAttributesFlow(article)
        .map { it.toProductAttributes() }

    fun getBadgesFlow(article: String, limit: Int?): Flow<List<Badge>> {
        // A null limit picks the DAO overload without a limit. Any non-null value, including zero,
        // is passed through as given.
        val flow = if (limit != null) db.productBadgesDao.getBadgesFlow(article, limit)
        else db.productBadgesDao.getBadgesFlow(article)
        return flow.map { it.toProductBadges() }
    }

    fun getCartAttributesFlow(article: String): Flow<List<ProductAttribute>> =
        attributesDao.getCartAttributesFlow(article)
        .map { it.toProductAttributes() }

    fun getImagesFlow(article: String) =
        db.productGalleryDao.getImagesFlow(article)

    suspend fun getLastUpdateDate(article: String): Long? =
        db.productsDao.getLastUpdateDate(article)

    fun getPopularProductsFlow(): Flow<List<Product>> =
        productPopularDao.getPopularProductsFlow().map { it.toProducts() }

    /**
     * Returns null when no row exists for the article; otherwise the stored entity is mapped to a
     * Product.
     */
    suspend fun getProduct(article: String): Product? {
        return dao.getProduct(article)?.toProduct()
    }

    fun getProductFlow(article: String): Flow<Product?> {
        // The flow emits null while the product is absent, and emits again whenever the underlying
        // row changes.
        return dao.getProductFlow(article).map { it?.toProduct() }
    }

    /**
     * Payments and deliveries come from two separate queries for the same article and city, and
     * they are not wrapped in a transaction.
     */
    suspend fun getProductMethods(article: String, cityId: Int): ProductMethods {
        val payments = methodsDao.getPayments(article, cityId).toPaymentMethods()
        val deliveries = methodsDao.getDeliveries(article, cityId).toShipmentMethods()
        return ProductMethods(
            cityId = cityId,
            paymentMethods = payments,
            shipmentMethods = deliveries)
    }

    // Keeps the order of the requested articles
    suspend fun getProducts(articles: List<String>): List<Product> =
        dao.getProducts(articles).orEmpty().sortedBy { articles.indexOf(it.product.article) }.toProducts()

    fun getSaleProductsFlow(): Flow<List<Product>> = productSaleDao.getSaleProductsFlow().map { it.toProducts() }

    fun getSeenProductsFlow(): Flow<List<Product>> =
        db.productSeenDao.getSeenProductsFlow().map { it.toProducts() }

    fun getSimilarProductsFlow(article: String): Flow<List<Product>> {
        return db.productSimilarDao.getSimilarProductsFlow(article)
        .map { it.toProducts() } }

    fun getVariantsFlow(parentArticle: String): Flow<List<ProductVariant>> =
        attributesDao.getVariantsFlow(parentArticle).map { it.toProductVariants() }

    /**
     * A product counts as having details only when a hash is stored for it. A missing row or a
     * null hash gives false.
     */
    suspend fun hasProductDetails(article: String): Boolean =
        dao.getHash(article) != null

    /**
     * The saved products and the new ranking are committed together. If any step throws, the old
     * popular list stays in place.
     */
    suspend fun savePopularProducts(items: List<ProductDto>) {
        db.withTransaction {
            saveProducts(items)
            // The previous ranking is cleared before the new one is inserted, so articles that
            // drop out of items no longer appear in the list.
            productPopularDao.clearPopularProducts()
            // The position in items becomes the stored order. For example, items [A, B, C] give
            // (A, 0), (B, 1) and (C, 2).
            val entities = items
                .mapIndexed { index, product -> ProductPopularEntity(product.article, index) }
            productPopularDao.savePopularProducts(entities)
        }
    }

    suspend fun saveProduct(product: ProductDto) {
        delegate.saveProduct(product)
    }

    /**
     * Both lists are keyed by article and cityId and written in one transaction. Unlike the
     * popular and sale lists, nothing is cleared first.
     */
    suspend fun saveProductMethods(article: String, cityId: Int, methods: ProductMethods) {
        db.withTransaction {
            val payments = methods.paymentMethods.toPaymentMethodEntities(article, cityId)
            methodsDao.savePayments(payments)
            val shipments = methods.shipmentMethods.toShipmentEntities(article, cityId)
            methodsDao.saveDeliveries(shipments)
        }
    }

    suspend fun saveProducts(products: List<ProductDto>) {
        delegate.saveProducts(products)
    }

    /**
     * Follows the same save, clear and rank steps as savePopularProducts, applied to the sale
     * table.
     */
    suspend fun saveSaleProducts(items: List<ProductDto>) {
        db.withTransaction {
            saveProducts(items)
            productSaleDao.clearSaleProducts()
            val entities = items.mapIndexed { index, product -> ProductSaleEntity(product.article, index) }
            productSaleDao.saveSaleProducts(entities)
        }
    }

    /**
     * Forwards to the delegate; this class adds no transaction around the call.
     */
    suspend fun setProductAttributes(article: String, list: List<ProductAttribute>) {
        delegate.setProductAttributes(article, list)
    }
}
