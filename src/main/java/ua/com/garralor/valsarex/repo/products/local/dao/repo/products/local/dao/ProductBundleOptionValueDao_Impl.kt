/*
 * Runs the bundle option value DAO operations against a Room database, each in a suspending write
 * transaction from performSuspending. One insert adapter, built in the constructor, turns each
 * entity into twelve bound parameters of an INSERT OR REPLACE. It converts booleans to integers
 * and passes price through MoneyRoomConverter, and save hands it the whole list. Delete by parent
 * article and clear prepare their own statements in the companion functions.
 */
package ua.com.garralor.valsarex.repo.products.local.dao.repo.products.local.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import ua.com.garralor.common.sdk.datasource.local.MoneyRoomConverter
import ua.com.garralor.valsarex.repo.products.local.entity.ProductBundleOptionValueEntity
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS", "NAME_SHADOWING", "NO_ACTUAL_FOR_EXPECT", "UNUSED_ANONYMOUS_PARAMETER")
public class ProductBundleOptionValueDao_Impl(
  `database`: RoomDatabase,
) : ProductBundleOptionValueDao {
  private val __db: RoomDatabase
  
  private val __insertAdapterOfProductBundleOptionValueEntity:
      EntityInsertAdapter<ProductBundleOptionValueEntity>

  init {
    this.__db = `database`
    this.__insertAdapterOfProductBundleOptionValueEntity = object :
        EntityInsertAdapter<ProductBundleOptionValueEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `product_bundle_option_values` (`parent_article`,`parent_option_id`,`id`,`article`,`image`,`label`,`qty`,`qty_decimal`,`min_sale_qty`,`qty_changeable`,`price`,`default`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

      // Each bind index matches the column order in createQuery, from parent_article at 1 to
      // default at 12, so the two must change together.
      protected override fun bind(statement: SQLiteStatement, entity: ProductBundleOptionValueEntity) {
        statement.bindText(1, entity.parentArticle)
        statement.bindLong(2, entity.parentOptionId.toLong())
        statement.bindLong(3, entity.id.toLong())
        statement.bindText(4, entity.article)
        statement.bindText(5, entity.image)
        statement.bindText(6, entity.label)
        statement.bindDouble(7, entity.qty.toDouble())
        // Booleans become 1 or 0; for example, qtyDecimal true, qtyChangeable false and default
        // true bind 1, 0 and 1 at positions 8, 10 and 12.
        val _tmp: Int = if (entity.qtyDecimal) 1 else 0
        statement.bindLong(8, _tmp.toLong())
        statement.bindDouble(9, entity.minSaleQty.toDouble())
        val _tmp_1: Int = if (entity.qtyChangeable) 1 else 0
        statement.bindLong(10, _tmp_1.toLong())
        // The converter can return null for a price, and in that case SQL NULL is stored at
        // position 11 instead of a number.
        val _tmp_2: Int? = MoneyRoomConverter.toDatabase(entity.price)
        if (_tmp_2 == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmp_2.toLong())
        }
        val _tmp_3: Int = if (entity.default) 1 else 0
        statement.bindLong(12, _tmp_3.toLong())
      }
    }
  }

  /**
   * Writable transaction: if any row in the list fails, none of this call's rows stay written.
   */
  public override suspend fun save(items: List<ProductBundleOptionValueEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    executeSaveOptionValues(this, items, _connection)
  }

  public override suspend fun delete(parentArticle: String): Unit = performSuspending(__db, false, true) { _connection ->
    executeDeleteOptionValuesByArticle(parentArticle, _connection)
  }

  public override suspend fun clear(): Unit = performSuspending(__db, false, true) { _connection ->
    executeClearOptionValues(_connection)
  }

  public companion object {
    public val requiredConverters: List<KClass<*>>
      get() = emptyList()

    private fun executeSaveOptionValues(
        __dao: ProductBundleOptionValueDao_Impl,
        items: List<ProductBundleOptionValueEntity>,
        __connection: SQLiteConnection,
    ) {
      __dao.__insertAdapterOfProductBundleOptionValueEntity.insert(__connection, items)
    }

    private fun executeDeleteOptionValuesByArticle(parentArticle: String, __connection:
        SQLiteConnection) {
      val _sql: String = "DELETE FROM product_bundle_option_values WHERE parent_article = ?"
      // use closes the statement after its single step, even when the delete throws.
      __connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, parentArticle)
        _stmt.step()
      }
    }

    private fun executeClearOptionValues(__connection: SQLiteConnection) {
      val _sql: String = "DELETE FROM product_bundle_option_values"
      __connection.prepare(_sql).use { _stmt -> _stmt.step() }
    }
  }
}
