package ua.com.garralor.beacons.repo.local.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import ua.com.garralor.beacons.repo.local.room.entity.BeaconEntity;

/**
 * Room DAO for the beacons table. A row is keyed by store_id, offer_id (the rule the beacon
 * triggers), guid, major and minor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BeaconsDao_Impl implements BeaconsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BeaconEntity> __insertionAdapterOfBeaconEntity;

  private final EntityDeletionOrUpdateAdapter<BeaconEntity> __deletionAdapterOfBeaconEntity;

  private final EntityDeletionOrUpdateAdapter<BeaconEntity> __updateAdapterOfBeaconEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfSetActiveRecords;

  public BeaconsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBeaconEntity = new EntityInsertionAdapter<BeaconEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, BeaconEntity value) {
        bindEntity(statement, value);
      }

      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `beacons` (`store_id`,`is_active`,`offer_id`,`guid`,`major`,`minor`) VALUES (?,?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfBeaconEntity = new EntityDeletionOrUpdateAdapter<BeaconEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, BeaconEntity value) {
        bindKey(statement, 1, value);
      }

      @Override
      protected String createQuery() {
        return "DELETE FROM `beacons` WHERE `store_id` = ? AND `offer_id` = ? AND `guid` = ? AND `major` = ? AND `minor` = ?";
      }
    };
    this.__updateAdapterOfBeaconEntity = new EntityDeletionOrUpdateAdapter<BeaconEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, BeaconEntity value) {
        bindEntity(statement, value);
        bindKey(statement, 7, value);
      }

      @Override
      protected String createQuery() {
        return "UPDATE OR REPLACE `beacons` SET `store_id` = ?,`is_active` = ?,`offer_id` = ?,`guid` = ?,`major` = ?,`minor` = ? WHERE `store_id` = ? AND `offer_id` = ? AND `guid` = ? AND `major` = ? AND `minor` = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM beacons WHERE is_active = ?";
      }
    };
    this.__preparedStmtOfSetActiveRecords = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE beacons SET is_active = 1 where store_id = ?";
      }
    };
  }

  private static void bindEntity(SupportSQLiteStatement statement, BeaconEntity value) {
    statement.bindLong(1, value.getStoreId());
    statement.bindLong(2, value.isActive() ? 1 : 0);
    statement.bindLong(3, value.getItemId());
    statement.bindString(4, value.getGuid());
    statement.bindString(5, value.getMajor());
    statement.bindString(6, value.getMinor());
  }

  private static void bindKey(SupportSQLiteStatement statement, int from, BeaconEntity value) {
    statement.bindLong(from, value.getStoreId());
    statement.bindLong(from + 1, value.getItemId());
    statement.bindString(from + 2, value.getGuid());
    statement.bindString(from + 3, value.getMajor());
    statement.bindString(from + 4, value.getMinor());
  }

  @Override
  public Object insertNew(final List<BeaconEntity> items,
      Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfBeaconEntity.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateOld(final List<BeaconEntity> items, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfBeaconEntity.handleMultiple(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final List<BeaconEntity> items, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfBeaconEntity.handleMultiple(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final boolean isActive, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        _stmt.bindLong(1, isActive ? 1 : 0);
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
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object setActiveRecords(final int storeId, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetActiveRecords.acquire();
        _stmt.bindLong(1, storeId);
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
          __preparedStmtOfSetActiveRecords.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllActive(Continuation<? super List<BeaconEntity>> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from beacons where is_active = 1", 0);
    return query(_statement, $completion);
  }

  @Override
  public Object getAll(final int storeId, Continuation<? super List<BeaconEntity>> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from beacons where store_id = ?", 1);
    _statement.bindLong(1, storeId);
    return query(_statement, $completion);
  }

  private Object query(final RoomSQLiteQuery _statement,
      Continuation<? super List<BeaconEntity>> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BeaconEntity>>() {
      @Override
      public List<BeaconEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readAll(_cursor);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<BeaconEntity>> getAllFlow() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from beacons", 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"beacons"}, new Callable<List<BeaconEntity>>() {
      @Override
      public List<BeaconEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readAll(_cursor);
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

  private static List<BeaconEntity> readAll(Cursor _cursor) {
    final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
    final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
    final int _cursorIndexOfOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_id");
    final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
    final int _cursorIndexOfMajor = CursorUtil.getColumnIndexOrThrow(_cursor, "major");
    final int _cursorIndexOfMinor = CursorUtil.getColumnIndexOrThrow(_cursor, "minor");
    final List<BeaconEntity> _result = new ArrayList<BeaconEntity>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      _result.add(new BeaconEntity(
          _cursor.getInt(_cursorIndexOfStoreId),
          _cursor.getInt(_cursorIndexOfIsActive) != 0,
          _cursor.getString(_cursorIndexOfGuid),
          _cursor.getInt(_cursorIndexOfOfferId),
          _cursor.getString(_cursorIndexOfMajor),
          _cursor.getString(_cursorIndexOfMinor)));
    }
    return _result;
  }

  @Override
  public Object setActiveBeacons(final List<BeaconEntity> entities,
      Continuation<? super Unit> $completion) {
    return BeaconsDao.DefaultImpls.setActiveBeacons(this, entities, $completion);
  }

  @Override
  public Object updateBeacons(final int storeId, final List<BeaconEntity> entities,
      Continuation<? super Unit> $completion) {
    return BeaconsDao.DefaultImpls.updateBeacons(this, storeId, entities, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
