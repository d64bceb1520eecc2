/*
 * Reads and writes rows of the route_schedules table for suspending callers through
 * CoroutinesRoom.execute. The constructor builds three statement adapters once; the write methods
 * wrap each list in one transaction, so either all items are written or none. The read methods
 * bind their ids into a pooled query, map every cursor row to a RouteScheduleEntity and release
 * the query afterwards. Rows have no separate key column, so delete and update find a row by all
 * five of its column values.
 */
package ua.com.garralor.welvinix.repo.local.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import ua.com.garralor.welvinix.repo.local.db.entity.RouteScheduleEntity;

@SuppressWarnings("unchecked")
public final class RoomDao_RouteScheduleDao_Impl extends RoomDao.RouteScheduleDao {
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR IGNORE, so an item that breaks a table constraint is skipped instead of failing
   * the whole batch.
   */
  private final EntityInsertionAdapter<RouteScheduleEntity> __insertionAdapterOfRouteScheduleEntity;

  /**
   * Matches on all five columns, so a row is deleted only if every value equals the item's value.
   */
  private final EntityDeletionOrUpdateAdapter<RouteScheduleEntity> __deletionAdapterOfRouteScheduleEntity;

  /**
   * Binds the same entity to both the SET values and the WHERE match, so the row it finds is the
   * one that already holds the item's current values.
   */
  private final EntityDeletionOrUpdateAdapter<RouteScheduleEntity> __updateAdapterOfRouteScheduleEntity;

