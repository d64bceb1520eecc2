/*
 * Stores which promotions are popular as bare IDs in popular_promotions and reads their full
 * details back by joining promotion_items. Writes go through performSuspending as read-write
 * transactions, while getPromotionsInUse runs read-only without one. The popular list is a Flow
 * that re-runs its query whenever either joined table changes, so saves, clears and promotion
 * updates reach callers without polling.
 */
package ua.com.garralor.valsarex.repo.promo.local.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

import ua.com.garralor.valsarex.repo.promo.local.entity.PopularPromoEntity
import ua.com.garralor.valsarex.repo.promo.local.entity.PromoEntity

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION")
public class PopularPromoDao_Impl(
  __db: RoomDatabase,
) : PopularPromoDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfPopularPromoEntity: EntityInsertAdapter<PopularPromoEntity>
  init {
    this.__db = __db
    // Only promoId is bound, and a row that conflicts with an existing one replaces it rather than
    // raising an error.
    this.__insertAdapterOfPopularPromoEntity = object : EntityInsertAdapter<PopularPromoEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `popular_promotions` (`promotion_id`) VALUES (?)"

      protected override fun bind(statement: SQLiteStatement, entity: PopularPromoEntity) {
        statement.bindText(1, entity.promoId)
      }
    }
  }

  /**
   * The whole list is inserted inside one transaction, so a failure partway leaves none of it
   * written, and an empty list writes nothing.
   */
  public override suspend fun savePopularPromotion(item: List<PopularPromoEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPopularPromoEntity.insert(_connection, item)
  }

  public override suspend fun clear(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM popular_promotions"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public override fun getPopularPromotionsFlow(): Flow<List<PromoEntity>> {
    // The inner join drops any popular ID with no matching promotion_items.id, so the result can
    // be shorter than popular_promotions.
    val _sql: String = "SELECT promotion_items.* FROM popular_promotions INNER JOIN promotion_items ON popular_promotions.promotion_id = promotion_items.id"
    // Both tables are observed because the result depends on each, and a change to either re-runs
    // the query and emits a fresh list.
    return createFlow(__db, false, arrayOf("popular_promotions", "promotion_items")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfDeepLink: Int = getColumnIndexOrThrow(_stmt, "deep_link")
        val _columnIndexOfFromDate: Int = getColumnIndexOrThrow(_stmt, "from_date")
        val _columnIndexOfToDate: Int = getColumnIndexOrThrow(_stmt, "to_date")
        val _columnIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "hash")
        val _result: MutableList<PromoEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: PromoEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpDeepLink: String?
          if (_stmt.isNull(_columnIndexOfDeepLink)) {
            _tmpDeepLink = null
          } else {
            _tmpDeepLink = _stmt.getText(_columnIndexOfDeepLink)
          }
          val _tmpFromDate: Long
          _tmpFromDate = _stmt.getLong(_columnIndexOfFromDate)
          val _tmpToDate: Long
          _tmpToDate = _stmt.getLong(_columnIndexOfToDate)
          val _tmpHash: String?
          if (_stmt.isNull(_columnIndexOfHash)) {
            _tmpHash = null
          } else {
            _tmpHash = _stmt.getText(_columnIndexOfHash)
          }
          _item = PromoEntity(_tmpId,_tmpDescription,_tmpTitle,_tmpImageUrl,_tmpDeepLink,_tmpFromDate,_tmpToDate,_tmpHash)
          _result.add(_item)
        }
        _result
      }
    }
  }

  public override suspend fun getPromotionsInUse(currentTime: Long): List<String> {
    // The comparison is strict: with currentTime 1000, a to_date of 1000 is excluded and 1001 is
    // included. from_date is not checked, so promotions that have not started yet still count.
    val _sql: String = "SELECT promotion_items.id FROM promotion_items where ? < promotion_items.to_date"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, currentTime)
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          // Index 0 is the only selected column, promotion_items.id.
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        _result
      }
    }
  }

  public companion object {
    /**
     * Empty because every value bound or read here is a plain String or Long.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
