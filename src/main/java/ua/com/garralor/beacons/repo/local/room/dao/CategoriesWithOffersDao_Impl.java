/*
 * Maps rows of the categories_with_offers table to OfferByCategoryEntity objects and back, and
 * reads offers joined with their categories. Writes run as suspend calls inside database
 * transactions. One-shot reads run as suspend calls that can be cancelled. The joined read is a
 * Flow that re-runs whenever any of its three source tables changes. A row is identified by
 * store_id, offer_id and category_uuid, and its is_active flag is kept as 1 or 0. setActiveRecords
 * flips that flag per store, and the active-only queries and deleteAll(boolean) read or remove
 * rows by it.
 */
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

import ua.com.garralor.beacons.repo.local.room.entity.OfferByCategoryEntity;
import ua.com.garralor.beacons.repo.local.room.entity.OfferEntity;
import ua.com.garralor.beacons.repo.local.room.entity.OfferWithCategory;
import ua.tortevio.core.data.Money;
import ua.com.garralor.common.sdk.datasource.local.MoneyTypeConverter;

/**
 * Implements CategoriesWithOffersDao on one RoomDatabase. The adapters and shared statements are
 * built once in the constructor and reused by every call. The two combined operations at the end
 * are passed back to the interface's default bodies.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoriesWithOffersDao_Impl implements CategoriesWithOffersDao {
  // Every statement, transaction and query below runs on this database.
  private final RoomDatabase __db;

  // Inserts rows, skipping any row whose insert hits a constraint conflict.
  private final EntityInsertionAdapter<OfferByCategoryEntity> __insertionAdapterOfOfferByCategoryEntity;

  // Deletes rows matched by the three key columns only, so is_active plays no part in which row
  // goes.
  private final EntityDeletionOrUpdateAdapter<OfferByCategoryEntity> __deletionAdapterOfOfferByCategoryEntity;

  // Rewrites a row found by its own key values, so in practice only is_active changes.
  private final EntityDeletionOrUpdateAdapter<OfferByCategoryEntity> __updateAdapterOfOfferByCategoryEntity;

  // Compiled once and shared. Callers must acquire it before binding and release it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfSetActiveRecords;

  // Shared statement that deletes by the is_active value; used by deleteAll(boolean).
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only the query strings are built here, not statements. The adapters and shared statements
  // compile lazily on first use.
  public CategoriesWithOffersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOfferByCategoryEntity = new EntityInsertionAdapter<OfferByCategoryEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, OfferByCategoryEntity value) {
        // Placeholders are bound in the column order of the INSERT below, from 1 to 4.
        statement.bindLong(1, value.getStoreId());
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the readers turn any
        // nonzero value back into true.
        _tmp = value.isActive() ? 1 : 0;
        statement.bindLong(2, _tmp);
        statement.bindLong(3, value.getOfferId());
        statement.bindString(4, value.getCategoryUuid());
      }

      @Override
      protected String createQuery() {
        // With OR IGNORE, a conflicting row is skipped rather than failing the batch, so earlier
        // inserts in the same transaction survive.
        return "INSERT OR IGNORE INTO `categories_with_offers` (`store_id`,`is_active`,`offer_id`,`category_uuid`) VALUES (?,?,?,?)";
      }
    };
    this.__deletionAdapterOfOfferByCategoryEntity = new EntityDeletionOrUpdateAdapter<OfferByCategoryEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, OfferByCategoryEntity value) {
        // Only the key fields are bound, matching the three WHERE placeholders in order.
        statement.bindLong(1, value.getStoreId());
        statement.bindLong(2, value.getOfferId());
        statement.bindString(3, value.getCategoryUuid());
      }

      @Override
      protected String createQuery() {
        // A list entry with no matching row deletes nothing and raises no error.
        return "DELETE FROM `categories_with_offers` WHERE `store_id` = ? AND `offer_id` = ? AND `category_uuid` = ?";
      }
    };
    this.__updateAdapterOfOfferByCategoryEntity = new EntityDeletionOrUpdateAdapter<OfferByCategoryEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, OfferByCategoryEntity value) {
        // Places 1 to 4 take the new values for the SET clause.
        statement.bindLong(1, value.getStoreId());
        final int _tmp;
        _tmp = value.isActive() ? 1 : 0;
        statement.bindLong(2, _tmp);
        statement.bindLong(3, value.getOfferId());
        statement.bindString(4, value.getCategoryUuid());
        // Places 5 to 7 bind the same key values again for the WHERE clause. The SET therefore
        // writes the key back unchanged, and only is_active can differ.
        statement.bindLong(5, value.getStoreId());
        statement.bindLong(6, value.getOfferId());
        statement.bindString(7, value.getCategoryUuid());
      }

      @Override
      protected String createQuery() {
        // OR IGNORE makes a constraint conflict skip that row instead of aborting the transaction.
        return "UPDATE OR IGNORE `categories_with_offers` SET `store_id` = ?,`is_active` = ?,`offer_id` = ?,`category_uuid` = ? WHERE `store_id` = ? AND `offer_id` = ? AND `category_uuid` = ?";
      }
    };
    this.__preparedStmtOfSetActiveRecords = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This touches every row in the table, not only one store. With storeId 5, rows for store
        // 5 become active (1) and rows for store 7 become inactive (0).
        final String _query = "UPDATE categories_with_offers SET is_active = CASE WHEN store_id = ? THEN 1 ELSE 0 END";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder takes 1 or 0. deleteAll(true) removes active rows and
        // deleteAll(false) removes inactive ones.
        final String _query = "DELETE FROM categories_with_offers WHERE is_active = ?";
        return _query;
      }
    };
  }

  // Suspends until the batch is inserted and returns one id per input item, in the same order. An
  // ignored conflicting row gets -1 from SQLite's insert, so callers can tell which items were
  // new.
  @Override
  public Object insertNew(final List<OfferByCategoryEntity> items,
      Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // One transaction wraps the whole list, so a thrown exception rolls back every insert made
        // so far.
        __db.beginTransaction();
        try {
          // If setTransactionSuccessful is not reached, endTransaction in finally rolls the batch
          // back.
          List<Long> _result = __insertionAdapterOfOfferByCategoryEntity.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes each listed row by its key inside one transaction. An empty list commits a transaction
  // that changes nothing.
  @Override
  public Object deleteAll(final List<OfferByCategoryEntity> items,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the shared delete statement once per item. Any failure leaves the transaction
          // unmarked, so it rolls back.
          __deletionAdapterOfOfferByCategoryEntity.handleMultiple(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Updates each listed row by its own key, committing all changes together or none.
  @Override
  public Object updateOld(final List<OfferByCategoryEntity> items,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Rows whose key is not in the table are left alone; there is no insert fallback.
          __updateAdapterOfOfferByCategoryEntity.handleMultiple(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Marks every row of storeId as active and all other rows as inactive, in one statement and one
  // transaction.
  @Override
  public Object setActiveRecords(final int storeId, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The storeId is bound before the transaction opens. That is fine because binding does not
        // touch the database.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetActiveRecords.acquire();
        _stmt.bindLong(1, storeId);
        try {
          // The transaction sits inside the try that releases the statement, so the statement goes
          // back for reuse even when the update throws.
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Releasing lets the next caller reuse the compiled statement; skipping it would force a
          // recompile on each call.
          __preparedStmtOfSetActiveRecords.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes every row whose is_active equals the flag, mapping true to 1 and false to 0 as the
  // insert adapter does.
  @Override
  public Object deleteAll(final boolean isActive, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        int _argIndex = 1;
        final int _tmp;
        // Must use the same boolean-to-integer mapping as the writers, or no rows would match.
        _tmp = isActive ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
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

  // Suspends and returns every row with is_active = 1 across all stores. An empty table gives an
  // empty list, not null.
  @Override
  public Object getAllActive(Continuation<? super List<OfferByCategoryEntity>> $completion) {
    final String _sql = "SELECT * FROM categories_with_offers WHERE is_active = 1";
    // The query object is pooled; it is released in the finally block once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets a cancelled coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<OfferByCategoryEntity>>() {
      @Override
      public List<OfferByCategoryEntity> call() throws Exception {
        // The false argument leaves the cursor unwrapped and unfiltered, with no copy into a
        // window.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name rather than by position, so the order of columns in
          // SELECT * does not matter. A missing column throws instead of reading the wrong field.
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_id");
          final int _cursorIndexOfCategoryUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "category_uuid");
          // The list is sized to the row count up front, so adding items never grows it.
          final List<OfferByCategoryEntity> _result = new ArrayList<OfferByCategoryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OfferByCategoryEntity _item;
            final int _tmpStoreId;
            _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            // The same rule as the other readers: 0 is false and anything else is true.
            _tmpIsActive = _tmp != 0;
            final int _tmpOfferId;
            _tmpOfferId = _cursor.getInt(_cursorIndexOfOfferId);
            final String _tmpCategoryUuid;
            _tmpCategoryUuid = _cursor.getString(_cursorIndexOfCategoryUuid);
            _item = new OfferByCategoryEntity(_tmpStoreId,_tmpIsActive,_tmpOfferId,_tmpCategoryUuid);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the pooled query is released, even when mapping a row
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns every row for storeId, active or not. It reads and maps rows the same way getAllActive
  // does.
  @Override
  public Object getAll(final int storeId,
      Continuation<? super List<OfferByCategoryEntity>> $completion) {
    final String _sql = "SELECT * FROM categories_with_offers WHERE store_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // storeId is bound once, outside the callable, so each run of the query sees the same value.
    _statement.bindLong(_argIndex, storeId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<OfferByCategoryEntity>>() {
      @Override
      public List<OfferByCategoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_id");
          final int _cursorIndexOfCategoryUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "category_uuid");
          final List<OfferByCategoryEntity> _result = new ArrayList<OfferByCategoryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OfferByCategoryEntity _item;
            final int _tmpStoreId;
            _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp != 0;
            final int _tmpOfferId;
            _tmpOfferId = _cursor.getInt(_cursorIndexOfOfferId);
            final String _tmpCategoryUuid;
            _tmpCategoryUuid = _cursor.getString(_cursorIndexOfCategoryUuid);
            _item = new OfferByCategoryEntity(_tmpStoreId,_tmpIsActive,_tmpOfferId,_tmpCategoryUuid);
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

  // Emits the list now and again after any write to the three named tables. Each emission runs the
  // join below afresh.
  @Override
  public Flow<List<OfferWithCategory>> getAllOffersWithCategoriesFlow() {
    // A row survives only when its link is active, the offer matches on both id and store_id, the
    // offer has show_in_list = 1, and its category uuid is enabled in offers_categories_settings.
    // An offer linked to two such categories appears twice, once per category.
    final String _sql = "\n"
            + "        SELECT categories_with_offers.category_uuid, offers.* \n"
            + "        FROM categories_with_offers\n"
            + "        INNER JOIN offers ON (\n"
            + "            categories_with_offers.offer_id = offers.id AND \n"
            + "            categories_with_offers.store_id = offers.store_id AND offers.show_in_list = 1\n"
            + "        ) \n"
            + "        WHERE categories_with_offers.is_active = 1 AND \n"
            + "            categories_with_offers.category_uuid IN (SELECT uuid FROM offers_categories_settings WHERE is_enabled = 1)\n"
            + "    ";
    // This statement lives as long as the Flow's callable, because every re-emission runs it
    // again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table names tell the flow which writes trigger a re-query; a change to another table
    // will not refresh it.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"categories_with_offers","offers","offers_categories_settings"}, new Callable<List<OfferWithCategory>>() {
      @Override
      public List<OfferWithCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // category_uuid comes from the link table; every other column comes from offers.*.
          final int _cursorIndexOfCategoryUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "category_uuid");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfOldPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "old_price");
          final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
          final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
          final int _cursorIndexOfBarcodeReal = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode_real");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPreviewDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfIsReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "is_received");
          final int _cursorIndexOfReceivedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "received_time");
          final int _cursorIndexOfIsInCart = CursorUtil.getColumnIndexOrThrow(_cursor, "is_in_cart");
          final int _cursorIndexOfAddInCartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "add_in_cart_time");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
          final int _cursorIndexOfRow = CursorUtil.getColumnIndexOrThrow(_cursor, "row");
          final int _cursorIndexOfShowInList = CursorUtil.getColumnIndexOrThrow(_cursor, "show_in_list");
          final int _cursorIndexOfSearchField = CursorUtil.getColumnIndexOrThrow(_cursor, "search_field");
          final int _cursorIndexOfCashback = CursorUtil.getColumnIndexOrThrow(_cursor, "cashback");
          // Each row gives one OfferWithCategory, pairing the link's category uuid with an
          // OfferEntity built from the offers columns.
          final List<OfferWithCategory> _result = new ArrayList<OfferWithCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OfferWithCategory _item;
            final String _tmpCategoryUuid;
            _tmpCategoryUuid = _cursor.getString(_cursorIndexOfCategoryUuid);
            final OfferEntity _tmpData;
            final int _tmpStoreId;
            _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp != 0;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final int _tmpPrice;
            _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
            final int _tmpOldPrice;
            _tmpOldPrice = _cursor.getInt(_cursorIndexOfOldPrice);
            final String _tmpPercent;
            _tmpPercent = _cursor.getString(_cursorIndexOfPercent);
            final String _tmpBarcode;
            _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
            final String _tmpBarcodeReal;
            _tmpBarcodeReal = _cursor.getString(_cursorIndexOfBarcodeReal);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpPreviewDescription;
            _tmpPreviewDescription = _cursor.getString(_cursorIndexOfPreviewDescription);
            final boolean _tmpIsReceived;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsReceived);
            _tmpIsReceived = _tmp_1 != 0;
            final long _tmpReceivedTime;
            _tmpReceivedTime = _cursor.getLong(_cursorIndexOfReceivedTime);
            final boolean _tmpIsInCart;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsInCart);
            _tmpIsInCart = _tmp_2 != 0;
            final long _tmpAddInCartTime;
            _tmpAddInCartTime = _cursor.getLong(_cursorIndexOfAddInCartTime);
            final boolean _tmpIsRead;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp_3 != 0;
            final String _tmpRow;
            _tmpRow = _cursor.getString(_cursorIndexOfRow);
            final boolean _tmpShowInList;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfShowInList);
            _tmpShowInList = _tmp_4 != 0;
            final String _tmpSearchField;
            _tmpSearchField = _cursor.getString(_cursorIndexOfSearchField);
            final Money _tmpCashback;
            final Integer _tmp_5;
            // cashback is read as a nullable Integer, so a NULL column stays null instead of
            // becoming 0 as getInt would make it.
            if (_cursor.isNull(_cursorIndexOfCashback)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfCashback);
            }
            // The nullable integer is turned into Money by MoneyTypeConverter; a null input is
            // handed on as null.
            _tmpCashback = MoneyTypeConverter.INSTANCE.fromDatabase(_tmp_5);
            _tmpData = new OfferEntity(_tmpStoreId,_tmpIsActive,_tmpId,_tmpTitle,_tmpPrice,_tmpOldPrice,_tmpPercent,_tmpBarcode,_tmpBarcodeReal,_tmpDescription,_tmpPreviewDescription,_tmpIsReceived,_tmpReceivedTime,_tmpIsInCart,_tmpAddInCartTime,_tmpIsRead,_tmpRow,_tmpShowInList,_tmpSearchField,_tmpCashback);
            _item = new OfferWithCategory(_tmpCategoryUuid,_tmpData);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is released only when this callable is finalized, since the flow may
      // re-run it at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the category uuid of one active link for offerId, or null when there is none. With
  // several active links, the first row the cursor returns is used.
  @Override
  public Object getOfferCategoryId(final int offerId,
      Continuation<? super String> $completion) {
    final String _sql = "SELECT category_uuid FROM categories_with_offers WHERE offer_id = ? AND is_active = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, offerId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // moveToFirst is false for an empty result, so no matching row yields null without
          // reading any column.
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
    }, $completion);
  }

  // Hands off to the interface's default body, passing this DAO, so that body's calls reach the
  // methods above.
  @Override
  public Object setActiveCategoriesWithOffers(final List<OfferByCategoryEntity> entities,
      Continuation<? super Unit> $completion) {
    return CategoriesWithOffersDao.DefaultImpls.setActiveCategoriesWithOffers(this, entities, $completion);
  }

  // Hands off to the interface's default body with this DAO, the storeId and the entities, so that
  // body's steps reach the methods above.
  @Override
  public Object updateCategoriesWithOffers(final int storeId,
      final List<OfferByCategoryEntity> entities, Continuation<? super Unit> $completion) {
    return CategoriesWithOffersDao.DefaultImpls.updateCategoriesWithOffers(this, storeId, entities, $completion);
  }

  // Returns an empty list because no converter instances need to be supplied. MoneyTypeConverter
  // is reached through its static INSTANCE.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
