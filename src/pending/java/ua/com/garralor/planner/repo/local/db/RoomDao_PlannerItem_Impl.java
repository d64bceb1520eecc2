/*
 * Stores and reads planner list items in the SQLite table planner_list_item through Room,
 * implementing the RoomDao.PlannerItem contract over one RoomDatabase. Writes go through four
 * entity adapters (replace-insert, ignore-insert, delete and ignore-update) and six reusable
 * prepared statements, all built once in the constructor and shared by every later call. Each
 * suspending write runs its statement inside a database transaction through CoroutinesRoom and
 * commits only when the step finishes without an exception; the blocking deleteAll() follows the
 * same begin, mark-successful, end order on the caller's thread. Reads bind the planner and item
 * ids once and return RxJava Flowables or a Kotlin Flow that re-run the query whenever Room
 * reports the table changed, turning each row's 0/1 columns back into booleans.
 */
package ua.com.garralor.planner.repo.local.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import ua.com.garralor.planner.repo.local.db.entity.PlannerItemEntity;

/**
 * Holds one RoomDatabase plus statement helpers built against it; each adapter and shared
 * statement is created once per DAO instance and reused across calls, compiling its SQL when first
 * acquired rather than on every call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomDao_PlannerItem_Impl extends RoomDao.PlannerItem {
  // Every write and every observable read goes through this database: its transaction methods wrap
  // the writes, and its invalidation tracking tells the Flowable and Flow readers when to
  // re-query.
  private final RoomDatabase __db;

  // OR REPLACE insert, used by insert and insertAll: when the new row conflicts with a stored row
  // on a unique or primary key, SQLite removes the stored row and writes this one in its place.
  private final EntityInsertionAdapter<PlannerItemEntity> __insertionAdapterOfPlannerItemEntity;

  // Same columns and binding as the adapter above but OR IGNORE, used only by insertNew: on a
  // conflict the stored row stays as it is and the new entity is skipped without an error.
  private final EntityInsertionAdapter<PlannerItemEntity> __insertionAdapterOfPlannerItemEntity_1;

  // Hard delete matched on the pair uuid and planner_uuid, used by deleteAll(List); unlike
  // markItemAsDeleted it removes rows from the table instead of flagging them.
  private final EntityDeletionOrUpdateAdapter<PlannerItemEntity> __deletionAdapterOfPlannerItemEntity;

  // Full-row update matched on uuid and planner_uuid, used by update and updateOld.
  private final EntityDeletionOrUpdateAdapter<PlannerItemEntity> __updateAdapterOfPlannerItemEntity;

  // Each SharedSQLiteStatement below wraps one fixed SQL text; a caller acquires it, binds,
  // executes and then releases it in a finally block, so the next call can reuse the compiled
  // statement instead of building another.
  private final SharedSQLiteStatement __preparedStmtOfMarkItemAsDeleted;

  // Writes a new count and raises is_count_modified for one item.
  private final SharedSQLiteStatement __preparedStmtOfSetItemCount;

  // Writes a bought state and raises is_bought_modified for one item.
  private final SharedSQLiteStatement __preparedStmtOfSetItemBoughtState;

  // Clears the bought state of all bought items in one planner.
  private final SharedSQLiteStatement __preparedStmtOfChangeAllBoughtItemsStatus;

  // Flags all bought items in one planner as deleted.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBoughtItems;

  // Empties the whole table, across every planner.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds every adapter and shared statement against the given database; nothing is executed
  // here, and the SQL text is only handed over when a statement is first acquired.
  public RoomDao_PlannerItem_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlannerItemEntity = new EntityInsertionAdapter<PlannerItemEntity>(__db) {
      @Override
      protected String createQuery() {
        // Twenty placeholders bound in column-list order; the indices used in bind() below must
        // stay aligned with this list, or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `planner_list_item` (`uuid`,`planner_uuid`,`tag_uuid`,`category_uuid`,`is_category_uuid_modified`,`name`,`is_name_modified`,`barcode`,`count`,`is_count_modified`,`measure`,`is_measure_modified`,`price`,`is_price_modified`,`note`,`is_note_modified`,`is_bought`,`is_bought_modified`,`is_deleted`,`is_new`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PlannerItemEntity value) {
        // Android's SQLite binding rejects null in bindString, so the id, planner, tag, category,
        // name, barcode and note getters must all return non-null strings for the insert to
        // succeed.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getPlannerUuid());
        stmt.bindString(3, value.getTagUuid());
        stmt.bindString(4, value.getCategoryUuid());
        final int _tmp;
        // Booleans are stored as integers, true as 1 and false as 0, matching the != 0 test used
        // when rows are read back.
        _tmp = value.isCategoryUuidModified() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindString(6, value.getName());
        final int _tmp_1;
        _tmp_1 = value.isNameModified() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        stmt.bindString(8, value.getBarcode());
        // count and price go in through bindLong and come back through getLong, so their 64-bit
        // values round-trip unchanged.
        stmt.bindLong(9, value.getCount());
        final int _tmp_2;
        _tmp_2 = value.isCountModified() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        // measure is widened to a long for binding but is read back with getInt when rows are
        // mapped.
        stmt.bindLong(11, value.getMeasure());
        final int _tmp_3;
        _tmp_3 = value.isMeasureModified() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        stmt.bindLong(13, value.getPrice());
        final int _tmp_4;
        _tmp_4 = value.isPriceModified() ? 1 : 0;
        stmt.bindLong(14, _tmp_4);
        stmt.bindString(15, value.getNote());
        final int _tmp_5;
        _tmp_5 = value.isNoteModified() ? 1 : 0;
        stmt.bindLong(16, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isBought() ? 1 : 0;
        stmt.bindLong(17, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.isBoughtModified() ? 1 : 0;
        stmt.bindLong(18, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(19, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.isNew() ? 1 : 0;
        stmt.bindLong(20, _tmp_9);
      }
    };
    this.__insertionAdapterOfPlannerItemEntity_1 = new EntityInsertionAdapter<PlannerItemEntity>(__db) {
      @Override
      protected String createQuery() {
        // Identical to the replace statement except for OR IGNORE, so an entity that conflicts
        // with a stored row is dropped and the rest of the batch carries on.
        return "INSERT OR IGNORE INTO `planner_list_item` (`uuid`,`planner_uuid`,`tag_uuid`,`category_uuid`,`is_category_uuid_modified`,`name`,`is_name_modified`,`barcode`,`count`,`is_count_modified`,`measure`,`is_measure_modified`,`price`,`is_price_modified`,`note`,`is_note_modified`,`is_bought`,`is_bought_modified`,`is_deleted`,`is_new`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PlannerItemEntity value) {
        // Binding mirrors the replace adapter index for index; adding or reordering a column means
        // changing this adapter, the replace adapter, the update adapter and the three row-mapping
        // blocks together.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getPlannerUuid());
        stmt.bindString(3, value.getTagUuid());
        stmt.bindString(4, value.getCategoryUuid());
        final int _tmp;
        _tmp = value.isCategoryUuidModified() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindString(6, value.getName());
        final int _tmp_1;
        _tmp_1 = value.isNameModified() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        stmt.bindString(8, value.getBarcode());
        stmt.bindLong(9, value.getCount());
        final int _tmp_2;
        _tmp_2 = value.isCountModified() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        stmt.bindLong(11, value.getMeasure());
        final int _tmp_3;
        _tmp_3 = value.isMeasureModified() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        stmt.bindLong(13, value.getPrice());
        final int _tmp_4;
        _tmp_4 = value.isPriceModified() ? 1 : 0;
        stmt.bindLong(14, _tmp_4);
        stmt.bindString(15, value.getNote());
        final int _tmp_5;
        _tmp_5 = value.isNoteModified() ? 1 : 0;
        stmt.bindLong(16, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isBought() ? 1 : 0;
        stmt.bindLong(17, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.isBoughtModified() ? 1 : 0;
        stmt.bindLong(18, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(19, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.isNew() ? 1 : 0;
        stmt.bindLong(20, _tmp_9);
      }
    };
    this.__deletionAdapterOfPlannerItemEntity = new EntityDeletionOrUpdateAdapter<PlannerItemEntity>(__db) {
      @Override
      protected String createQuery() {
        // Only the two matching columns are bound and the rest of the entity is ignored, so an
        // entity with outdated field values still deletes the stored row with the same ids.
        return "DELETE FROM `planner_list_item` WHERE `uuid` = ? AND `planner_uuid` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PlannerItemEntity value) {
        // Index 1 takes the entity id for uuid and index 2 its planner id, in the same order as
        // the WHERE clause.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getPlannerUuid());
      }
    };
    this.__updateAdapterOfPlannerItemEntity = new EntityDeletionOrUpdateAdapter<PlannerItemEntity>(__db) {
      @Override
      protected String createQuery() {
        // Sets every column, including uuid and planner_uuid themselves, and matches on that same
        // pair; OR IGNORE leaves a row unchanged when its update would break a constraint instead
        // of aborting the statement.
        return "UPDATE OR IGNORE `planner_list_item` SET `uuid` = ?,`planner_uuid` = ?,`tag_uuid` = ?,`category_uuid` = ?,`is_category_uuid_modified` = ?,`name` = ?,`is_name_modified` = ?,`barcode` = ?,`count` = ?,`is_count_modified` = ?,`measure` = ?,`is_measure_modified` = ?,`price` = ?,`is_price_modified` = ?,`note` = ?,`is_note_modified` = ?,`is_bought` = ?,`is_bought_modified` = ?,`is_deleted` = ?,`is_new` = ? WHERE `uuid` = ? AND `planner_uuid` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PlannerItemEntity value) {
        // Indices 1 to 20 carry the new values in the same column order as the insert adapters.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getPlannerUuid());
        stmt.bindString(3, value.getTagUuid());
        stmt.bindString(4, value.getCategoryUuid());
        final int _tmp;
        _tmp = value.isCategoryUuidModified() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindString(6, value.getName());
        final int _tmp_1;
        _tmp_1 = value.isNameModified() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        stmt.bindString(8, value.getBarcode());
        stmt.bindLong(9, value.getCount());
        final int _tmp_2;
        _tmp_2 = value.isCountModified() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        stmt.bindLong(11, value.getMeasure());
        final int _tmp_3;
        _tmp_3 = value.isMeasureModified() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        stmt.bindLong(13, value.getPrice());
        final int _tmp_4;
        _tmp_4 = value.isPriceModified() ? 1 : 0;
        stmt.bindLong(14, _tmp_4);
        stmt.bindString(15, value.getNote());
        final int _tmp_5;
        _tmp_5 = value.isNoteModified() ? 1 : 0;
        stmt.bindLong(16, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isBought() ? 1 : 0;
        stmt.bindLong(17, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.isBoughtModified() ? 1 : 0;
        stmt.bindLong(18, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(19, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.isNew() ? 1 : 0;
        stmt.bindLong(20, _tmp_9);
        // Indices 21 and 22 fill the WHERE clause from the same entity, so the row found is the
        // one whose ids equal the entity's own. For example an entity with id i1 and planner p1
        // updates only row (i1, p1), and an entity whose id changed points the update at a
        // different row or at none.
        stmt.bindString(21, value.getId());
        stmt.bindString(22, value.getPlannerUuid());
      }
    };
    this.__preparedStmtOfMarkItemAsDeleted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Soft delete: the row stays in the table with is_deleted = 1 and still appears in the
        // SELECT queries below, which do not filter on that flag. LIKE follows pattern rules, so %
        // or _ in an argument act as wildcards and ASCII letters match regardless of case.
        final String _query = "UPDATE planner_list_item SET is_deleted = 1 WHERE planner_uuid LIKE ? AND uuid LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetItemCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Besides the new count this sets is_count_modified to 1 in the same statement, so the
        // value and its flag cannot get out of step.
        final String _query = "UPDATE planner_list_item SET count = ?, is_count_modified = 1 WHERE planner_uuid LIKE ? AND uuid LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetItemBoughtState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The bought state and is_bought_modified are written together; passing false still raises
        // the modified flag.
        final String _query = "UPDATE planner_list_item SET is_bought = ?, is_bought_modified = 1 WHERE planner_uuid LIKE ? AND uuid LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfChangeAllBoughtItemsStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Resets every bought item of the planner to not bought in one statement and flags each as
        // modified; items that are already not bought keep their flags. Example: with three bought
        // and two unbought items, three rows change and 3 is returned.
        final String _query = "UPDATE planner_list_item SET is_bought = 0, is_bought_modified = 1 WHERE planner_uuid LIKE ? AND is_bought = 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllBoughtItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Soft-deletes only the bought items of one planner; their is_bought value stays 1 and the
        // rows remain readable through the SELECT queries.
        final String _query = "UPDATE planner_list_item SET is_deleted = 1 WHERE planner_uuid LIKE ? AND is_bought = 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row of every planner is removed, not just one planner's items.
        final String _query = "DELETE FROM planner_list_item";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction with replace semantics; an exception on any element
  // rolls back the earlier ones too, because setTransactionSuccessful is never reached. An empty
  // list just commits an empty transaction.
  @Override
  public Object insertAll(final List<PlannerItemEntity> plannerItems,
      Continuation<? super Unit> continuation) {
    // The true flag tells Room to run the callable as a transaction-bound suspend call; the
    // returned Object is either the result or the coroutine suspension marker that Kotlin callers
    // resume from.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPlannerItemEntity.insert(plannerItems);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction commits only if setTransactionSuccessful ran before it; after an
          // exception it rolls the work back.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns the SQLite rowid assigned to the written row, as produced by insertAndReturnId, after
  // the single-row transaction commits.
  @Override
  public Object insert(final PlannerItemEntity plannerItem, Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfPlannerItemEntity.insertAndReturnId(plannerItem);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Adds only the entities that do not conflict with stored rows; conflicting ones keep their
  // stored values. Example: with A and B stored, inserting A' and C writes only C and leaves A as
  // it was.
  @Override
  public Object insertNew(final List<PlannerItemEntity> items,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPlannerItemEntity_1.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes each listed entity by its uuid and planner_uuid in one transaction; entities with no
  // matching row are passed over without error, and an exception rolls back the deletions already
  // made in the batch.
  @Override
  public Object deleteAll(final List<PlannerItemEntity> items,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfPlannerItemEntity.handleMultiple(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Overwrites the stored row whose ids match this entity with all of its fields, inside its own
  // transaction; if no row matches, nothing changes and nothing is reported.
  @Override
  public Object update(final PlannerItemEntity plannerItem,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfPlannerItemEntity.handle(plannerItem);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Applies the update adapter to each entity in one transaction; entities with no stored row
  // change nothing, so unlike insertNew this never adds rows.
  @Override
  public Object updateOld(final List<PlannerItemEntity> items,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfPlannerItemEntity.handleMultiple(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns how many rows were flagged: 0 when nothing matches, and more than 1 only if the LIKE
  // patterns match several rows.
  @Override
  public Object markItemAsDeleted(final String plannerId, final String itemId,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is acquired and bound before the transaction opens; the outer finally
        // releases it even if the update throws, so the shared statement is always handed back.
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkItemAsDeleted.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, plannerId);
        _argIndex = 2;
        _stmt.bindString(_argIndex, itemId);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows changed, boxed to Integer for the
            // continuation.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfMarkItemAsDeleted.release(_stmt);
        }
      }
    }, continuation);
  }

  // Example: setItemCount("p1", "i1", 4) turns a matching row with count 2 into count 4 with
  // is_count_modified 1 and returns 1; with no matching row it returns 0 and changes nothing.
  @Override
  public Object setItemCount(final String plannerUuid, final String itemUuid, final long newCount,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetItemCount.acquire();
        int _argIndex = 1;
        // Indices follow the placeholder order in the SQL: the new count first, then the planner
        // id, then the item id.
        _stmt.bindLong(_argIndex, newCount);
        _argIndex = 2;
        _stmt.bindString(_argIndex, plannerUuid);
        _argIndex = 3;
        _stmt.bindString(_argIndex, itemUuid);
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfSetItemCount.release(_stmt);
        }
      }
    }, continuation);
  }

  // Sets one item's bought flag and returns the number of rows changed, 0 when the ids match
  // nothing.
  @Override
  public Object setItemBoughtState(final String plannerUuid, final String itemUuid,
      final boolean isBought, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetItemBoughtState.acquire();
        int _argIndex = 1;
        final int _tmp;
        // The flag is converted to 1 or 0 before binding, the same encoding the entity adapters
        // use.
        _tmp = isBought ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindString(_argIndex, plannerUuid);
        _argIndex = 3;
        _stmt.bindString(_argIndex, itemUuid);
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfSetItemBoughtState.release(_stmt);
        }
      }
    }, continuation);
  }

  // Clears the bought state of one planner's items and returns how many were cleared; the result
  // is 0 when none were bought.
  @Override
  public Object changeAllBoughtItemsStatus(final String plannerId,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfChangeAllBoughtItemsStatus.acquire();
        int _argIndex = 1;
        // The planner id is the only argument; is_bought = 1 is fixed in the SQL.
        _stmt.bindString(_argIndex, plannerId);
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfChangeAllBoughtItemsStatus.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns the number of bought items flagged as deleted in this planner; running it again
  // returns the same count, since the rows stay bought and matching.
  @Override
  public Object deleteAllBoughtItems(final String plannerUuid,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBoughtItems.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, plannerUuid);
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllBoughtItems.release(_stmt);
        }
      }
    }, continuation);
  }

  // Runs synchronously on the calling thread and returns nothing, so callers cannot learn how many
  // rows were removed.
  @Override
  public void deleteAll() {
    // Room check that no suspending transaction is active here, since this blocking method opens
    // its own transaction on the current thread.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Emits the full item list of one planner, soft-deleted rows included, and emits it again
  // whenever planner_list_item changes.
  @Override
  public Flowable<List<PlannerItemEntity>> getPlannerListItemsFlowable(final String plannerUuid) {
    final String _sql = "SELECT * FROM planner_list_item WHERE planner_uuid LIKE ?";
    // The query is acquired and bound once, here, and reused by every re-run of the callable; it
    // goes back to Room's pool only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, plannerUuid);
    // false means the read does not run inside a transaction; the table-name array is what the
    // invalidation tracker watches, so changes to other tables do not trigger a refresh.
    return RxRoom.createFlowable(__db, false, new String[]{"planner_list_item"}, new Callable<List<PlannerItemEntity>>() {
      @Override
      public List<PlannerItemEntity> call() throws Exception {
        // Each run opens a fresh cursor on the shared bound query and closes it in finally, even
        // when mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run; a column missing from the result
          // throws IllegalArgumentException instead of reading the wrong field.
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfPlannerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "planner_uuid");
          final int _cursorIndexOfTagUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_uuid");
          final int _cursorIndexOfCategoryUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "category_uuid");
          final int _cursorIndexOfIsCategoryUuidModified = CursorUtil.getColumnIndexOrThrow(_cursor, "is_category_uuid_modified");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsNameModified = CursorUtil.getColumnIndexOrThrow(_cursor, "is_name_modified");
          final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfIsCountModified = CursorUtil.getColumnIndexOrThrow(_cursor, "is_count_modified");
          final int _cursorIndexOfMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "measure");
          final int _cursorIndexOfIsMeasureModified = CursorUtil.getColumnIndexOrThrow(_cursor, "is_measure_modified");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfIsPriceModified = CursorUtil.getColumnIndexOrThrow(_cursor, "is_price_modified");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfIsNoteModified = CursorUtil.getColumnIndexOrThrow(_cursor, "is_note_modified");
          final int _cursorIndexOfIsBought = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bought");
          final int _cursorIndexOfIsBoughtModified = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bought_modified");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
          // Sized from the row count; no matching rows yields an empty list, never null.
          final List<PlannerItemEntity> _result = new ArrayList<PlannerItemEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PlannerItemEntity _item;
            final String _tmpUuid;
            // getString returns null for a NULL column, and that null passes straight into the
            // entity constructor.
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            final String _tmpPlannerUuid;
            _tmpPlannerUuid = _cursor.getString(_cursorIndexOfPlannerUuid);
            final String _tmpTagUuid;
            _tmpTagUuid = _cursor.getString(_cursorIndexOfTagUuid);
            final String _tmpCategoryUuid;
            _tmpCategoryUuid = _cursor.getString(_cursorIndexOfCategoryUuid);
            final boolean _tmpIsCategoryUuidModified;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCategoryUuidModified);
            // Any nonzero integer reads as true, so a stored 2 also becomes true.
            _tmpIsCategoryUuidModified = _tmp != 0;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final boolean _tmpIsNameModified;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsNameModified);
            _tmpIsNameModified = _tmp_1 != 0;
            final String _tmpBarcode;
            _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
            final long _tmpCount;
            _tmpCount = _cursor.getLong(_cursorIndexOfCount);
            final boolean _tmpIsCountModified;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCountModified);
            _tmpIsCountModified = _tmp_2 != 0;
            final int _tmpMeasure;
            _tmpMeasure = _cursor.getInt(_cursorIndexOfMeasure);
            final boolean _tmpIsMeasureModified;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsMeasureModified);
            _tmpIsMeasureModified = _tmp_3 != 0;
            final long _tmpPrice;
            _tmpPrice = _cursor.getLong(_cursorIndexOfPrice);
            final boolean _tmpIsPriceModified;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsPriceModified);
            _tmpIsPriceModified = _tmp_4 != 0;
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            final boolean _tmpIsNoteModified;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsNoteModified);
            _tmpIsNoteModified = _tmp_5 != 0;
            final boolean _tmpIsBought;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsBought);
            _tmpIsBought = _tmp_6 != 0;
            final boolean _tmpIsBoughtModified;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsBoughtModified);
            _tmpIsBoughtModified = _tmp_7 != 0;
            final boolean _tmpIsDeleted;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_8 != 0;
            final boolean _tmpIsNew;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp_9 != 0;
            // Arguments follow the table's column order and must match the PlannerItemEntity
            // constructor's parameter order, which has no named check here.
            _item = new PlannerItemEntity(_tmpUuid,_tmpPlannerUuid,_tmpTagUuid,_tmpCategoryUuid,_tmpIsCategoryUuidModified,_tmpName,_tmpIsNameModified,_tmpBarcode,_tmpCount,_tmpIsCountModified,_tmpMeasure,_tmpIsMeasureModified,_tmpPrice,_tmpIsPriceModified,_tmpNote,_tmpIsNoteModified,_tmpIsBought,_tmpIsBoughtModified,_tmpIsDeleted,_tmpIsNew);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the bound query only when the callable is garbage-collected, because every
      // re-query until then still needs its arguments.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Coroutine counterpart of getPlannerListItemsFlowable: same SQL and row mapping, delivered
  // through a Kotlin Flow that re-runs the query on table changes while it is collected.
  @Override
  public Flow<List<PlannerItemEntity>> getPlannerListItemsFlow(final String plannerUuid) {
    final String _sql = "SELECT * FROM planner_list_item WHERE planner_uuid LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, plannerUuid);
    // Same flags as the Flowable version: no transaction, and only planner_list_item is watched.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"planner_list_item"}, new Callable<List<PlannerItemEntity>>() {
      @Override
      public List<PlannerItemEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfPlannerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "planner_uuid");
          final int _cursorIndexOfTagUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_uuid");
          final int _cursorIndexOfCategoryUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "category_uuid");
          final int _cursorIndexOfIsCategoryUuidModified = CursorUtil.getColumnIndexOrThrow(_cursor, "is_category_uuid_modified");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsNameModified = CursorUtil.getColumnIndexOrThrow(_cursor, "is_name_modified");
          final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfIsCountModified = CursorUtil.getColumnIndexOrThrow(_cursor, "is_count_modified");
          final int _cursorIndexOfMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "measure");
          final int _cursorIndexOfIsMeasureModified = CursorUtil.getColumnIndexOrThrow(_cursor, "is_measure_modified");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfIsPriceModified = CursorUtil.getColumnIndexOrThrow(_cursor, "is_price_modified");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfIsNoteModified = CursorUtil.getColumnIndexOrThrow(_cursor, "is_note_modified");
          final int _cursorIndexOfIsBought = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bought");
          final int _cursorIndexOfIsBoughtModified = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bought_modified");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
          final List<PlannerItemEntity> _result = new ArrayList<PlannerItemEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PlannerItemEntity _item;
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            final String _tmpPlannerUuid;
            _tmpPlannerUuid = _cursor.getString(_cursorIndexOfPlannerUuid);
            final String _tmpTagUuid;
            _tmpTagUuid = _cursor.getString(_cursorIndexOfTagUuid);
            final String _tmpCategoryUuid;
            _tmpCategoryUuid = _cursor.getString(_cursorIndexOfCategoryUuid);
            final boolean _tmpIsCategoryUuidModified;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCategoryUuidModified);
            _tmpIsCategoryUuidModified = _tmp != 0;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final boolean _tmpIsNameModified;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsNameModified);
            _tmpIsNameModified = _tmp_1 != 0;
            final String _tmpBarcode;
            _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
            final long _tmpCount;
            _tmpCount = _cursor.getLong(_cursorIndexOfCount);
            final boolean _tmpIsCountModified;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCountModified);
            _tmpIsCountModified = _tmp_2 != 0;
            final int _tmpMeasure;
            // measure comes back as an int, matching the int parameter the entity constructor
            // takes at that position.
            _tmpMeasure = _cursor.getInt(_cursorIndexOfMeasure);
            final boolean _tmpIsMeasureModified;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsMeasureModified);
            _tmpIsMeasureModified = _tmp_3 != 0;
            final long _tmpPrice;
            _tmpPrice = _cursor.getLong(_cursorIndexOfPrice);
            final boolean _tmpIsPriceModified;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsPriceModified);
            _tmpIsPriceModified = _tmp_4 != 0;
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            final boolean _tmpIsNoteModified;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsNoteModified);
            _tmpIsNoteModified = _tmp_5 != 0;
            final boolean _tmpIsBought;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsBought);
            _tmpIsBought = _tmp_6 != 0;
            final boolean _tmpIsBoughtModified;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsBoughtModified);
            _tmpIsBoughtModified = _tmp_7 != 0;
            final boolean _tmpIsDeleted;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_8 != 0;
            final boolean _tmpIsNew;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp_9 != 0;
            // Rows are added in cursor order; the SQL has no ORDER BY, so that order is whatever
            // SQLite returns.
            _item = new PlannerItemEntity(_tmpUuid,_tmpPlannerUuid,_tmpTagUuid,_tmpCategoryUuid,_tmpIsCategoryUuidModified,_tmpName,_tmpIsNameModified,_tmpBarcode,_tmpCount,_tmpIsCountModified,_tmpMeasure,_tmpIsMeasureModified,_tmpPrice,_tmpIsPriceModified,_tmpNote,_tmpIsNoteModified,_tmpIsBought,_tmpIsBoughtModified,_tmpIsDeleted,_tmpIsNew);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query outlives single collections of the Flow and is returned to the pool only
      // when the callable itself is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Watches a single item; because both ids go through LIKE, a pattern argument could match
  // several rows, and only the first row the cursor returns is used.
  @Override
  public Flowable<PlannerItemEntity> getPlannerListItem(final String plannerUuid,
      final String itemUuid) {
    final String _sql = "SELECT * FROM planner_list_item WHERE planner_uuid LIKE ? AND uuid LIKE ?";
    // Two arguments this time, planner id at index 1 and item id at index 2, in the order of the
    // WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, plannerUuid);
    _argIndex = 2;
    _statement.bindString(_argIndex, itemUuid);
    return RxRoom.createFlowable(__db, false, new String[]{"planner_list_item"}, new Callable<PlannerItemEntity>() {
      @Override
      public PlannerItemEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfPlannerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "planner_uuid");
          final int _cursorIndexOfTagUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_uuid");
          final int _cursorIndexOfCategoryUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "category_uuid");
          final int _cursorIndexOfIsCategoryUuidModified = CursorUtil.getColumnIndexOrThrow(_cursor, "is_category_uuid_modified");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsNameModified = CursorUtil.getColumnIndexOrThrow(_cursor, "is_name_modified");
          final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfIsCountModified = CursorUtil.getColumnIndexOrThrow(_cursor, "is_count_modified");
          final int _cursorIndexOfMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "measure");
          final int _cursorIndexOfIsMeasureModified = CursorUtil.getColumnIndexOrThrow(_cursor, "is_measure_modified");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfIsPriceModified = CursorUtil.getColumnIndexOrThrow(_cursor, "is_price_modified");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfIsNoteModified = CursorUtil.getColumnIndexOrThrow(_cursor, "is_note_modified");
          final int _cursorIndexOfIsBought = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bought");
          final int _cursorIndexOfIsBoughtModified = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bought_modified");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
          final PlannerItemEntity _result;
          // moveToFirst reads only the first row; any further matching rows are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            final String _tmpPlannerUuid;
            _tmpPlannerUuid = _cursor.getString(_cursorIndexOfPlannerUuid);
            final String _tmpTagUuid;
            _tmpTagUuid = _cursor.getString(_cursorIndexOfTagUuid);
            final String _tmpCategoryUuid;
            _tmpCategoryUuid = _cursor.getString(_cursorIndexOfCategoryUuid);
            final boolean _tmpIsCategoryUuidModified;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCategoryUuidModified);
            _tmpIsCategoryUuidModified = _tmp != 0;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final boolean _tmpIsNameModified;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsNameModified);
            _tmpIsNameModified = _tmp_1 != 0;
            final String _tmpBarcode;
            _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
            final long _tmpCount;
            _tmpCount = _cursor.getLong(_cursorIndexOfCount);
            final boolean _tmpIsCountModified;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCountModified);
            _tmpIsCountModified = _tmp_2 != 0;
            final int _tmpMeasure;
            _tmpMeasure = _cursor.getInt(_cursorIndexOfMeasure);
            final boolean _tmpIsMeasureModified;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsMeasureModified);
            _tmpIsMeasureModified = _tmp_3 != 0;
            final long _tmpPrice;
            _tmpPrice = _cursor.getLong(_cursorIndexOfPrice);
            final boolean _tmpIsPriceModified;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsPriceModified);
            _tmpIsPriceModified = _tmp_4 != 0;
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            final boolean _tmpIsNoteModified;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsNoteModified);
            _tmpIsNoteModified = _tmp_5 != 0;
            final boolean _tmpIsBought;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsBought);
            _tmpIsBought = _tmp_6 != 0;
            final boolean _tmpIsBoughtModified;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsBoughtModified);
            _tmpIsBoughtModified = _tmp_7 != 0;
            final boolean _tmpIsDeleted;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_8 != 0;
            final boolean _tmpIsNew;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp_9 != 0;
            _result = new PlannerItemEntity(_tmpUuid,_tmpPlannerUuid,_tmpTagUuid,_tmpCategoryUuid,_tmpIsCategoryUuidModified,_tmpName,_tmpIsNameModified,_tmpBarcode,_tmpCount,_tmpIsCountModified,_tmpMeasure,_tmpIsMeasureModified,_tmpPrice,_tmpIsPriceModified,_tmpNote,_tmpIsNoteModified,_tmpIsBought,_tmpIsBoughtModified,_tmpIsDeleted,_tmpIsNew);
          } else {
            // No match yields null; RxJava does not allow null items, so such a result is not
            // emitted and subscribers see nothing until a matching row appears.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same late release as the list readers: the bound arguments must survive every re-query
        // of this item.
        _statement.release();
      }
    });
  }

  // Reports that this DAO needs no Room type converters, since every column maps directly to a
  // string, an integer or a boolean stored as 0 or 1.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
