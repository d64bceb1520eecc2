package ua.com.garralor.planner.repo.local.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom.Companion.createFlowable
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import io.reactivex.Flowable
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass
import ua.com.garralor.planner.repo.local.db.entity.PlannerItemEntity

/**
 * Implements PlannerItemDao on the planner_list_item table of a Room database. Every write method
 * goes through performSuspending in a write transaction. The two read methods build observable
 * queries that run again whenever that table changes.
 */
@Suppress("DEPRECATION", "UNCHECKED_CAST")
class PlannerItemDao_Impl(
  __db: RoomDatabase,
) : PlannerItemDao() {
  /**
   * Every method runs against this database: prepared statements, transactions and change tracking
   * all come from the connections it hands out.
   */
  private val __db: RoomDatabase

  /**
   * Insert adapter shared by insert and insertAll. insertNew goes through a separate adapter, so a
   * change to one insert path does not alter the other.
   */
  private val __insertAdapterOfPlannerItemEntity: EntityInsertAdapter<PlannerItemEntity>

  /**
   * Second insert adapter, used only by insertNew.
   */
  private val __insertAdapterOfPlannerItemEntity_1: EntityInsertAdapter<PlannerItemEntity>

  /**
   * Removes rows for deleteAll(items); the no-argument deleteAll runs its own SQL and never
   * touches this adapter.
   */
  private val __deleteAdapterOfPlannerItemEntity:
      EntityDeleteOrUpdateAdapter<PlannerItemEntity>

  /**
   * Shared by update for one entity and by updateOld for a list.
   */
  private val __updateAdapterOfPlannerItemEntity:
      EntityDeleteOrUpdateAdapter<PlannerItemEntity>

  /**
   * The four adapters are created once per DAO instance and then reused by every call, so later
   * calls need no setup.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfPlannerItemEntity = PlannerItemDaoImplClosure()
    this.__insertAdapterOfPlannerItemEntity_1 = PlannerItemDaoImplClosure2()
    this.__deleteAdapterOfPlannerItemEntity = PlannerItemDaoImplClosure3()
    this.__updateAdapterOfPlannerItemEntity = PlannerItemDaoImplClosure4()
  }

  /**
   * Runs the insert in a write transaction and returns the row id that insertAndReturnId reports
   * for the new row.
   */
  override suspend fun insert(plannerItem: PlannerItemEntity): Long = performSuspending(
      db = this.__db,
      isReadOnly = false,
      inTransaction = true
  ) { __connection_ ->
    __insertAdapterOfPlannerItemEntity.insertAndReturnId(__connection_, plannerItem)
  }

  /**
   * The whole list is written inside one transaction. If any row throws, the exception propagates
   * and the transaction rolls back, so no row from this call stays. An empty list writes nothing.
   */
  override suspend fun insertAll(plannerItems: List<PlannerItemEntity>): Unit = performSuspending(
      db = this.__db,
      isReadOnly = false,
      inTransaction = true
  ) { __connection_ ->
    __insertAdapterOfPlannerItemEntity.insert(__connection_, plannerItems)
  }

  /**
   * Works like insertAll, with the same one-transaction, all-or-nothing rule, but uses the second
   * insert adapter.
   */
  override suspend fun insertNew(items: List<PlannerItemEntity>): Unit = performSuspending(
      db = this.__db,
      isReadOnly = false,
      inTransaction = true
  ) { __connection_ ->
    __insertAdapterOfPlannerItemEntity_1.insert(__connection_, items)
  }

  /**
   * Updates every entity in the list inside one transaction. An entity whose row the adapter
   * cannot match changes nothing and raises no error.
   */
  override suspend fun updateOld(items: List<PlannerItemEntity>): Unit = performSuspending(
      db = this.__db,
      isReadOnly = false,
      inTransaction = true
  ) { __connection_ ->
    __updateAdapterOfPlannerItemEntity.handleMultiple(__connection_, items)
  }

  /**
   * Updates a single entity through the same adapter as updateOld, in its own transaction.
   */
  override suspend fun update(plannerItem: PlannerItemEntity): Unit = performSuspending(
      db = this.__db,
      isReadOnly = false,
      inTransaction = true
  ) { __connection_ ->
    __updateAdapterOfPlannerItemEntity.handle(__connection_, plannerItem)
  }

  /**
   * Removes the rows of the given entities in one transaction; an empty list removes nothing.
   */
  override suspend fun deleteAll(items: List<PlannerItemEntity>): Unit = performSuspending(
      db = this.__db,
      isReadOnly = false,
      inTransaction = true
  ) { __connection_ ->
    __deleteAdapterOfPlannerItemEntity.handleMultiple(__connection_, items)
  }

  /**
   * Physically removes every row in the table, across all planners. By contrast, markItemAsDeleted
   * and deleteAllBoughtItems only set is_deleted and keep the rows.
   */
  override suspend fun deleteAll() {
    val _sql_ = "DELETE FROM planner_list_item"
    performSuspending<Unit>(db = this.__db, isReadOnly = false, inTransaction = true) { __connection_ ->
      __connection_.prepare(_sql_).use { _stmt_ ->
        _stmt_.step()
      }
    }
  }

  /**
   * Emits the item that matches both ids and queries again after each write to planner_list_item,
   * so subscribers see later changes to that item.
   */
  public override fun getPlannerListItem(plannerUuid: String, itemUuid: String):
      Flowable<PlannerItemEntity> {
    // SQLite LIKE ignores ASCII case, and a % or _ inside an argument acts as a wildcard. For an
    // exact match, the ids must not contain those characters.
    val _sql_ =
        "SELECT * FROM planner_list_item WHERE planner_uuid LIKE ? AND uuid LIKE ?"
    // false means the query does not run inside a transaction. The table array names what the
    // invalidation tracker watches to trigger a new emission.
    return createFlowable(this.__db, false, arrayOf("planner_list_item")) { __connection_ ->
      __connection_.prepare(_sql_).use { _stmt_ ->
        var _argIndex_ = 1
        // Parameter indexes start at 1 and follow the order of the ? marks: 1 is the planner id, 2
        // is the item id.
        _stmt_.bindText(_argIndex_, plannerUuid)
        _argIndex_ = 2
        _stmt_.bindText(_argIndex_, itemUuid)
        // Each column position is looked up by name once, before any row is read. SELECT *
        // therefore maps correctly even if the table's column order differs, and a missing column
        // throws instead of giving a wrong value.
        val _columnIndexOfUuid_ = getColumnIndexOrThrow(_stmt_, "uuid")
        val _columnIndexOfPlannerUuid_ = getColumnIndexOrThrow(_stmt_, "planner_uuid")
        val _columnIndexOfTagUuid_ = getColumnIndexOrThrow(_stmt_, "tag_uuid")
        val _columnIndexOfCategoryUuid_ = getColumnIndexOrThrow(_stmt_, "category_uuid")
        val _columnIndexOfIsCategoryUuidModified_ = getColumnIndexOrThrow(_stmt_,
            "is_category_uuid_modified")
        val _columnIndexOfName_ = getColumnIndexOrThrow(_stmt_, "name")
        val _columnIndexOfIsNameModified_ = getColumnIndexOrThrow(_stmt_, "is_name_modified")
        val _columnIndexOfBarcode_ = getColumnIndexOrThrow(_stmt_, "barcode")
        val _columnIndexOfCount_ = getColumnIndexOrThrow(_stmt_, "count")
        val _columnIndexOfIsCountModified_ = getColumnIndexOrThrow(_stmt_, "is_count_modified")
        val _columnIndexOfMeasure_ = getColumnIndexOrThrow(_stmt_, "measure")
        val _columnIndexOfIsMeasureModified_ = getColumnIndexOrThrow(_stmt_,
            "is_measure_modified")
        val _columnIndexOfPrice_ = getColumnIndexOrThrow(_stmt_, "price")
        val _columnIndexOfIsPriceModified_ = getColumnIndexOrThrow(_stmt_, "is_price_modified")
        val _columnIndexOfNote_ = getColumnIndexOrThrow(_stmt_, "note")
        val _columnIndexOfIsNoteModified_ = getColumnIndexOrThrow(_stmt_, "is_note_modified")
        val _columnIndexOfIsBought_ = getColumnIndexOrThrow(_stmt_, "is_bought")
        val _columnIndexOfIsBoughtModified_ = getColumnIndexOrThrow(_stmt_, "is_bought_modified")
        val _columnIndexOfIsDeleted_ = getColumnIndexOrThrow(_stmt_, "is_deleted")
        val _columnIndexOfIsNew_ = getColumnIndexOrThrow(_stmt_, "is_new")
        val _result_: PlannerItemEntity?
        if (_stmt_.step()) {
          val _tmpUuid_: String
          _tmpUuid_ = _stmt_.getText(_columnIndexOfUuid_)
          val _tmpPlannerUuid_: String
          _tmpPlannerUuid_ = _stmt_.getText(_columnIndexOfPlannerUuid_)
          val _tmpTagUuid_: String
          _tmpTagUuid_ = _stmt_.getText(_columnIndexOfTagUuid_)
          val _tmpCategoryUuid_: String
          _tmpCategoryUuid_ = _stmt_.getText(_columnIndexOfCategoryUuid_)
          val _tmpIsCategoryUuidModified_: Boolean
          val _tmp_: Int
          // Flags are stored as integers, and any nonzero value counts as true. For example, a
          // stored 1 or 2 gives true and 0 gives false.
          _tmp_ = _stmt_.getLong(_columnIndexOfIsCategoryUuidModified_).toInt()
          _tmpIsCategoryUuidModified_ = _tmp_ != 0
          val _tmpName_: String
          _tmpName_ = _stmt_.getText(_columnIndexOfName_)
          val _tmpIsNameModified_: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt_.getLong(_columnIndexOfIsNameModified_).toInt()
          _tmpIsNameModified_ = _tmp_1 != 0
          val _tmpBarcode_: String
          _tmpBarcode_ = _stmt_.getText(_columnIndexOfBarcode_)
          val _tmpCount_: Long
          _tmpCount_ = _stmt_.getLong(_columnIndexOfCount_)
          val _tmpIsCountModified_: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt_.getLong(_columnIndexOfIsCountModified_).toInt()
          _tmpIsCountModified_ = _tmp_2 != 0
          val _tmpMeasure_: Int
          // measure is stored as a long and narrowed to Int here; count and price stay Long.
          _tmpMeasure_ = _stmt_.getLong(_columnIndexOfMeasure_).toInt()
          val _tmpIsMeasureModified_: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt_.getLong(_columnIndexOfIsMeasureModified_).toInt()
          _tmpIsMeasureModified_ = _tmp_3 != 0
          val _tmpPrice_: Long
          _tmpPrice_ = _stmt_.getLong(_columnIndexOfPrice_)
          val _tmpIsPriceModified_: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt_.getLong(_columnIndexOfIsPriceModified_).toInt()
          _tmpIsPriceModified_ = _tmp_4 != 0
          val _tmpNote_: String
          _tmpNote_ = _stmt_.getText(_columnIndexOfNote_)
          val _tmpIsNoteModified_: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt_.getLong(_columnIndexOfIsNoteModified_).toInt()
          _tmpIsNoteModified_ = _tmp_5 != 0
          val _tmpIsBought_: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt_.getLong(_columnIndexOfIsBought_).toInt()
          _tmpIsBought_ = _tmp_6 != 0
          val _tmpIsBoughtModified_: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt_.getLong(_columnIndexOfIsBoughtModified_).toInt()
          _tmpIsBoughtModified_ = _tmp_7 != 0
          val _tmpIsDeleted_: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt_.getLong(_columnIndexOfIsDeleted_).toInt()
          _tmpIsDeleted_ = _tmp_8 != 0
          val _tmpIsNew_: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt_.getLong(_columnIndexOfIsNew_).toInt()
          _tmpIsNew_ = _tmp_9 != 0
          // Column uuid fills id and tag_uuid fills tagId; every other column goes to the field of
          // the matching name.
          _result_ = PlannerItemEntity(id = _tmpUuid_, plannerUuid = _tmpPlannerUuid_,
              tagId = _tmpTagUuid_, categoryUuid = _tmpCategoryUuid_,
              isCategoryUuidModified = _tmpIsCategoryUuidModified_, name = _tmpName_,
              isNameModified = _tmpIsNameModified_, barcode = _tmpBarcode_, count = _tmpCount_,
              isCountModified = _tmpIsCountModified_, measure = _tmpMeasure_,
              isMeasureModified = _tmpIsMeasureModified_, price = _tmpPrice_,
              isPriceModified = _tmpIsPriceModified_, note = _tmpNote_,
              isNoteModified = _tmpIsNoteModified_, isBought = _tmpIsBought_,
              isBoughtModified = _tmpIsBoughtModified_, isDeleted = _tmpIsDeleted_,
              isNew = _tmpIsNew_)
        } else {
          // When no row matches, the block yields null instead of throwing.
          _result_ = null
        }
        _result_
      }
    }
  }

  /**
   * Emits all items of one planner as a list and builds it again after every change to
   * planner_list_item. The query does not filter on is_deleted, so flagged rows are included.
   */
  override fun getPlannerListItemsFlow(plannerId: String): Flow<List<PlannerItemEntity>> {
    val _sql_ = "SELECT * FROM planner_list_item WHERE planner_uuid LIKE ?"
    return createFlow(this.__db, false, arrayOf("planner_list_item")) { __connection_ ->
      __connection_.prepare(_sql_).use { _stmt_ ->
        var _argIndex_ = 1
        _stmt_.bindText(_argIndex_, plannerId)
        val _columnIndexOfUuid_ = getColumnIndexOrThrow(_stmt_, "uuid")
        val _columnIndexOfPlannerUuid_ = getColumnIndexOrThrow(_stmt_, "planner_uuid")
        val _columnIndexOfTagUuid_ = getColumnIndexOrThrow(_stmt_, "tag_uuid")
        val _columnIndexOfCategoryUuid_ = getColumnIndexOrThrow(_stmt_, "category_uuid")
        val _columnIndexOfIsCategoryUuidModified_ = getColumnIndexOrThrow(_stmt_,
            "is_category_uuid_modified")
        val _columnIndexOfName_ = getColumnIndexOrThrow(_stmt_, "name")
        val _columnIndexOfIsNameModified_ = getColumnIndexOrThrow(_stmt_, "is_name_modified")
        val _columnIndexOfBarcode_ = getColumnIndexOrThrow(_stmt_, "barcode")
        val _columnIndexOfCount_ = getColumnIndexOrThrow(_stmt_, "count")
        val _columnIndexOfIsCountModified_ = getColumnIndexOrThrow(_stmt_, "is_count_modified")
        val _columnIndexOfMeasure_ = getColumnIndexOrThrow(_stmt_, "measure")
        val _columnIndexOfIsMeasureModified_ = getColumnIndexOrThrow(_stmt_,
            "is_measure_modified")
        val _columnIndexOfPrice_ = getColumnIndexOrThrow(_stmt_, "price")
        val _columnIndexOfIsPriceModified_ = getColumnIndexOrThrow(_stmt_, "is_price_modified")
        val _columnIndexOfNote_ = getColumnIndexOrThrow(_stmt_, "note")
        val _columnIndexOfIsNoteModified_ = getColumnIndexOrThrow(_stmt_, "is_note_modified")
        val _columnIndexOfIsBought_ = getColumnIndexOrThrow(_stmt_, "is_bought")
        val _columnIndexOfIsBoughtModified_ = getColumnIndexOrThrow(_stmt_, "is_bought_modified")
        val _columnIndexOfIsDeleted_ = getColumnIndexOrThrow(_stmt_, "is_deleted")
        val _columnIndexOfIsNew_ = getColumnIndexOrThrow(_stmt_, "is_new")
        // Stays empty when the planner has no items, so collectors get an empty list, never null.
        val _result_: MutableList<PlannerItemEntity> = mutableListOf()
        // Each step moves to the next row, and the loop ends when step returns false after the
        // last one. Column indexes found above are reused for every row.
        while (_stmt_.step()) {
          val _item_: PlannerItemEntity
          val _tmpUuid_: String
          _tmpUuid_ = _stmt_.getText(_columnIndexOfUuid_)
          val _tmpPlannerUuid_: String
          _tmpPlannerUuid_ = _stmt_.getText(_columnIndexOfPlannerUuid_)
          val _tmpTagUuid_: String
          _tmpTagUuid_ = _stmt_.getText(_columnIndexOfTagUuid_)
          val _tmpCategoryUuid_: String
          _tmpCategoryUuid_ = _stmt_.getText(_columnIndexOfCategoryUuid_)
          val _tmpIsCategoryUuidModified_: Boolean
          val _tmp_: Int
          _tmp_ = _stmt_.getLong(_columnIndexOfIsCategoryUuidModified_).toInt()
          _tmpIsCategoryUuidModified_ = _tmp_ != 0
          val _tmpName_: String
          _tmpName_ = _stmt_.getText(_columnIndexOfName_)
          val _tmpIsNameModified_: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt_.getLong(_columnIndexOfIsNameModified_).toInt()
          _tmpIsNameModified_ = _tmp_1 != 0
          val _tmpBarcode_: String
          _tmpBarcode_ = _stmt_.getText(_columnIndexOfBarcode_)
          val _tmpCount_: Long
          _tmpCount_ = _stmt_.getLong(_columnIndexOfCount_)
          val _tmpIsCountModified_: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt_.getLong(_columnIndexOfIsCountModified_).toInt()
          _tmpIsCountModified_ = _tmp_2 != 0
          val _tmpMeasure_: Int
          _tmpMeasure_ = _stmt_.getLong(_columnIndexOfMeasure_).toInt()
          val _tmpIsMeasureModified_: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt_.getLong(_columnIndexOfIsMeasureModified_).toInt()
          _tmpIsMeasureModified_ = _tmp_3 != 0
          val _tmpPrice_: Long
          _tmpPrice_ = _stmt_.getLong(_columnIndexOfPrice_)
          val _tmpIsPriceModified_: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt_.getLong(_columnIndexOfIsPriceModified_).toInt()
          _tmpIsPriceModified_ = _tmp_4 != 0
          val _tmpNote_: String
          _tmpNote_ = _stmt_.getText(_columnIndexOfNote_)
          val _tmpIsNoteModified_: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt_.getLong(_columnIndexOfIsNoteModified_).toInt()
          _tmpIsNoteModified_ = _tmp_5 != 0
          val _tmpIsBought_: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt_.getLong(_columnIndexOfIsBought_).toInt()
          _tmpIsBought_ = _tmp_6 != 0
          val _tmpIsBoughtModified_: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt_.getLong(_columnIndexOfIsBoughtModified_).toInt()
          _tmpIsBoughtModified_ = _tmp_7 != 0
          val _tmpIsDeleted_: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt_.getLong(_columnIndexOfIsDeleted_).toInt()
          _tmpIsDeleted_ = _tmp_8 != 0
          val _tmpIsNew_: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt_.getLong(_columnIndexOfIsNew_).toInt()
          _tmpIsNew_ = _tmp_9 != 0
          _item_ = PlannerItemEntity(id = _tmpUuid_, plannerUuid = _tmpPlannerUuid_,
              tagId = _tmpTagUuid_, categoryUuid = _tmpCategoryUuid_,
              isCategoryUuidModified = _tmpIsCategoryUuidModified_, name = _tmpName_,
              isNameModified = _tmpIsNameModified_, barcode = _tmpBarcode_, count = _tmpCount_,
              isCountModified = _tmpIsCountModified_, measure = _tmpMeasure_,
              isMeasureModified = _tmpIsMeasureModified_, price = _tmpPrice_,
              isPriceModified = _tmpIsPriceModified_, note = _tmpNote_,
              isNoteModified = _tmpIsNoteModified_, isBought = _tmpIsBought_,
              isBoughtModified = _tmpIsBoughtModified_, isDeleted = _tmpIsDeleted_,
              isNew = _tmpIsNew_)
          _result_.add(_item_)
        }
        _result_
      }
    }
  }

  /**
   * Sets every bought item of a planner back to not bought and marks the bought flag as modified.
   * Returns the number of rows changed.
   */
  override suspend fun changeAllBoughtItemsStatus(plannerId: String): Int {
    // Rows that are not bought do not match, so their is_bought_modified stays as it was and they
    // are not counted. For example, a planner with 5 items of which 3 are bought changes 3 rows
    // and returns 3.
    val _sql_ =
        "UPDATE planner_list_item SET is_bought = 0, is_bought_modified = 1 WHERE planner_uuid LIKE ? AND is_bought = 1"
    return performSuspending(db = this.__db, isReadOnly = false, inTransaction = true) { __connection_ ->
      __connection_.prepare(_sql_).use { _stmt_ ->
        var _argIndex_ = 1
        _stmt_.bindText(_argIndex_, plannerId)
        _stmt_.step()
        // getTotalChangedRows gives the count for the statement just stepped. It must run on the
        // same connection, before any other write.
        getTotalChangedRows(__connection_)
      }
    }
  }

  /**
   * Marks bought items deleted by setting is_deleted, leaving the rows in the table. The WHERE
   * clause does not check is_deleted, so bought rows already flagged match again and add to the
   * returned count.
   */
  override suspend fun deleteAllBoughtItems(plannerUuid: String): Int {
    val _sql_ =
        "UPDATE planner_list_item SET is_deleted = 1 WHERE planner_uuid LIKE ? AND is_bought = 1"
    return performSuspending(db = this.__db, isReadOnly = false, inTransaction = true) { __connection_ ->
      __connection_.prepare(_sql_).use { _stmt_ ->
        var _argIndex_ = 1
        _stmt_.bindText(_argIndex_, plannerUuid)
        _stmt_.step()
        getTotalChangedRows(__connection_)
      }
    }
  }

  /**
   * Sets one item's bought state and always sets is_bought_modified to 1, even if the stored value
   * was already the same. Returns the matched row count: 1 when the ids match one row, 0 when they
   * match none.
   */
  override suspend fun setItemBoughtState(
    plannerUuid: String,
    itemUuid: String,
    isBought: Boolean,
  ): Int {
    val _sql_ =
        "UPDATE planner_list_item SET is_bought = ?, is_bought_modified = 1 WHERE planner_uuid LIKE ? AND uuid LIKE ?"
    return performSuspending(db = this.__db, isReadOnly = false, inTransaction = true) { __connection_ ->
      __connection_.prepare(_sql_).use { _stmt_ ->
        var _argIndex_ = 1
        // The Boolean is bound as 1 or 0, which is the same encoding the read methods turn back
        // into true or false.
        val _tmp_: Int = if (isBought) 1 else 0
        _stmt_.bindLong(_argIndex_, _tmp_.toLong())
        // The binding order is fixed by the SQL: the new value first, then the planner id, then
        // the item id.
        _argIndex_ = 2
        _stmt_.bindText(_argIndex_, plannerUuid)
        _argIndex_ = 3
        _stmt_.bindText(_argIndex_, itemUuid)
        _stmt_.step()
        getTotalChangedRows(__connection_)
      }
    }
  }

  /**
   * Flags only the one matching item as deleted. Returns 0 when the ids match no row, so the
   * caller can tell a missing item from a success.
   */
  override suspend fun markItemAsDeleted(plannerId: String, itemId: String): Int {
    val _sql_ =
        "UPDATE planner_list_item SET is_deleted = 1 WHERE planner_uuid LIKE ? AND uuid LIKE ?"
    return performSuspending(db = this.__db, isReadOnly = false, inTransaction = true) { __connection_ ->
      __connection_.prepare(_sql_).use { _stmt_ ->
        var _argIndex_ = 1
        _stmt_.bindText(_argIndex_, plannerId)
        _argIndex_ = 2
        _stmt_.bindText(_argIndex_, itemId)
        _stmt_.step()
        getTotalChangedRows(__connection_)
      }
    }
  }

  /**
   * Writes the new count and sets is_count_modified to 1, returning the matched row count.
   * newCount is stored as given, with no range check, so values such as 0 or negatives are written
   * unchanged.
   */
  override suspend fun setItemCount(
    plannerUuid: String,
    itemUuid: String,
    newCount: Long,
  ): Int {
    val _sql_ =
        "UPDATE planner_list_item SET count = ?, is_count_modified = 1 WHERE planner_uuid LIKE ? AND uuid LIKE ?"
    return performSuspending(db = this.__db, isReadOnly = false, inTransaction = true) { __connection_ ->
      __connection_.prepare(_sql_).use { _stmt_ ->
        var _argIndex_ = 1
        // The count goes into parameter 1, ahead of the two ids, because the SET clause comes
        // before the WHERE clause in the SQL.
        _stmt_.bindLong(_argIndex_, newCount)
        _argIndex_ = 2
        _stmt_.bindText(_argIndex_, plannerUuid)
        _argIndex_ = 3
        _stmt_.bindText(_argIndex_, itemUuid)
        _stmt_.step()
        getTotalChangedRows(__connection_)
      }
    }
  }

  /**
   * Returns an empty list because every column here is read as text or integer, so this DAO needs
   * no type converters.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
