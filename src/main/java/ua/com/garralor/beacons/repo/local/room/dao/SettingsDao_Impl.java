package ua.com.garralor.beacons.repo.local.room.dao;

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

import kotlinx.coroutines.flow.Flow;

import ua.com.garralor.beacons.repo.local.room.entity.OfferSettingsEntity;
import ua.com.garralor.beacons.repo.local.room.entity.OffersCategorySettingsEntity;

/**
 * Room DAO for the settings row and the offers_categories_settings table (one row per category
 * uuid with its is_enabled flag).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SettingsDao_Impl implements SettingsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OffersCategorySettingsEntity> __insertionAdapterOfOffersCategorySettingsEntity;

  private final EntityDeletionOrUpdateAdapter<OffersCategorySettingsEntity> __updateAdapterOfOffersCategorySettingsEntity;

  private final EntityInsertionAdapter<OfferSettingsEntity> __insertionAdapterOfOfferSettingsEntity;

  public SettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOffersCategorySettingsEntity = new EntityInsertionAdapter<OffersCategorySettingsEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, OffersCategorySettingsEntity value) {
        statement.bindString(1, value.getId());
        statement.bindLong(2, value.isEnabled() ? 1 : 0);
      }

      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `offers_categories_settings` (`uuid`,`is_enabled`) VALUES (?,?)";
      }
    };
    this.__updateAdapterOfOffersCategorySettingsEntity = new EntityDeletionOrUpdateAdapter<OffersCategorySettingsEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, OffersCategorySettingsEntity value) {
        statement.bindString(1, value.getId());
        statement.bindLong(2, value.isEnabled() ? 1 : 0);
        statement.bindString(3, value.getId());
      }

      @Override
      protected String createQuery() {
        return "UPDATE OR REPLACE `offers_categories_settings` SET `uuid` = ?,`is_enabled` = ? WHERE `uuid` = ?";
      }
    };
    this.__insertionAdapterOfOfferSettingsEntity = new EntityInsertionAdapter<OfferSettingsEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, OfferSettingsEntity value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getReceiveOffersLimit());
      }

      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `settings` (`id`,`receivedOffersListLimit`) VALUES (?,?)";
      }
    };
  }

  @Override
  public Flow<OfferSettingsEntity> getSettingsFlow() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM settings", 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"settings"}, new Callable<OfferSettingsEntity>() {
      @Override
      public OfferSettingsEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedOffersListLimit");
          if (_cursor.moveToFirst()) {
            return new OfferSettingsEntity(_cursor.getInt(_cursorIndexOfId), _cursor.getInt(_cursorIndexOfLimit));
          }
          return null;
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
  public Flow<List<OffersCategorySettingsEntity>> getCategoriesFlow() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM offers_categories_settings", 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"offers_categories_settings"}, new Callable<List<OffersCategorySettingsEntity>>() {
      @Override
      public List<OffersCategorySettingsEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_enabled");
          final List<OffersCategorySettingsEntity> _result = new ArrayList<OffersCategorySettingsEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new OffersCategorySettingsEntity(_cursor.getString(_cursorIndexOfUuid), _cursor.getInt(_cursorIndexOfIsEnabled) != 0));
          }
          return _result;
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
  public Object insertNewCategories(final List<OffersCategorySettingsEntity> entities,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfOffersCategorySettingsEntity.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateCategories(final List<OffersCategorySettingsEntity> entities,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfOffersCategorySettingsEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object saveSettings(final OfferSettingsEntity entity, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfOfferSettingsEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getReceivedOffersLimit(Continuation<? super Integer> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT receivedOffersListLimit FROM settings LIMIT 1", 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            return _cursor.getInt(0);
          }
          return null;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
