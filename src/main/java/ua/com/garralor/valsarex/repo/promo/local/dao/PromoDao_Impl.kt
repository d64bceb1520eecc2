/*
 * Implements PromoDao on a RoomDatabase by preparing SQLite statements, binding arguments by
 * 1-based index and reading rows into PromoEntity objects. Reads go through performSuspending as
 * read-only calls outside a transaction, and writes as writable calls inside one. Inserts and
 * updates go to three statement adapters created once in init. savePromotions wraps the
 * interface's default body in a transaction so that its two writes commit together. Each prepared
 * statement is closed in a finally block, so it is released even when binding or stepping throws.
 */
package ua.com.garralor.valsarex.repo.promo.local.dao

import androidx.room.RoomDatabase
import androidx.room.EntityInsertAdapter
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import ua.com.garralor.valsarex.repo.promo.local.entity.PromoEntity
import ua.com.garralor.valsarex.repo.promo.local.entity.UpdatePromoModel

public class PromoDao_Impl(
  __db: RoomDatabase,
) : PromoDao {
  private val __db: RoomDatabase

  /**
   * Writes with INSERT OR REPLACE and is used only by savePromo.
   */
  private val __insertAdapterOfPromoEntity: EntityInsertAdapter<PromoEntity>

  /**
   * Writes with INSERT OR IGNORE and is used only by insertOrIgnorePromotions.
   */
  private val __insertAdapterOfPromoEntity_1: EntityInsertAdapter<PromoEntity>

  /**
   * Updates rows matched by id from UpdatePromoModel values and is used only by updatePromotions.
   */
  private val __updateAdapterOfUpdatePromoModelAsPromoEntity: EntityDeleteOrUpdateAdapter<UpdatePromoModel>

  init {
    this.__db = __db
    this.__insertAdapterOfPromoEntity = PromoEntityInsertAdapter()
    this.__insertAdapterOfPromoEntity_1 = PromoEntityIgnoreInsertAdapter()
    this.__updateAdapterOfUpdatePromoModelAsPromoEntity = UpdatePromoModelAdapter()
  }

  /**
   * The number of placeholders depends on the list size, so the SQL is built on each call rather
   * than kept as a constant. With an empty list nothing is appended between the parentheses, and
   * the statement ends in NOT IN ().
   */
  public override suspend fun clear(promotionsInUse: List<String>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM promotion_items WHERE id NOT IN (")
    val _inputSize: Int = promotionsInUse.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite parameters are 1-based, so the first id binds to index 1 and the n-th id to index
        // n, matching the n placeholders appended above.
        var _argIndex: Int = 1
        for (_item: String in promotionsInUse) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getPromo(id: String): PromoEntity? {
    val _sql: String = "SELECT * FROM promotion_items WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, id)
        // Looks up each column by name in the SELECT * result and throws if an expected column is
        // missing, before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDesc: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfDeepLink: Int = getColumnIndexOrThrow(_stmt, "deep_link")
        val _columnIndexOfFromUnixMs: Int = getColumnIndexOrThrow(_stmt, "from_date")
        val _columnIndexOfToUnixMs: Int = getColumnIndexOrThrow(_stmt, "to_date")
        val _columnIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "hash")
        val _result: PromoEntity?
        if (_stmt.step()) {
          val _tmpId: String = _stmt.getText(_columnIndexOfId)
          val _tmpDesc: String = _stmt.getText(_columnIndexOfDesc)
          val _tmpTitle: String = _stmt.getText(_columnIndexOfTitle)
          val _tmpImage: String = _stmt.getText(_columnIndexOfImage)
          // deep_link and hash are nullable columns, so they are checked with isNull before
          // reading. The other text columns are read as non-null strings.
          val _tmpDeepLink: String? = if (_stmt.isNull(_columnIndexOfDeepLink)) null else
              _stmt.getText(_columnIndexOfDeepLink)
          val _tmpFromUnixMs: Long = _stmt.getLong(_columnIndexOfFromUnixMs)
          val _tmpToUnixMs: Long = _stmt.getLong(_columnIndexOfToUnixMs)
          val _tmpHash: String? = if (_stmt.isNull(_columnIndexOfHash)) null else
              _stmt.getText(_columnIndexOfHash)
          _result = PromoEntity(_tmpId, _tmpDesc, _tmpTitle, _tmpImage, _tmpDeepLink,
              _tmpFromUnixMs, _tmpToUnixMs, _tmpHash)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getPromotions(promoIds: List<String>): List<PromoEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM promotion_items WHERE id in (")
    val _inputSize: Int = promoIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in promoIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDesc: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfDeepLink: Int = getColumnIndexOrThrow(_stmt, "deep_link")
        val _columnIndexOfFromUnixMs: Int = getColumnIndexOrThrow(_stmt, "from_date")
        val _columnIndexOfToUnixMs: Int = getColumnIndexOrThrow(_stmt, "to_date")
        val _columnIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "hash")
        val _result: MutableList<PromoEntity> = ArrayList()
        // Builds one entity per returned row, and ids with no matching row are simply absent. The
        // query has no ORDER BY, so the result order need not match promoIds.
        while (_stmt.step()) {
          val _tmpId: String = _stmt.getText(_columnIndexOfId)
          val _tmpDesc: String = _stmt.getText(_columnIndexOfDesc)
          val _tmpTitle: String = _stmt.getText(_columnIndexOfTitle)
          val _tmpImage: String = _stmt.getText(_columnIndexOfImage)
          val _tmpDeepLink: String? = if (_stmt.isNull(_columnIndexOfDeepLink)) null else
              _stmt.getText(_columnIndexOfDeepLink)
          val _tmpFromUnixMs: Long = _stmt.getLong(_columnIndexOfFromUnixMs)
          val _tmpToUnixMs: Long = _stmt.getLong(_columnIndexOfToUnixMs)
          val _tmpHash: String? = if (_stmt.isNull(_columnIndexOfHash)) null else
              _stmt.getText(_columnIndexOfHash)
          _result.add(PromoEntity(_tmpId, _tmpDesc, _tmpTitle, _tmpImage, _tmpDeepLink,
              _tmpFromUnixMs, _tmpToUnixMs, _tmpHash))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun insertOrIgnorePromotions(list: List<PromoEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPromoEntity_1.insert(_connection, list)
  }

  public override suspend fun savePromo(entity: PromoEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPromoEntity.insert(_connection, entity)
  }

  public override suspend fun savePromotions(list: List<PromoEntity>) {
    performInTransactionSuspending(__db) {
      super@PromoDao_Impl.savePromotions(list)
    }
  }

  public override suspend fun updatePromotions(list: List<UpdatePromoModel>) {
    // handleMultiple runs the update statement once per list item. An item whose id has no row
    // changes nothing.
    return performSuspending(__db, false, true) { _connection ->
      __updateAdapterOfUpdatePromoModelAsPromoEntity.handleMultiple(_connection, list)
    }
  }

  public override suspend fun clear() {
    val _sql: String = "DELETE FROM promotion_items"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list, because every column binds as plain text or a long and needs no type
     * converter class.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
