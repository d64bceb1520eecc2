/*
 * Implements PlannerListDao over a Room database for the planner_list table, turning each call
 * into SQL run on a connection taken from __db. Writes go through performSuspending or
 * performBlocking inside a write transaction, and one-shot reads run read-only without one. The
 * list queries return Flow or Flowable streams that Room runs again whenever one of their watched
 * tables changes. Each read maps a row to PlannerListEntity and pairs it with a count of
 * non-deleted planner_list_item rows. getPlannerListsOverall also attaches each list's
 * notification rows, loaded in batches by the private fetch helper.
 */
package ua.com.garralor.planner.repo.local.db

import androidx.collection.ArrayMap
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import io.reactivex.Flowable
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass
import ua.com.garralor.planner.repo.local.db.entity.NotificationEntity
import ua.com.garralor.planner.repo.local.db.entity.PlannerListEntity
import ua.com.garralor.planner.repo.local.db.entity.PlannerListOverallDataEntity
import ua.com.garralor.planner.repo.local.db.entity.PlannerListWithItemCount

/**
 * Holds no mutable state besides the three fields set in init, so one instance can serve
 * concurrent callers; every method opens its own statement and closes it before returning.
 */
class PlannerListDao_Impl(__db: RoomDatabase) : PlannerListDao {
  /**
   * Database whose connections, transactions and invalidation tracking every query below uses.
   */
  private val __db: RoomDatabase

  /**
   * Adapter that insert hands each entity to; it is built once in init and reused for every call.
   */
  private val __insertAdapterOfPlannerListEntity: EntityInsertAdapter<PlannerListEntity>

