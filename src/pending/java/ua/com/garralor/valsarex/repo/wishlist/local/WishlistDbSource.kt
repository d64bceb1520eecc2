/*
 * Reads and writes the wishlist tables through the database's wishlist DAO, and turns stored rows
 * into products for callers. Single-item add and remove touch only wishlist rows. A full replace
 * also stores the products and swaps every wishlist row inside one transaction.
 */
package ua.com.garralor.valsarex.repo.wishlist.local

import androidx.room.withTransaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ua.com.garralor.valsarex.repo.common.local.db.Db
import ua.com.garralor.valsarex.repo.products.Product
import ua.com.garralor.valsarex.repo.products.local.ProductsDbSource
import ua.com.garralor.valsarex.repo.products.local.entity.toProducts
import ua.com.garralor.valsarex.repo.wishlist.remote.WishlistProductDto

internal class WishlistDbSource(
    private val db: Db,
    private val productsDbSource: ProductsDbSource
) {

    suspend fun addProductToWishlist(article: String, itemId: Int) {
        db.wishlistDao.insertWishlist(ProductWishlistEntity(article, itemId))
    }

    suspend fun removeProductFromWishlist(article: String) {
        db.wishlistDao.removeWishlist(article)
    }

    fun getWishlistProductsFlow(): Flow<List<Product>> {
        return db.wishlistDao.getWishlistProductsFlow().map { it.toProducts() }
    }

    suspend fun isInWishlist(article: String): Boolean {
        return db.wishlistDao.getProductWishlistState(article)
    }

    suspend fun getProductWishlistItemId(article: String): Int? {
        return db.wishlistDao.getProductWishlistItemId(article)
    }

    suspend fun getWishlistProductsArticles(): List<String> {
        return db.wishlistDao.getArticlesInUse()
    }

    suspend fun clear() {
        db.wishlistDao.clear()
    }

    suspend fun setWishlistProducts(products: List<WishlistProductDto>) {
        // Room's transaction makes the clear and reinsert atomic, so an exception rolls back to
        // the previous wishlist instead of leaving it empty. The products are saved first, within
        // the same unit.
        return db.withTransaction {
            productsDbSource.saveProducts(products.map { it.product })
            db.wishlistDao.clear()
            db.wishlistDao.insertAllToWishlist(products.toProductWishlistEntities())
        }
    }

    fun getProductWishlistStateFlow(article: String): Flow<Boolean> {
        // The DAO yields null when the article has no wishlist row, so any non-null row maps to
        // true.
        return db.wishlistDao.getProductInWishlistFlow(article).map { it != null }
    }

}
