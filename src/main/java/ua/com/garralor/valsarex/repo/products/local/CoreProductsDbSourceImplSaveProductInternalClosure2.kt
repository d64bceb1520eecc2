/*
 * Holds one product update as a suspend function object; invoking it turns the ProductDto into
 * ContentValues and writes them through impl's writable database, matching rows by article.
 */
package ua.com.garralor.valsarex.repo.products.local

import android.database.sqlite.SQLiteDatabase
import ua.com.garralor.valsarex.repo.products.local.entity.toContentValues
import ua.com.garralor.valsarex.repo.products.local.models.ProductDto

/**
 * The separate article parameter, not the product, picks which rows are updated.
 */
internal class CoreProductsDbSourceImplSaveProductInternalClosure2(
    private val product: ProductDto,
    private val impl: CoreProductsDbSourceImpl,
    private val article: String
) : suspend () -> Int? {

    // Updates the stored row for the given article; null when the product yields no values.
    override suspend fun invoke(): Int? {
        val contentValues = product.toContentValues()
        contentValues?.let {
            // Returns the number of rows changed; CONFLICT_IGNORE makes a constraint conflict skip
            // the update instead of failing.
            return impl.db.openHelper.writableDatabase
                .update("products", SQLiteDatabase.CONFLICT_IGNORE, contentValues, "article=?", arrayOf(article))
        }
        return null
    }
}
