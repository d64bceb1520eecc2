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

import ua.com.garralor.beacons.repo.local.room.entity.StoreEntity;

/**
 * Room DAO for the stores table: per store its offers hashes, update time and RSSI modifier, one
 * store flagged active.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StoresDao_Impl implements StoresDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StoreEntity> __insertionAdapterOfStoreEntity;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfSetOffersActualHash;

  private final SharedSQLiteStatement __preparedStmtOfSetOffersUpdateTime;

  private final SharedSQLiteStatement __preparedStmtOfSetActiveRecords;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public StoresDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStoreEntity = new EntityInsertionAdapter<StoreEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, StoreEntity value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.isActive() ? 1 : 0);
        statement.bindString(3, value.getOffersHash());
        statement.bindString(4, value.getOffersActualHash());
        statement.bindLong(5, value.getOffersUpdateTime());
        statement.bindDouble(6, value.getRssiModifier());
      }

      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `stores` (`id`,`isActive`,`offersHash`,`offersActualHash`,`offersUpdateTime`,`rssiModifier`) VALUES (?,?,?,?,?,?)";
      }
    };
    this.__preparedStmtOfUpdate = statement("UPDATE stores SET offersHash = ?, offersActualHash = ?, rssiModifier = ? WHERE id = ?");
    this.__preparedStmtOfSetOffersActualHash = statement("UPDATE stores SET offersActualHash = ? WHERE id = ?");
    this.__preparedStmtOfSetOffersUpdateTime = statement("UPDATE stores SET offersUpdateTime = ? WHERE id = ?");
    this.__preparedStmtOfSetActiveRecords = statement("UPDATE stores SET isActive = CASE WHEN id = ? THEN 1 ELSE 0 END");
    this.__preparedStmtOfDeleteAll = statement("DELETE FROM stores WHERE isActive = ?");
  }

  private SharedSQLiteStatement statement(final String sql) {
    return new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return sql;
      }
    };
  }

  /** Binds args in order (String, Long/Integer, Float) and runs the statement in a transaction. */
  private Object execute(final SharedSQLiteStatement statement, final Object[] args,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = statement.acquire();
        for (int i = 0; i < args.length; i++) {
          final Object arg = args[i];
          if (arg instanceof String) {
            _stmt.bindString(i + 1, (String) arg);
          } else if (arg instanceof Float) {
            _stmt.bindDouble(i + 1, (Float) arg);
          } else {
            _stmt.bindLong(i + 1, ((Number) arg).longValue());
          }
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
  public Object insert(final StoreEntity entity, Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          Long _result = __insertionAdapterOfStoreEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final int storeId, final String hash, final String actualHash,
      final float rssiModifier, Continuation<? super Unit> $completion) {
    return execute(__preparedStmtOfUpdate, new Object[] {hash, actualHash, rssiModifier, storeId}, $completion);
  }

  @Override
  public Object setOffersActualHash(final int storeId, final String actualHash,
      Continuation<? super Unit> $completion) {
    return execute(__preparedStmtOfSetOffersActualHash, new Object[] {actualHash, storeId}, $completion);
  }

  @Override
  public Object setOffersUpdateTime(final int storeId, final long updateTime,
      Continuation<? super Unit> $completion) {
    return execute(__preparedStmtOfSetOffersUpdateTime, new Object[] {updateTime, storeId}, $completion);
  }

  @Override
  public Object setActiveRecords(final int storeId, Continuation<? super Unit> $completion) {
    return execute(__preparedStmtOfSetActiveRecords, new Object[] {storeId}, $completion);
  }

  @Override
  public Object deleteAll(final boolean isActive, Continuation<? super Unit> $completion) {
    return execute(__preparedStmtOfDeleteAll, new Object[] {isActive ? 1 : 0}, $completion);
  }

  private static StoreEntity readFirst(Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
    final int _cursorIndexOfOffersHash = CursorUtil.getColumnIndexOrThrow(_cursor, "offersHash");
    final int _cursorIndexOfOffersActualHash = CursorUtil.getColumnIndexOrThrow(_cursor, "offersActualHash");
    final int _cursorIndexOfOffersUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "offersUpdateTime");
    final int _cursorIndexOfRssiModifier = CursorUtil.getColumnIndexOrThrow(_cursor, "rssiModifier");
    if (!_cursor.moveToFirst()) {
      return null;
    }
    return new StoreEntity(_cursor.getInt(_cursorIndexOfId), _cursor.getInt(_cursorIndexOfIsActive) != 0,
        _cursor.getString(_cursorIndexOfOffersHash), _cursor.getString(_cursorIndexOfOffersActualHash),
        _cursor.getLong(_cursorIndexOfOffersUpdateTime), _cursor.getFloat(_cursorIndexOfRssiModifier));
  }

  private <T> Object query(final RoomSQLiteQuery _statement, final boolean entity,
      Continuation<? super T> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<T>() {
      @Override
      public T call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return entity ? (T) readFirst(_cursor) : (T) readFirstValue(_cursor);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /** The first row's single column as Long, Float or String (by its stored type); null when none. */
  private static Object readFirstValue(Cursor _cursor) {
    if (!_cursor.moveToFirst() || _cursor.isNull(0)) {
      return null;
    }
    switch (_cursor.getType(0)) {
      case Cursor.FIELD_TYPE_INTEGER:
        return _cursor.getLong(0);
      case Cursor.FIELD_TYPE_FLOAT:
        return _cursor.getFloat(0);
      default:
        return _cursor.getString(0);
    }
  }

  @Override
  public Object getStore(final int storeId, Continuation<? super StoreEntity> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM stores WHERE id = ?", 1);
    _statement.bindLong(1, storeId);
    return query(_statement, true, $completion);
  }

  @Override
  public Flow<StoreEntity> getActiveStoreFlow() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM stores WHERE isActive = 1 LIMIT 1", 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"stores"}, new Callable<StoreEntity>() {
      @Override
      public StoreEntity call() throws Exception {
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
  public Object getRssiModifier(Continuation<? super Float> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT rssiModifier FROM stores WHERE isActive = 1 LIMIT 1", 0);
    return query(_statement, false, $completion);
  }

  @Override
  public Object getOffersHash(final int storeId, Continuation<? super String> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT offersHash FROM stores WHERE id = ?", 1);
    _statement.bindLong(1, storeId);
    return query(_statement, false, $completion);
  }

  @Override
  public Flow<Long> getOffersUpdateTimeFlow() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT offersUpdateTime FROM stores WHERE isActive = 1", 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"stores"}, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return (Long) readFirstValue(_cursor);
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
  public Object getOffersUpdateTimestamp(Continuation<? super Long> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT offersUpdateTime FROM stores WHERE isActive = 1", 0);
    return query(_statement, false, $completion);
  }

  @Override
  public Object setStoreInfo(final int storeId, final String hash, final float rssiModifier,
      final boolean isActive, Continuation<? super Unit> $completion) {
    return StoresDao.DefaultImpls.setStoreInfo(this, storeId, hash, rssiModifier, isActive, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