  public RoomDao_RouteScheduleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRouteScheduleEntity = new EntityInsertionAdapter<RouteScheduleEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `route_schedules` (`store_id`,`route_id`,`weekend`,`start`,`finish`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RouteScheduleEntity value) {
        stmt.bindLong(1, value.getStoreId());
        stmt.bindLong(2, value.getRouteId());
        final int _tmp;
        // Weekend is stored as an integer: true is written as 1 and false as 0. The read methods
        // turn any nonzero value back into true.
        _tmp = value.getWeekend() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindString(4, value.getStart());
        stmt.bindString(5, value.getFinish());
      }
    };
    this.__deletionAdapterOfRouteScheduleEntity = new EntityDeletionOrUpdateAdapter<RouteScheduleEntity>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `route_schedules` WHERE `store_id` = ? AND `route_id` = ? AND `weekend` = ? AND `start` = ? AND `finish` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RouteScheduleEntity value) {
        stmt.bindLong(1, value.getStoreId());
        stmt.bindLong(2, value.getRouteId());
        final int _tmp;
        _tmp = value.getWeekend() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindString(4, value.getStart());
        stmt.bindString(5, value.getFinish());
      }
    };
    this.__updateAdapterOfRouteScheduleEntity = new EntityDeletionOrUpdateAdapter<RouteScheduleEntity>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR IGNORE `route_schedules` SET `store_id` = ?,`route_id` = ?,`weekend` = ?,`start` = ?,`finish` = ? WHERE `store_id` = ? AND `route_id` = ? AND `weekend` = ? AND `start` = ? AND `finish` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RouteScheduleEntity value) {
        stmt.bindLong(1, value.getStoreId());
        stmt.bindLong(2, value.getRouteId());
        final int _tmp;
        _tmp = value.getWeekend() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindString(4, value.getStart());
        stmt.bindString(5, value.getFinish());
        // Positions 6 to 10 repeat the values from positions 1 to 5 for the WHERE clause, in the
        // same column order.
        stmt.bindLong(6, value.getStoreId());
        stmt.bindLong(7, value.getRouteId());
        final int _tmp_1;
        _tmp_1 = value.getWeekend() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        stmt.bindString(9, value.getStart());
        stmt.bindString(10, value.getFinish());
      }
    };
  }

  @Override
  public Object insertNew(final List<RouteScheduleEntity> items,
      Continuation<? super List<Long>> $completion) {
    // The true flag runs the callable as a write transaction off the caller.
    // setTransactionSuccessful is reached only if no exception occurs, so endTransaction in the
    // finally block commits on success and rolls back on failure.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The returned ids follow the order of items; for an item skipped by OR IGNORE the id is
          // -1, as SQLite reports for a row that was not inserted.
          List<Long> _result = __insertionAdapterOfRouteScheduleEntity.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final List<RouteScheduleEntity> items,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs one DELETE per item; an item with no matching row changes nothing and raises no
          // error.
          __deletionAdapterOfRouteScheduleEntity.handleMultiple(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateOld(final List<RouteScheduleEntity> items,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs one UPDATE per item inside the transaction opened above, so a failure partway
          // rolls back the updates already made.
          __updateAdapterOfRouteScheduleEntity.handleMultiple(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getSchedules(final int storeId, final int routeId,
      Continuation<? super List<RouteScheduleEntity>> $completion) {
    final String _sql = "SELECT * FROM route_schedules WHERE store_id = ? AND route_id = ?";
    // Takes a query from the pool with room for two arguments; it must be released after use,
    // which the finally block does. For example, getSchedules(3, 7) binds 3 to store_id and 7 to
    // route_id and returns only rows with both values, or an empty list if there are none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, storeId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, routeId);
    // The cancellation signal ties the read to the coroutine, so cancelling the caller can stop
    // the work.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RouteScheduleEntity>>() {
      @Override
      public List<RouteScheduleEntity> call() throws Exception {
        // The false flag passed to execute above means this read is not wrapped in a transaction.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per query rather than once per row.
          // getColumnIndexOrThrow fails if the table lacks a column.
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
          final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
          final int _cursorIndexOfWeekend = CursorUtil.getColumnIndexOrThrow(_cursor, "weekend");
          final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
          final int _cursorIndexOfFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "finish");
          // The list is sized to the row count in advance, so adding rows does not make it grow.
          final List<RouteScheduleEntity> _result = new ArrayList<RouteScheduleEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RouteScheduleEntity _item;
            final int _tmpStoreId;
            _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
            final int _tmpRouteId;
            _tmpRouteId = _cursor.getInt(_cursorIndexOfRouteId);
            final boolean _tmpWeekend;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfWeekend);
            // Any nonzero stored value reads as true, for example 1 gives true and 0 gives false.
            _tmpWeekend = _tmp != 0;
            final String _tmpStart;
            _tmpStart = _cursor.getString(_cursorIndexOfStart);
            final String _tmpFinish;
            _tmpFinish = _cursor.getString(_cursorIndexOfFinish);
            _item = new RouteScheduleEntity(_tmpStoreId,_tmpRouteId,_tmpWeekend,_tmpStart,_tmpFinish);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement in finally returns the pooled query
          // even when mapping throws. The statement must not be used after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAll(final int storeId,
      Continuation<? super List<RouteScheduleEntity>> $completion) {
    // This works like getSchedules but filters only by store, so it returns schedules for every
    // route of that store.
    final String _sql = "SELECT * FROM route_schedules WHERE store_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, storeId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Each call acquires its own statement above, so concurrent calls do not share bound
    // arguments.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RouteScheduleEntity>>() {
      @Override
      public List<RouteScheduleEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
          final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
          final int _cursorIndexOfWeekend = CursorUtil.getColumnIndexOrThrow(_cursor, "weekend");
          final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
          final int _cursorIndexOfFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "finish");
          final List<RouteScheduleEntity> _result = new ArrayList<RouteScheduleEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RouteScheduleEntity _item;
            final int _tmpStoreId;
            _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
            final int _tmpRouteId;
            _tmpRouteId = _cursor.getInt(_cursorIndexOfRouteId);
            final boolean _tmpWeekend;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfWeekend);
            _tmpWeekend = _tmp != 0;
            final String _tmpStart;
            _tmpStart = _cursor.getString(_cursorIndexOfStart);
            final String _tmpFinish;
            _tmpFinish = _cursor.getString(_cursorIndexOfFinish);
            _item = new RouteScheduleEntity(_tmpStoreId,_tmpRouteId,_tmpWeekend,_tmpStart,_tmpFinish);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * No type converters are needed because every column maps to an int, a boolean stored as an
   * integer, or a string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
