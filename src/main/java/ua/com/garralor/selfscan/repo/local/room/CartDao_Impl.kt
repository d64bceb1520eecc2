/*
 * Implements CartDao on a RoomDatabase by preparing SQLite statements directly. Writes run through
 * performSuspending as read-write transactions and reuse per-entity adapters that are built once
 * in init, while single-row reads run read-only. The cart flow walks the matching carts rows
 * twice. The first pass collects their store ids, __fetchRelationshipCartProducts then loads every
 * cart_products row for those ids into per-id lists, and the second pass builds a CartWithProducts
 * from the first row. Each prepared statement is closed in a finally block after its rows are
 * read.
 */
package ua.com.garralor.selfscan.repo.local.room

import androidx.collection.LongSparseArray
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class CartDao_Impl(
  __db: RoomDatabase,
) : CartDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfCartEntity: EntityInsertAdapter<CartEntity>

  private val __insertAdapterOfCartProductEntity: EntityInsertAdapter<CartProductEntity>

  private val __updateAdapterOfCartEntity: EntityDeleteOrUpdateAdapter<CartEntity>

  init {
    this.__db = __db
    // Backs saveCartEntity, and because of OR REPLACE, inserting a cart whose key already exists
    // replaces that row.
    this.__insertAdapterOfCartEntity = object : EntityInsertAdapter<CartEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `carts` (`store_id`,`order_amount`,`discount_amount`,`extra_bonus_amount`,`item_count`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: CartEntity) {
        // Bind positions follow the column order in the INSERT text, with the cart's id going into
        // store_id.
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.orderAmount.toLong())
        statement.bindLong(3, entity.discountAmount.toLong())
        statement.bindLong(4, entity.extraBonusAmount.toLong())
        statement.bindLong(5, entity.itemCount.toLong())
      }
    }
    this.__insertAdapterOfCartProductEntity = object : EntityInsertAdapter<CartProductEntity>() {
      // nullif turns an id of 0 into NULL, which lets an auto-assigned key column pick a new id.
      // For example, a new product with id 0 gets the next row id, while a product with id 7
      // replaces row 7.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `cart_products` (`id`,`barcode`,`cart_id`,`name`,`count`,`can_add`,`price`,`total_price`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: CartProductEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.barcode)
        statement.bindLong(3, entity.cartId.toLong())
        statement.bindText(4, entity.name)
        statement.bindLong(5, entity.count.toLong())
        // SQLite has no boolean type, so canAdd is stored as 1 or 0 and is read back as "not
        // zero".
        val _tmp: Int = if (entity.canAdd) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        statement.bindLong(7, entity.price.toLong())
        statement.bindLong(8, entity.totalPrice.toLong())
      }
    }
    this.__updateAdapterOfCartEntity = object : EntityDeleteOrUpdateAdapter<CartEntity>() {
      // The row is found by its current store_id, and the new store_id is bound from the same
      // entity.id, so the key never changes. If no cart with that id exists, zero rows change and
      // nothing is inserted.
      protected override fun createQuery(): String = "UPDATE OR REPLACE `carts` SET `store_id` = ?,`order_amount` = ?,`discount_amount` = ?,`extra_bonus_amount` = ?,`item_count` = ? WHERE `store_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: CartEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.orderAmount.toLong())
        statement.bindLong(3, entity.discountAmount.toLong())
        statement.bindLong(4, entity.extraBonusAmount.toLong())
        statement.bindLong(5, entity.itemCount.toLong())
        // Position 6 fills the WHERE placeholder and not a column value.
        statement.bindLong(6, entity.id.toLong())
      }
    }
  }

  /**
   * The flags ask for a writable connection inside a transaction, the same as every other write
   * here.
   */
  public override suspend fun clearCart(storeId: Int): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE from carts WHERE store_id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, storeId.toLong())
      _stmt.step()
    } finally {
      // Closing in finally frees the statement even when step throws.
      _stmt.close()
    }
  }

  public override suspend fun clearProducts(storeId: Int): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE from cart_products WHERE cart_id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, storeId.toLong())
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override fun getCartWithProductsFlow(storeId: Int): Flow<CartWithProducts?> {
    val _sql: String = "SELECT * FROM carts WHERE store_id = ?"
    // The flow re-runs the query whenever either listed table changes, so saving products re-emits
    // the cart even when the carts row is unchanged.
    return createFlow(__db, true, arrayOf("cart_products", "carts")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, storeId.toLong())
        val _columnIndexOfStoreId: Int = getColumnIndexOrThrow(_stmt, "store_id")
        val _columnIndexOfOrderAmount: Int = getColumnIndexOrThrow(_stmt, "order_amount")
        val _columnIndexOfDiscountAmount: Int = getColumnIndexOrThrow(_stmt, "discount_amount")
        val _columnIndexOfExtraBonusAmount: Int = getColumnIndexOrThrow(_stmt, "extra_bonus_amount")
        val _columnIndexOfItemCount: Int = getColumnIndexOrThrow(_stmt, "item_count")
        // Maps each cart's store id to its product list, and __fetchRelationshipCartProducts fills
        // the lists.
        val _collectionProducts: LongSparseArray<MutableList<CartProductEntity>> = LongSparseArray<MutableList<CartProductEntity>>()
        // The first pass only registers keys, and a repeated store id keeps the single list it
        // already has.
        while (_stmt.step()) {
          val _key: Long = _stmt.getLong(_columnIndexOfStoreId)
          if (!_collectionProducts.containsKey(_key)) {
            _collectionProducts.put(_key, mutableListOf<CartProductEntity>())
          }
        }
        // reset rewinds the same statement so the rows can be read again after the products are
        // loaded.
        _stmt.reset()
        __fetchRelationshipCartProducts(_connection, _collectionProducts)
        val _result: CartWithProducts?
        if (_stmt.step()) {
          val _item: CartEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfStoreId).toInt()
          val _tmpOrderAmount: Int
          _tmpOrderAmount = _stmt.getLong(_columnIndexOfOrderAmount).toInt()
          val _tmpDiscountAmount: Int
          _tmpDiscountAmount = _stmt.getLong(_columnIndexOfDiscountAmount).toInt()
          val _tmpExtraBonusAmount: Int
          _tmpExtraBonusAmount = _stmt.getLong(_columnIndexOfExtraBonusAmount).toInt()
          val _tmpItemCount: Int
          _tmpItemCount = _stmt.getLong(_columnIndexOfItemCount).toInt()
          _item = CartEntity(_tmpId,_tmpOrderAmount,_tmpDiscountAmount,_tmpExtraBonusAmount,_tmpItemCount)
          val _tmpProductsCollection: MutableList<CartProductEntity>?
          val _key_1: Long
          _key_1 = _stmt.getLong(_columnIndexOfStoreId)
          _tmpProductsCollection = _collectionProducts.get(_key_1)
          // The first pass put a list under every row's store id, so this error is reached only if
          // the map and rows disagree.
          if (_tmpProductsCollection == null) {
            error("Required value was null.")
          }
          _result = CartWithProducts(_item,_tmpProductsCollection)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getProduct(barcode: String, cartId: Int): CartProductEntity? {
    val _sql: String = "SELECT * FROM cart_products WHERE barcode =? AND cart_id = ?"
    // Read-only and outside a transaction, because this is a single SELECT.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, barcode)
        _argIndex = 2
        _stmt.bindLong(_argIndex, cartId.toLong())
        // getColumnIndexOrThrow fails here, before any row is read, if the table lacks one of
        // these columns.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfCartId: Int = getColumnIndexOrThrow(_stmt, "cart_id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count")
        val _columnIndexOfCanAdd: Int = getColumnIndexOrThrow(_stmt, "can_add")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfTotalPrice: Int = getColumnIndexOrThrow(_stmt, "total_price")
        val _result: CartProductEntity?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpBarcode: String
          _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
          val _tmpCartId: Int
          _tmpCartId = _stmt.getLong(_columnIndexOfCartId).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpCount: Int
          _tmpCount = _stmt.getLong(_columnIndexOfCount).toInt()
          val _tmpCanAdd: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfCanAdd).toInt()
          _tmpCanAdd = _tmp != 0
          val _tmpPrice: Int
          _tmpPrice = _stmt.getLong(_columnIndexOfPrice).toInt()
          val _tmpTotalPrice: Int
          _tmpTotalPrice = _stmt.getLong(_columnIndexOfTotalPrice).toInt()
          _result = CartProductEntity(_tmpId,_tmpBarcode,_tmpCartId,_tmpName,_tmpCount,_tmpCanAdd,_tmpPrice,_tmpTotalPrice)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun hasActiveCart(storeId: Int): Boolean {
    val _sql: String = "SELECT EXISTS(SELECT 1 FROM carts WHERE store_id = ?)"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, storeId.toLong())
        val _result: Boolean
        // EXISTS always produces one row holding 1 or 0, and the else branch covers a statement
        // that yields no row.
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp != 0
        } else {
          _result = false
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The insert adapter writes the cart with INSERT OR REPLACE.
   */
  public override suspend fun saveCartEntity(cart: CartEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfCartEntity.insert(_connection, cart)
  }

  /**
   * All products are written inside the one transaction from performSuspending, so a failure part
   * way rolls back the whole list.
   */
  public override suspend fun saveProducts(products: List<CartProductEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfCartProductEntity.insert(_connection, products)
  }

  /**
   * handle runs the UPDATE OR REPLACE statement for this single cart.
   */
  public override suspend fun updateCart(cart: CartEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfCartEntity.handle(_connection, cart)
  }

  /**
   * Appends every cart_products row whose cart_id is a key of _map to that key's list. The lists
   * are changed in place, and nothing is returned.
   */
  private fun __fetchRelationshipCartProducts(_connection: SQLiteConnection,
      _map: LongSparseArray<MutableList<CartProductEntity>>) {
    // With no keys there is nothing to query, and this also avoids building an empty IN ().
    if (_map.isEmpty()) {
      return
    }
    // More than 999 keys would exceed the older SQLite default of 999 bound parameters in one
    // statement, so the map is split into smaller maps. Each smaller map goes back through this
    // method, and the results land in the same lists.
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipCartProducts(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`barcode`,`cart_id`,`name`,`count`,`can_add`,`price`,`total_price` FROM `cart_products` WHERE `cart_id` IN (")
    val _inputSize: Int = _map.size()
    // One placeholder is added per key, so for 3 keys the clause reads IN (?,?,?).
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Keys are bound in map order, starting at index 1, so position i + 1 holds keyAt(i).
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      // If the result has no cart_id column, the lists stay empty.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "cart_id")
      if (_itemKeyIndex == -1) {
        return
      }
      // Fixed positions are safe because the SELECT names its columns explicitly in this order.
      val _columnIndexOfId: Int = 0
      val _columnIndexOfBarcode: Int = 1
      val _columnIndexOfCartId: Int = 2
      val _columnIndexOfName: Int = 3
      val _columnIndexOfCount: Int = 4
      val _columnIndexOfCanAdd: Int = 5
      val _columnIndexOfPrice: Int = 6
      val _columnIndexOfTotalPrice: Int = 7
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        val _tmpRelation: MutableList<CartProductEntity>? = _map.get(_tmpKey)
        // A row whose cart_id has no list in the map is skipped.
        if (_tmpRelation != null) {
          val _item_1: CartProductEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpBarcode: String
          _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
          val _tmpCartId: Int
          _tmpCartId = _stmt.getLong(_columnIndexOfCartId).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpCount: Int
          _tmpCount = _stmt.getLong(_columnIndexOfCount).toInt()
          val _tmpCanAdd: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfCanAdd).toInt()
          _tmpCanAdd = _tmp != 0
          val _tmpPrice: Int
          _tmpPrice = _stmt.getLong(_columnIndexOfPrice).toInt()
          val _tmpTotalPrice: Int
          _tmpTotalPrice = _stmt.getLong(_columnIndexOfTotalPrice).toInt()
          _item_1 = CartProductEntity(_tmpId,_tmpBarcode,_tmpCartId,_tmpName,_tmpCount,_tmpCanAdd,_tmpPrice,_tmpTotalPrice)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * No type converters are needed, because every column maps to an Int, String or Boolean.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
