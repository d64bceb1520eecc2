/*
 * Stores and removes wholesale price rows per article in the Room table product_wholesale. A
 * single insert adapter is built with each instance and reused by every save call. Each suspend
 * method passes its SQL to performSuspending with isReadOnly false and inTransaction true, so each
 * call runs inside one write transaction. save upserts rows. The two clear overloads delete either
 * every row or only one article's rows.
 */
package ua.com.garralor.valsarex.repo.products.local.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import kotlin.reflect.KClass

import ua.com.garralor.valsarex.repo.products.local.entity.ProductWholesaleEntity

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL", "UNNECESSARY_NOT_NULL_ASSERTION", "UNUSED_ANONYMOUS_PARAMETER", "cast", "removal", "unchecked_cast")
public class ProductWholesaleDao_Impl(
  private val __db: RoomDatabase,
) : ProductWholesaleDao {
  /**
   * Binds article, qty and price to the placeholders by position, so the bind indices must follow
   * the column order in createQuery. Because of OR REPLACE, a row that breaks a key or unique
   * constraint replaces the existing row instead of failing the insert.
   */
  private val __insertAdapterOfProductWholesaleEntity: EntityInsertAdapter<ProductWholesaleEntity> = object : EntityInsertAdapter<ProductWholesaleEntity>() {
    public override fun createQuery(): String = "INSERT OR REPLACE INTO `product_wholesale` (`article`,`qty`,`price`) VALUES (?,?,?)"

    public override fun bind(statement: SQLiteStatement, entity: ProductWholesaleEntity) {
      statement.bindText(1, entity.article)
      // qty and price are widened to Long because integer parameters are bound through bindLong.
      statement.bindLong(2, entity.qty.toLong())
      statement.bindLong(3, entity.price.toLong())
    }
  }

  /**
   * Inserts every item through the shared adapter inside the transaction. An empty list writes
   * nothing.
   */
  public override suspend fun save(items: List<ProductWholesaleEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfProductWholesaleEntity.insert(_connection, items)
  }

  public override suspend fun clear(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmtClear: SQLiteStatement = _connection.prepare("DELETE FROM product_wholesale")
    // The finally block closes the prepared statement even when step throws.
    try {
      _stmtClear.step()
    } finally {
      _stmtClear.close()
    }
  }

  /**
   * Removes only the rows whose article equals the argument. If nothing matches, no rows change.
   */
  public override suspend fun clear(article: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmtClear: SQLiteStatement = _connection.prepare("DELETE FROM product_wholesale WHERE article = ?")
    try {
      var _argIndex: Int = 1
      _stmtClear.bindText(_argIndex, article)
      _stmtClear.step()
    } finally {
      _stmtClear.close()
    }
  }

  public companion object {
    /**
     * None of the bound columns needs a type converter, so the list is empty.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
