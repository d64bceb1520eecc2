/*
 * Runs the bundle option DAO operations against a Room database, each inside a suspending write
 * transaction from performSuspending. The constructor keeps the database and builds one insert
 * adapter, which save reuses for the whole list. Delete and clear each prepare their own DELETE
 * statement. The companion functions do the SQL work on the connection they are given.
 */
package ua.com.garralor.valsarex.repo.products.local.dao.repo.products.local.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import ua.com.garralor.valsarex.repo.products.local.entity.ProductBundleOptionEntity
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS", "NAME_SHADOWING", "NO_ACTUAL_FOR_EXPECT", "UNUSED_ANONYMOUS_PARAMETER")
public class ProductBundleOptionDao_Impl(
  `database`: RoomDatabase,
) : ProductBundleOptionDao {
  private val __db: RoomDatabase
  
  private val __insertAdapterOfProductBundleOptionEntity: EntityInsertAdapter<ProductBundleOptionEntity>

  init {
    this.__db = `database`
    this.__insertAdapterOfProductBundleOptionEntity = object :
        EntityInsertAdapter<ProductBundleOptionEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `product_bundle_options` (`parent_article`,`id`,`label`) VALUES (?,?,?)"

      // Positions 1 to 3 must follow the column order in createQuery; reordering either one
      // without the other writes values into the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: ProductBundleOptionEntity) {
        statement.bindText(1, entity.parentArticle)
        statement.bindLong(2, entity.id.toLong())
        statement.bindText(3, entity.label)
      }
    }
  }

  /**
   * The arguments false and true ask for a writable connection inside a transaction, so a failure
   * partway through the list rolls back the rows already written in this call.
   */
  public override suspend fun save(items: List<ProductBundleOptionEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    executeSaveOptions(this, items, _connection)
  }

  public override suspend fun delete(parentArticle: String): Unit = performSuspending(__db, false, true) { _connection ->
    executeDeleteOptionsByArticle(parentArticle, _connection)
  }

  public override suspend fun clear(): Unit = performSuspending(__db, false, true) { _connection ->
    executeClearOptions(_connection)
  }

  public companion object {
    public val requiredConverters: List<KClass<*>>
      get() = emptyList()

    private fun executeSaveOptions(
        __dao: ProductBundleOptionDao_Impl,
        items: List<ProductBundleOptionEntity>,
        __connection: SQLiteConnection,
    ) {
      __dao.__insertAdapterOfProductBundleOptionEntity.insert(__connection, items)
    }

    private fun executeDeleteOptionsByArticle(parentArticle: String, __connection:
        SQLiteConnection) {
      val _sql: String = "DELETE FROM product_bundle_options WHERE parent_article = ?"
      // use closes the prepared statement even when step throws.
      __connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, parentArticle)
        // A single step runs the delete; a parent article with no rows simply removes nothing.
        _stmt.step()
      }
    }

    private fun executeClearOptions(__connection: SQLiteConnection) {
      val _sql: String = "DELETE FROM product_bundle_options"
      __connection.prepare(_sql).use { _stmt -> _stmt.step() }
    }
  }
}
