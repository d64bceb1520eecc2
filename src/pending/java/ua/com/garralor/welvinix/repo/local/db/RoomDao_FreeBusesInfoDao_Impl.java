/*
 * Implements the free-bus-info DAO over the store_free_buses_info table, where each row holds a
 * store id, a hash and a validity flag kept as 0 or 1. Suspend-style methods hand a Callable and
 * the caller's Continuation to CoroutinesRoom.execute. Writes pass true there and also open their
 * own transaction, while one-shot reads get a cancellation signal. The insert adapter and both
 * update statements are built once in the constructor and reused, so each update must acquire and
 * release its statement. The Flow variant reruns its query whenever Room reports a change to the
 * table.
 */
package ua.com.garralor.welvinix.repo.local.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import ua.com.garralor.welvinix.repo.local.db.entity.StoreFreeBusInfoEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomDao_FreeBusesInfoDao_Impl implements RoomDao.FreeBusesInfoDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<StoreFreeBusInfoEntity> __insertionAdapterOfStoreFreeBusInfoEntity;

  // Update statements are shared per DAO instance and handed out by acquire(); every acquire is
  // paired with release() in a finally so later calls can reuse the statement.
  private final SharedSQLiteStatement __preparedStmtOfSetRoutesValidState;

  private final SharedSQLiteStatement __preparedStmtOfSetRoutesInvalidState;

  public RoomDao_FreeBusesInfoDao_Impl(final RoomDatabase __db) {
    this.db = __db;
    // Binds fields in the column order of the INSERT: store id at 1, hash at 2, and the boolean as
    // 1 or 0 at 3, e.g. a valid entity writes 1.
    this.__insertionAdapterOfStoreFreeBusInfoEntity = new EntityInsertionAdapter<StoreFreeBusInfoEntity>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement stmt,
          final StoreFreeBusInfoEntity value) {
        stmt.bindLong(1, value.getStoreId());
        stmt.bindString(2, value.getHash());
        final int _tmp;
        _tmp = value.isValid() ? 1 : 0;
        stmt.bindLong(3, _tmp);
      }

      @Override
      protected String createQuery() {
        // OR REPLACE removes any existing row that conflicts with the new one on a key and inserts
        // the new values, so a conflicting insert overwrites instead of failing.
        return "INSERT OR REPLACE INTO `store_free_buses_info` (`store_id`,`hash`,`is_valid`) VALUES (?,?,?)";
      }
    };
    this.__preparedStmtOfSetRoutesValidState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE store_free_buses_info SET is_valid = ? WHERE store_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetRoutesInvalidState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: this clears the flag on every row in the table, for all stores.
        final String _query = "UPDATE store_free_buses_info SET is_valid = 0";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final StoreFreeBusInfoEntity entity, final Continuation<? super Long> continuation) {
    // true runs the callable as a write on Room's transaction path; the explicit begin/set/end
    // below commits only if insertAndReturnId returns without throwing.
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          // Returns the SQLite row id of the inserted row.
          final Long _result = __insertionAdapterOfStoreFreeBusInfoEntity.insertAndReturnId(entity);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object setRoutesValidState(final int storeId, final boolean validState,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Parameters are bound before the transaction starts; index 1 is the new flag and index 2
        // the store id, matching the order of the ? marks in the UPDATE.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetRoutesValidState.acquire();
        int _argIndex = 1;
        final int _tmp;
        // false is stored as 0 and true as 1, the same encoding the read methods decode with != 0.
        _tmp = validState ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, storeId);
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          // Release runs even when the update throws, returning the statement to the shared slot.
          __preparedStmtOfSetRoutesValidState.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object setRoutesInvalidState(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetRoutesInvalidState.acquire();
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfSetRoutesInvalidState.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getFreeBusesHash(final int storeId, final Continuation<? super String> continuation) {
    final String _sql = "SELECT hash FROM store_free_buses_info WHERE store_id = ?";
    // Each read acquires its own pooled query with one argument slot, released in the finally once
    // the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, storeId);
    // The signal lets Room cancel the running query when the calling coroutine is cancelled; false
    // means no transaction is opened for this read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final String _result;
          // Only the first row is read; null comes back both when no row matches and when the hash
          // column is NULL, so the caller sees the two cases alike.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getFreeBusRoutesInfo(final int storeId,
      final Continuation<? super StoreFreeBusInfoEntity> continuation) {
    final String _sql = "SELECT * FROM store_free_buses_info WHERE store_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, storeId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<StoreFreeBusInfoEntity>() {
      @Override
      public StoreFreeBusInfoEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Columns are found by name, so a result without one of them throws
          // IllegalArgumentException rather than reading the wrong column.
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
          final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
          final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_valid");
          final StoreFreeBusInfoEntity _result;
          if (_cursor.moveToFirst()) {
            final int _tmpStoreId;
            _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
            final String _tmpHash;
            _tmpHash = _cursor.getString(_cursorIndexOfHash);
            final boolean _tmpIsValid;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsValid);
            // Any nonzero is_valid reads as true, e.g. 1 gives true and 0 gives false.
            _tmpIsValid = _tmp != 0;
            _result = new StoreFreeBusInfoEntity(_tmpStoreId,_tmpHash,_tmpIsValid);
          } else {
            // No row for the store yields null rather than an exception.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<StoreFreeBusInfoEntity> getFreeBusRoutesInfoFlow(final int storeId) {
    final String _sql = "SELECT * FROM store_free_buses_info WHERE store_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, storeId);
    // The table list tells Room which changes rerun the callable; each change to
    // store_free_buses_info emits a freshly read entity, or null once the row is gone.
    return CoroutinesRoom.createFlow(db, false, new String[]{"store_free_buses_info"}, new Callable<StoreFreeBusInfoEntity>() {
      @Override
      public StoreFreeBusInfoEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
          final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
          final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_valid");
          final StoreFreeBusInfoEntity _result;
          if (_cursor.moveToFirst()) {
            final int _tmpStoreId;
            _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
            final String _tmpHash;
            _tmpHash = _cursor.getString(_cursorIndexOfHash);
            final boolean _tmpIsValid;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsValid);
            _tmpIsValid = _tmp != 0;
            _result = new StoreFreeBusInfoEntity(_tmpStoreId,_tmpHash,_tmpIsValid);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run, because every rerun of this Flow reuses the same
          // query.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The shared query is released only when this Callable is finalized, since the Flow may
        // run it again after any later change.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty: the boolean column is mapped to an integer inline, so no type converters are
    // involved.
    return Collections.emptyList();
  }
}
