/*
 * Deletes the compare_products rows whose product_article equals the given entity's article. Only
 * the article is bound, so other entity fields play no part in matching, and no match deletes
 * nothing.
 */
package ua.com.garralor.valsarex.repo.comparison.local

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import ua.com.garralor.valsarex.repo.products.local.entity.ProductCompareEntity

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION")
internal class ProductCompareDaoImplClosure2 : EntityDeleteOrUpdateAdapter<ProductCompareEntity>() {
    protected override fun createQuery(): String = "DELETE FROM `compare_products` WHERE `product_article` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: ProductCompareEntity) {
        statement.bindText(1, entity.article)
    }
}