  /**
   * Adapter that update hands each entity to; it is built once in init and reused for every call.
   */
  private val __updateAdapterOfPlannerListEntity: EntityDeleteOrUpdateAdapter<PlannerListEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfPlannerListEntity = PlannerListDaoImplClosure()
    this.__updateAdapterOfPlannerListEntity = PlannerListDaoImplClosure2()
  }

  /**
   * The arguments false and true mean a writable connection inside a transaction, so a failing
   * insert leaves the table unchanged.
   */
  public override suspend fun insert(item: PlannerListEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPlannerListEntity.insert(_connection, item)
  }

  /**
   * Unlike the single-column updates below, this writes the whole entity through the update
   * adapter.
   */
  public override suspend fun update(item: PlannerListEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfPlannerListEntity.handle(_connection, item)
  }

  /**
   * Matching uses LIKE, as in most methods here. With SQLite's default LIKE, an id containing % or
   * _ acts as a pattern and ASCII letters compare without regard to case, so one call can touch
   * more than one row.
   */
  public override suspend fun changeNotificationState(id: String, isNotify: Boolean): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE planner_list SET is_notify = ? WHERE uuid LIKE ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      // SQLite has no boolean type, so flags are stored as 1 or 0 and read back as true for any
      // nonzero value.
      val _tmp: Long = if (isNotify) 1L else 0L
      _stmt.bindLong(_argIndex, _tmp)
      _argIndex = 2
      _stmt.bindText(_argIndex, id)
      // An UPDATE yields no rows, so a single step runs it completely; zero matching rows is not
      // an error.
      _stmt.step()
    }
  }

  /**
   * Stores the raw Int as given; nothing here checks it against a known set of view types.
   */
  public override suspend fun setPlannerListViewType(
    id: String,
    plannerViewType: Int,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE planner_list SET view_type = ? WHERE uuid LIKE ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, plannerViewType.toLong())
      _argIndex = 2
      _stmt.bindText(_argIndex, id)
      _stmt.step()
    }
  }

  /**
   * Reads through a read-only connection without a transaction.
   */
  public override suspend fun getPlannerListViewType(id: String): Int? = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT view_type FROM planner_list WHERE uuid LIKE ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, id)
      val _result: Int?
      if (_stmt.step()) {
        if (_stmt.isNull(0)) {
          _result = null
        } else {
          // The column is read as a Long and narrowed to Int, so values outside the Int range
          // wrap.
          _result = _stmt.getLong(0).toInt()
        }
      } else {
        _result = null
      }
      _result
    }
  }

  /**
   * Sets or clears the local-change flag without touching any other column.
   */
  public override suspend fun updatePlannerListModifiedFlag(id: String, modified: Boolean): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE planner_list SET modified =? WHERE uuid LIKE ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      val _tmp: Long = if (modified) 1L else 0L
      _stmt.bindLong(_argIndex, _tmp)
      _argIndex = 2
      _stmt.bindText(_argIndex, id)
      _stmt.step()
    }
  }

  /**
   * Overwrites the list's synced fields and resets modified, is_name_modified and
   * is_description_modified to 0. After this call the row counts as matching the values passed in,
   * with no pending local edits.
   */
  public override suspend fun updatePlannerList(
    id: String,
    urlShare: String,
    urlJoin: String,
    name: String,
    description: String,
    hash: String,
    sameUse: Boolean,
    amount: Long,
    bought: Boolean,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String =
        """
        |
        |        UPDATE planner_list SET
        |            url_share = ?,
        |            url_join = ?,
        |            name = ?,
        |            is_name_modified = 0,
        |            description = ?,
        |            is_description_modified = 0,
        |            hash = ?,is_bought = ?,
        |            same_use = ?,
        |            amount = ?,
        |            modified = 0
        |        WHERE uuid LIKE ?
        |    
        """.trimMargin()
    // Placeholders are bound in the order they appear in the SQL, not in the order of the
    // parameters. So bought goes to slot 6 for is_bought and sameUse to slot 7, even though
    // sameUse comes first in the signature.
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, urlShare)
      _argIndex = 2
      _stmt.bindText(_argIndex, urlJoin)
      _argIndex = 3
      _stmt.bindText(_argIndex, name)
      _argIndex = 4
      _stmt.bindText(_argIndex, description)
      _argIndex = 5
      _stmt.bindText(_argIndex, hash)
      _argIndex = 6
      val _tmp: Long = if (bought) 1L else 0L
      _stmt.bindLong(_argIndex, _tmp)
      _argIndex = 7
      val _tmp_1: Long = if (sameUse) 1L else 0L
      _stmt.bindLong(_argIndex, _tmp_1)
      _argIndex = 8
      // amount is bound as given, so this call replaces the stored total rather than adding to it.
      _stmt.bindLong(_argIndex, amount)
      _argIndex = 9
      _stmt.bindText(_argIndex, id)
      _stmt.step()
    }
  }

  /**
   * Runs synchronously on the calling thread and, unlike the LIKE-based methods, matches uuid
   * exactly with =.
   */
  public override fun changeAllBoughtStatus(plannerUuid: String, isBought: Boolean): Int = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "UPDATE planner_list SET is_bought = ? WHERE uuid = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      val _tmp: Long = if (isBought) 1L else 0L
      _stmt.bindLong(_argIndex, _tmp)
      _argIndex = 2
      _stmt.bindText(_argIndex, plannerUuid)
      _stmt.step()
    }
    // Reads SQLite's changes() on the same connection right after the UPDATE, so the return value
    // counts rows hit by this statement: 1 if the uuid exists, 0 if it does not.
    getTotalChangedRows(_connection)
  }

  /**
   * Removes every row of planner_list at once; the other tables are not touched here.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM planner_list"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Removes the row itself, whereas markPlannerListAsDeleted only flags it.
   */
  public override suspend fun deletePlannerList(id: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM planner_list WHERE uuid LIKE ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, id)
      _stmt.step()
    }
  }

  /**
   * Blocking twin of the suspend setters. It replaces amount with totalAmount and returns nothing,
   * so callers cannot see whether a row matched.
   */
  public override fun setPlannerListAmount(uuid: String, totalAmount: Long) {
    performBlocking(__db, false, true) { _connection ->
      val _sql: String = "UPDATE planner_list SET amount = ? WHERE uuid LIKE ?"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, totalAmount)
        _argIndex = 2
        _stmt.bindText(_argIndex, uuid)
        _stmt.step()
      }
    }
  }

  /**
   * Sets modified to 1. updatePlannerList clears it again later.
   */
  public override suspend fun markPlannerListAsModified(id: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE planner_list SET modified = 1 WHERE uuid LIKE ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, id)
      _stmt.step()
    }
  }

  /**
   * Soft delete: the row stays and only deleted becomes 1. None of the read queries in this class
   * filter on deleted, so flagged lists still appear in their results.
   */
  public override suspend fun markPlannerListAsDeleted(uuid: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE planner_list SET deleted = 1 WHERE uuid LIKE ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, uuid)
      _stmt.step()
    }
  }

  /**
   * item_count counts only children whose is_deleted is false. For example, three items with one
   * flagged deleted give item_count 2.
   */
  public override fun getPlannerListFlowable(uuid: String): Flowable<PlannerListWithItemCount> {
    val _sql: String =
        """
        |
        |        SELECT planner_list.*,
        |        (SELECT COUNT(*) FROM planner_list_item WHERE
        |            planner_list_item.planner_uuid = planner_list.uuid
        |            AND NOT planner_list_item.is_deleted) AS item_count
        |        FROM planner_list  WHERE uuid LIKE ?
        |    
        """.trimMargin()
    // Watching both planner_list_item and planner_list makes the stream emit again when items are
    // added or removed, not only when the list row changes.
    return RxRoom.createFlowable(__db, false, arrayOf("planner_list_item", "planner_list"), {
          _connection ->
        _connection.prepare(_sql).use { _stmt ->
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, uuid)
          // Indexes are looked up by name because planner_list.* decides the column order. A
          // column missing from the result makes the lookup throw before any row is read.
          val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
          val _columnIndexOfUrlShare: Int = getColumnIndexOrThrow(_stmt, "url_share")
          val _columnIndexOfUrlJoin: Int = getColumnIndexOrThrow(_stmt, "url_join")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfNameChanged: Int = getColumnIndexOrThrow(_stmt, "is_name_modified")
          val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
          val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
          val _columnIndexOfDescriptionChanged: Int = getColumnIndexOrThrow(_stmt, "is_description_modified")
          val _columnIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "hash")
          val _columnIndexOfSameUse: Int = getColumnIndexOrThrow(_stmt, "same_use")
          val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
          val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
          val _columnIndexOfNotify: Int = getColumnIndexOrThrow(_stmt, "is_notify")
          val _columnIndexOfBought: Int = getColumnIndexOrThrow(_stmt, "is_bought")
          val _columnIndexOfViewType: Int = getColumnIndexOrThrow(_stmt, "view_type")
          val _columnIndexOfItemCount: Int = getColumnIndexOrThrow(_stmt, "item_count")
          // Only the first matching row is mapped; when no row matches, the block yields null.
          val _result: PlannerListWithItemCount?
          if (_stmt.step()) {
            val _tmpItemCount: Int = _stmt.getLong(_columnIndexOfItemCount).toInt()
            val _tmpEntity: PlannerListEntity
            // Arguments are passed by position, so their order must follow the PlannerListEntity
            // constructor exactly. Each flag column becomes true when nonzero.
            _tmpEntity = PlannerListEntity(_stmt.getText(_columnIndexOfUuid),
                _stmt.getText(_columnIndexOfUrlShare), _stmt.getText(_columnIndexOfUrlJoin),
                _stmt.getText(_columnIndexOfName), (_stmt.getLong(_columnIndexOfNameChanged)
                    != 0L), _stmt.getLong(_columnIndexOfAmount),
                _stmt.getText(_columnIndexOfDescription),
                (_stmt.getLong(_columnIndexOfDescriptionChanged) != 0L),
                _stmt.getText(_columnIndexOfHash), (_stmt.getLong(_columnIndexOfSameUse)
                    != 0L), (_stmt.getLong(_columnIndexOfDeleted) != 0L),
                (_stmt.getLong(_columnIndexOfModified) != 0L), (_stmt.getLong(_columnIndexOfNotify)
                    != 0L), (_stmt.getLong(_columnIndexOfBought) != 0L),
                _stmt.getLong(_columnIndexOfViewType).toInt())
            _result = PlannerListWithItemCount(_tmpEntity, _tmpItemCount)
          } else {
            _result = null
          }
          _result
        }
      })
  }

  /**
   * Same query and mapping as getPlannerListFlowable, but as a coroutine Flow whose element type
   * allows null, emitted when no row matches.
   */
  public override fun getPlannerListFlow(uuid: String): Flow<PlannerListWithItemCount?> {
    val _sql: String =
        """
        |
        |        SELECT planner_list.*,
        |        (SELECT COUNT(*) FROM planner_list_item WHERE
        |            planner_list_item.planner_uuid = planner_list.uuid
        |            AND NOT planner_list_item.is_deleted) AS item_count
        |        FROM planner_list  WHERE uuid LIKE ?
        |    
        """.trimMargin()
    // The false argument runs each re-query without a transaction, and the array names the tables
    // whose changes trigger a new emission.
    return createFlow(__db, false, arrayOf("planner_list_item", "planner_list")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uuid)
        val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _columnIndexOfUrlShare: Int = getColumnIndexOrThrow(_stmt, "url_share")
        val _columnIndexOfUrlJoin: Int = getColumnIndexOrThrow(_stmt, "url_join")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfNameChanged: Int = getColumnIndexOrThrow(_stmt, "is_name_modified")
        val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfDescriptionChanged: Int = getColumnIndexOrThrow(_stmt, "is_description_modified")
        val _columnIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "hash")
        val _columnIndexOfSameUse: Int = getColumnIndexOrThrow(_stmt, "same_use")
        val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _columnIndexOfNotify: Int = getColumnIndexOrThrow(_stmt, "is_notify")
        val _columnIndexOfBought: Int = getColumnIndexOrThrow(_stmt, "is_bought")
        val _columnIndexOfViewType: Int = getColumnIndexOrThrow(_stmt, "view_type")
        val _columnIndexOfItemCount: Int = getColumnIndexOrThrow(_stmt, "item_count")
        val _result: PlannerListWithItemCount?
        if (_stmt.step()) {
          val _tmpItemCount: Int = _stmt.getLong(_columnIndexOfItemCount).toInt()
          val _tmpEntity: PlannerListEntity
          _tmpEntity = PlannerListEntity(_stmt.getText(_columnIndexOfUuid),
              _stmt.getText(_columnIndexOfUrlShare), _stmt.getText(_columnIndexOfUrlJoin),
              _stmt.getText(_columnIndexOfName), (_stmt.getLong(_columnIndexOfNameChanged)
              != 0L), _stmt.getLong(_columnIndexOfAmount), _stmt.getText(_columnIndexOfDescription),
              (_stmt.getLong(_columnIndexOfDescriptionChanged) != 0L),
              _stmt.getText(_columnIndexOfHash), (_stmt.getLong(_columnIndexOfSameUse) != 0L),
              (_stmt.getLong(_columnIndexOfDeleted) != 0L), (_stmt.getLong(_columnIndexOfModified)
              != 0L), (_stmt.getLong(_columnIndexOfNotify) != 0L),
              (_stmt.getLong(_columnIndexOfBought) != 0L), _stmt.getLong(_columnIndexOfViewType).toInt())
          _result = PlannerListWithItemCount(_tmpEntity, _tmpItemCount)
        } else {
          _result = null
        }
        _result
      }
    }
  }

  /**
   * Without a WHERE clause this returns every row of planner_list, including those marked deleted,
   * each with its own non-deleted item count.
   */
  public override fun getPlannerListsFlow(): Flow<List<PlannerListWithItemCount>> {
    val _sql: String =
        """
        |
        |        SELECT planner_list.*,
        |        (SELECT COUNT(*) FROM planner_list_item WHERE
        |            planner_list_item.planner_uuid = planner_list.uuid
        |            AND NOT planner_list_item.is_deleted) AS item_count
        |        FROM planner_list
        |    
        """.trimMargin()
    return createFlow(__db, false, arrayOf("planner_list_item", "planner_list")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _columnIndexOfUrlShare: Int = getColumnIndexOrThrow(_stmt, "url_share")
        val _columnIndexOfUrlJoin: Int = getColumnIndexOrThrow(_stmt, "url_join")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfNameChanged: Int = getColumnIndexOrThrow(_stmt, "is_name_modified")
        val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfDescriptionChanged: Int = getColumnIndexOrThrow(_stmt, "is_description_modified")
        val _columnIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "hash")
        val _columnIndexOfSameUse: Int = getColumnIndexOrThrow(_stmt, "same_use")
        val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _columnIndexOfNotify: Int = getColumnIndexOrThrow(_stmt, "is_notify")
        val _columnIndexOfBought: Int = getColumnIndexOrThrow(_stmt, "is_bought")
        val _columnIndexOfViewType: Int = getColumnIndexOrThrow(_stmt, "view_type")
        val _columnIndexOfItemCount: Int = getColumnIndexOrThrow(_stmt, "item_count")
        // An empty table yields an empty list, never null.
        val _result: MutableList<PlannerListWithItemCount> = mutableListOf()
        while (_stmt.step()) {
          val _item: PlannerListWithItemCount
          val _tmpItemCount: Int = _stmt.getLong(_columnIndexOfItemCount).toInt()
          val _tmpEntity: PlannerListEntity
          _tmpEntity = PlannerListEntity(_stmt.getText(_columnIndexOfUuid),
              _stmt.getText(_columnIndexOfUrlShare), _stmt.getText(_columnIndexOfUrlJoin),
              _stmt.getText(_columnIndexOfName), (_stmt.getLong(_columnIndexOfNameChanged)
              != 0L), _stmt.getLong(_columnIndexOfAmount), _stmt.getText(_columnIndexOfDescription),
              (_stmt.getLong(_columnIndexOfDescriptionChanged) != 0L),
              _stmt.getText(_columnIndexOfHash), (_stmt.getLong(_columnIndexOfSameUse) != 0L),
              (_stmt.getLong(_columnIndexOfDeleted) != 0L), (_stmt.getLong(_columnIndexOfModified)
              != 0L), (_stmt.getLong(_columnIndexOfNotify) != 0L),
              (_stmt.getLong(_columnIndexOfBought) != 0L), _stmt.getLong(_columnIndexOfViewType).toInt())
          _item = PlannerListWithItemCount(_tmpEntity, _tmpItemCount)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Reads the same rows as getPlannerListsFlow and adds each list's notifications, so it needs two
   * passes over the statement with a fetch of the notification rows between them.
   */
  public override fun getPlannerListsOverall(): Flow<List<PlannerListOverallDataEntity>> {
    val _sql: String =
        """
        |
        |        SELECT planner_list.*,
        |        (SELECT COUNT(*) FROM planner_list_item WHERE
        |            planner_list_item.planner_uuid = planner_list.uuid
        |            AND NOT planner_list_item.is_deleted) AS item_count
        |        FROM planner_list
        |    
        """.trimMargin()
    // The notification table is watched as well, because its rows are part of each emitted
    // element.
    return createFlow(__db, false, arrayOf("notification", "planner_list_item", "planner_list")) {
        _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _columnIndexOfUrlShare: Int = getColumnIndexOrThrow(_stmt, "url_share")
        val _columnIndexOfUrlJoin: Int = getColumnIndexOrThrow(_stmt, "url_join")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfNameChanged: Int = getColumnIndexOrThrow(_stmt, "is_name_modified")
        val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfDescriptionChanged: Int = getColumnIndexOrThrow(_stmt, "is_description_modified")
        val _columnIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "hash")
        val _columnIndexOfSameUse: Int = getColumnIndexOrThrow(_stmt, "same_use")
        val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _columnIndexOfNotify: Int = getColumnIndexOrThrow(_stmt, "is_notify")
        val _columnIndexOfBought: Int = getColumnIndexOrThrow(_stmt, "is_bought")
        val _columnIndexOfViewType: Int = getColumnIndexOrThrow(_stmt, "view_type")
        val _columnIndexOfItemCount: Int = getColumnIndexOrThrow(_stmt, "item_count")
        // Maps each list uuid to its notification list. Every uuid gets an entry, even one without
        // notifications, so the second pass always finds a value.
        val _collectionNotifications: ArrayMap<String, MutableList<NotificationEntity>> =
            ArrayMap()
        // First pass only collects keys. A uuid seen twice keeps the list created for it the first
        // time.
        while (_stmt.step()) {
          val _tmpKey: String = _stmt.getText(_columnIndexOfUuid)
          if (!_collectionNotifications.containsKey(_tmpKey)) {
            _collectionNotifications.put(_tmpKey, ArrayList())
          }
        }
        // Rewinds the statement so the second loop can read the same rows again from the start.
        _stmt.reset()
        // Fills the lists inside the map in place. For lists A and B where the notification table
        // has two rows for A, A's entry gets two items and B's stays empty.
        __fetchRelationshipnotificationAsuaComGarralorPlannerRepoLocalDbEntityNotificationEntity(_connection,
            _collectionNotifications)
        val _result: MutableList<PlannerListOverallDataEntity> = mutableListOf()
        // Second pass builds the results in row order, reusing the list objects the fetch just
        // filled.
        while (_stmt.step()) {
          val _item: PlannerListOverallDataEntity
          val _tmpPlannerListWithItemCount: PlannerListWithItemCount
          val _tmpItemCount: Int = _stmt.getLong(_columnIndexOfItemCount).toInt()
          val _tmpEntity: PlannerListEntity
          _tmpEntity = PlannerListEntity(_stmt.getText(_columnIndexOfUuid),
              _stmt.getText(_columnIndexOfUrlShare), _stmt.getText(_columnIndexOfUrlJoin),
              _stmt.getText(_columnIndexOfName), (_stmt.getLong(_columnIndexOfNameChanged)
              != 0L), _stmt.getLong(_columnIndexOfAmount), _stmt.getText(_columnIndexOfDescription),
              (_stmt.getLong(_columnIndexOfDescriptionChanged) != 0L),
              _stmt.getText(_columnIndexOfHash), (_stmt.getLong(_columnIndexOfSameUse) != 0L),
              (_stmt.getLong(_columnIndexOfDeleted) != 0L), (_stmt.getLong(_columnIndexOfModified)
              != 0L), (_stmt.getLong(_columnIndexOfNotify) != 0L),
              (_stmt.getLong(_columnIndexOfBought) != 0L), _stmt.getLong(_columnIndexOfViewType).toInt())
          _tmpPlannerListWithItemCount = PlannerListWithItemCount(_tmpEntity, _tmpItemCount)
          val _tmpKey_1: String = _stmt.getText(_columnIndexOfUuid)
          // getValue throws for a missing key, but every uuid read here was added during the first
          // pass over the same rows.
          val _tmpNotificationsCollection: MutableList<NotificationEntity> =
              _collectionNotifications.getValue(_tmpKey_1)
          _item = PlannerListOverallDataEntity(_tmpPlannerListWithItemCount,
              _tmpNotificationsCollection)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Loads notification rows for every key in _map and appends each row to the list stored under
   * its planner_uuid. The caller sees the results only through the mutated map.
   */
  private fun __fetchRelationshipnotificationAsuaComGarralorPlannerRepoLocalDbEntityNotificationEntity(connection: SQLiteConnection, _map: ArrayMap<String, MutableList<NotificationEntity>>) {
    // With no keys there is nothing to query, and an IN clause with no placeholders would not be
    // valid SQL.
    if (_map.isEmpty()) {
      return
    }
    // Split large key sets into chunks below SQLite's bound-variable limit
    if (_map.size > 999) {
      // recursiveFetchArrayMap calls this method again on sub-maps of at most 999 keys. The early
      // return keeps the query below from being built with too many placeholders.
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipnotificationAsuaComGarralorPlannerRepoLocalDbEntityNotificationEntity(connection,
            _tmpMap)
        Unit
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The selected column order here must match the fixed indexes 0 to 4 set below.
    _stringBuilder.append(
        "SELECT `planner_uuid`,`name`,`notify_date`,`is_enable`,`notify_periodicity` FROM `notification` WHERE `planner_uuid` IN (")
    val _inputSize: Int = _map.size
    // Appends one ? per key, comma-separated; three keys give "?,?,?".
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = connection.prepare(_sql)
    var _argIndex: Int = 1
    // Keys are bound in the map's iteration order. Every value is just one IN candidate, so the
    // order does not change which rows match.
    for (item: String in _map.keys) {
      _stmt.bindText(_argIndex, item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "planner_uuid")
      // Without a planner_uuid column rows could not be assigned to lists, so it returns early,
      // and the finally block still closes the statement.
      if (_itemKeyIndex == -1) {
        return
      }
      // Fixed positions follow the SELECT list above, so no name lookup is needed for them.
      val _columnIndexOfPlannerUuid: Int = 0
      val _columnIndexOfName: Int = 1
      val _columnIndexOfNotifyDate: Int = 2
      val _columnIndexOfIsEnable: Int = 3
      val _columnIndexOfNotifyPeriodicity: Int = 4
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        // Rows whose key is not in the map are skipped. Several rows for the same key all go into
        // that key's list.
        val _tmpRelation: MutableList<NotificationEntity>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: NotificationEntity
          val _tmpPlannerUuid: String
          _tmpPlannerUuid = _stmt.getText(_columnIndexOfPlannerUuid)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpNotifyDate: Long
          _tmpNotifyDate = _stmt.getLong(_columnIndexOfNotifyDate)
          val _tmpIsEnable: Boolean
          // is_enable is stored as an integer, and any nonzero value means enabled.
          _tmpIsEnable = _stmt.getLong(_columnIndexOfIsEnable).toInt() != 0
          val _tmpNumPeriodicity: Int
          _tmpNumPeriodicity = _stmt.getLong(_columnIndexOfNotifyPeriodicity).toInt()
          _item_1 = NotificationEntity(_tmpPlannerUuid, _tmpName, _tmpNotifyDate, _tmpIsEnable,
              _tmpNumPeriodicity)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      // The statement was prepared by hand rather than with use, so it is closed here on both the
      // normal and the early-return paths.
      _stmt.close()
    }
  }

  public companion object {
    /**
     * The DAO needs no type converters, so the list is empty.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
