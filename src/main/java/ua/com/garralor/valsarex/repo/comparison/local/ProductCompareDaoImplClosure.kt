/*
 * Describes how a ProductCompareEntity is written into compare_products. Its article fills the
 * single product_article placeholder, and INSERT OR REPLACE replaces any row it conflicts with
 * instead of failing.
 */
package ua.com.garralor.valsarex.repo.comparison.local

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import ua.com.garralor.valsarex.repo.products.local.entity.ProductCompareEntity

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION")
internal class ProductCompareDaoImplClosure : EntityInsertAdapter<ProductCompareEntity>() {
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `compare_products` (`product_article`) VALUES (?)"

    protected override fun bind(statement: SQLiteStatement, entity: ProductCompareEntity) {
        statement.bindText(1, entity.article)
    }
}
