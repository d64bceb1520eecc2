/*
 * Converts the comparison DAO's raw results into booleans, counts and Product lists for the
 * repository, and turns a boolean flag into either an insert or a delete.
 */
package ua.com.garralor.valsarex.repo.comparison.local

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ua.com.garralor.valsarex.repo.common.local.db.Db
import ua.com.garralor.valsarex.repo.products.Product
import ua.com.garralor.valsarex.repo.products.local.entity.ProductCompareEntity
import ua.com.garralor.valsarex.repo.products.local.entity.toProducts

class ComparisonLocalStorage(private val db: Db) {

    suspend fun clearComparedProducts() {
        db.productCompareDao.deleteAll()
    }

    /**
     * The DAO emits the article id, or null when there is no row, so this emits true only while
     * the article is stored for comparison.
     */
    fun getProductCompareStateFlow(article: String): Flow<Boolean> = db
        .productCompareDao.getProductCompareStateFlow(article = article)
        .map { it != null }

    suspend fun getProductsInComparisonCount(): Int = db
        .productCompareDao.getProductsInComparisonCount()

    /**
     * Each DAO emission is a list of joined rows in ascending `at` order, and it is mapped in full
     * through toProducts.
     */
    val productsInComparisonFlow: Flow<List<Product>>
        get() = db.productCompareDao.getProductsInComparisonFlow()
            .map { entities -> entities.toProducts() }

    suspend fun isProductInComparison(article: String): Boolean = db
        .productCompareDao.getProductCompareState(article = article)

    /**
     * Both branches build an entity from the article alone. With the REPLACE strategy, inserting
     * an article that is already present replaces its row instead of failing.
     */
    suspend fun setIsProductInComparison(article: String, inCompare: Boolean) {
        when (inCompare) {
            true -> db.productCompareDao.insertCompare(
                compareEntity = ProductCompareEntity(
                    article = article,
                )
            )

            else -> db.productCompareDao.removeCompare(
                compareEntity = ProductCompareEntity(
                    article = article,
                )
            )
        }
    }
}
