package ua.com.garralor.beacons.repo.local.room.dao;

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

import ua.com.garralor.beacons.repo.local.room.entity.StoreStatusEntity;

/**
 * Room DAO for the storeStatus table: the server's per-store statuses, one flagged as the active
 * store's.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StoreStatusDao_Impl implements StoreStatusDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StoreStatusEntity> __insertionAdapterOfStoreStatusEntity;

  private final SharedSQLiteStatement __preparedStmtOfSetActiveRecords;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public StoreStatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStoreStatusEntity = new EntityInsertionAdapter<StoreStatusEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, StoreStatusEntity value) {
        statement.bindLong(1, value.getStoreId());
        statement.bindLong(2, value.getAvailable() ? 1 : 0);
        statement.bindLong(3, value.isActive() ? 1 : 0);
      }

      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `storeStatus` (`storeId`,`available`,`isActive`) VALUES (?,?,?)";
      }
    };
    this.__preparedStmtOfSetActiveRecords = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE storeStatus SET isActive = CASE WHEN storeId = ? THEN 1 ELSE 0 END";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM storeStatus";
      }
    };
  }

  private static StoreStatusEntity readFirst(Cursor _cursor) {
    final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
    final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
    final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
    if (!_cursor.moveToFirst()) {
      return null;
    }
    return new StoreStatusEntity(_cursor.getInt(_cursorIndexOfStoreId),
        _cursor.getInt(_cursorIndexOfAvailable) != 0, _cursor.getInt(_cursorIndexOfIsActive) != 0);
  }

  @Override
  public Flow<StoreStatusEntity> getActiveStoreStatusFlow() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM storeStatus WHERE isActive = 1", 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"storeStatus"}, new Callable<StoreStatusEntity>() {
      @Override
      public StoreStatusEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readFirst(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object setActiveRecords(final int storeId, Continuation<? super Unit> $completion) {
    return execute(__preparedStmtOfSetActiveRecords, storeId, $completion);
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> $completion) {
    return execute(__preparedStmtOfDeleteAll, null, $completion);
  }

  private Object execute(final SharedSQLiteStatement statement, final Integer storeId,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = statement.acquire();
        if (storeId != null) {
          _stmt.bindLong(1, storeId);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          statement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<StoreStatusEntity> entityList, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfStoreStatusEntity.insert(entityList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getActiveStoreStatus(Continuation<? super StoreStatusEntity> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM storeStatus WHERE isActive = 1 LIMIT 1", 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<StoreStatusEntity>() {
      @Override
      public StoreStatusEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readFirst(_cursor);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object save(final List<StoreStatusEntity> entities, Continuation<? super Unit> $completion) {
    return StoreStatusDao.DefaultImpls.save(this, entities, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
