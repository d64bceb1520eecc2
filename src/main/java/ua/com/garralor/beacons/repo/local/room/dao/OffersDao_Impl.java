/*
 * Maps the offers table of a Room SQLite database to suspend functions and Flows. Whole
 * OfferEntity rows are written through entity adapters, and fixed single-table UPDATE and DELETE
 * commands run through reusable prepared statements. Each read turns cursor rows back into
 * OfferEntity objects column by column. The is_active column is state shared by the calls:
 * setActiveRecords marks the rows of one store active and every other row inactive, and most reads
 * and the per-offer mark and cart updates then filter on is_active = 1, so the chosen store
 * decides what those calls see. Writes run inside an explicit transaction on Room's transaction
 * path; one-shot reads carry a cancellation signal, and three Flow reads re-run whenever the
 * offers table changes.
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

import ua.com.garralor.beacons.repo.local.room.entity.OfferEntity;
import ua.tortevio.core.data.Money;
import ua.com.garralor.common.sdk.datasource.local.MoneyTypeConverter;

/**
 * Every member goes through the single RoomDatabase passed to the constructor. The adapters and
 * shared statements are built once per instance and reused on every call, so one instance should
 * serve the whole database rather than one per call.
 */
public final class OffersDao_Impl implements OffersDao {
  /**
   * The database that owns the connection. Transactions, queries and invalidation tracking for the
   * Flow reads all go through it.
   */
  private final RoomDatabase __db;

  /**
   * Writes a full OfferEntity row with INSERT OR IGNORE. A row that would break a uniqueness
   * constraint is skipped silently rather than replacing the stored one.
   */
  private final EntityInsertionAdapter<OfferEntity> __insertionAdapterOfOfferEntity;

  /**
   * Deletes rows by the store_id and id pair taken from each entity. No other field of the entity
   * matters for the match.
   */
  private final EntityDeletionOrUpdateAdapter<OfferEntity> __deletionAdapterOfOfferEntity;

  /**
   * Rewrites every column of the row whose store_id and id match the entity. Rows whose rewrite
   * would break a constraint are skipped.
   */
  private final EntityDeletionOrUpdateAdapter<OfferEntity> __updateAdapterOfOfferEntity;

  /**
   * Each SharedSQLiteStatement below compiles its SQL once and hands out the compiled statement
   * through acquire and release. If the statement is already in use when a call arrives, acquire
   * creates a fresh one, so calls that overlap still work.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetActiveRecords;

  private final SharedSQLiteStatement __preparedStmtOfMarkOfferAsReceived;

  private final SharedSQLiteStatement __preparedStmtOfMarkOfferAsRead;

  private final SharedSQLiteStatement __preparedStmtOfUpdateOfferInCartStatus;

  /**
   * Backs setActiveEntity: rewrites the content of the active row with a given id and clears its
   * received and read state, while leaving the cart state alone.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetActiveEntity;

  /**
   * Backs updateContent: rewrites the same content columns as setActiveEntity, but selects the row
   * by id and store_id and leaves all user state untouched.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateContent;

  /**
   * Backs deleteAll(boolean). It selects rows by their is_active value, not by store or id.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Backs clearUserData. It resets the per-user columns on every row and leaves the content
   * columns and is_active as they are.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearUserData;

  /**
   * Only builds the adapters and statement wrappers. No SQL is compiled or run here, so building
   * the object is cheap and the database does not need to be open yet.
   */
  public OffersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOfferEntity = new EntityInsertionAdapter<OfferEntity>(__db) {
      @Override
      protected String createQuery() {
        // The twenty columns are listed in the same order as the placeholders that bind fills, 1
        // to 20. Adding or moving a column means changing this list and the bind order together.
        return "INSERT OR IGNORE INTO `offers` (`store_id`,`is_active`,`id`,`title`,`price`,`old_price`,`percent`,`barcode`,`barcode_real`,`description`,`imageUrl`,`is_received`,`received_time`,`is_in_cart`,`add_in_cart_time`,`is_read`,`row`,`show_in_list`,`search_field`,`cashback`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, OfferEntity value) {
        // Placeholders are numbered from 1 and follow the column list above: store_id is 1,
        // is_active is 2, id is 3, and so on up to cashback at 20.
        stmt.bindLong(1, value.getStoreId());
        final int _tmp;
        // SQLite has no boolean type, so each flag is stored as 1 or 0. Reads turn any value other
        // than 0 back into true.
        _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.getId());
        // Text fields are bound with bindString and have no null branch, unlike cashback. A
        // nullable text field would need its own isNull handling, like cashback has.
        stmt.bindString(4, value.getTitle());
        stmt.bindLong(5, value.getPrice());
        stmt.bindLong(6, value.getOldPrice());
        stmt.bindString(7, value.getPercent());
        stmt.bindString(8, value.getBarcode());
        stmt.bindString(9, value.getBarcodeReal());
        stmt.bindString(10, value.getDescription());
        stmt.bindString(11, value.getImageUrl());
        final int _tmp_1;
        _tmp_1 = value.isReceived() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        stmt.bindLong(13, value.getReceivedTime());
        final int _tmp_2;
        _tmp_2 = value.isInCart() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        stmt.bindLong(15, value.getAddInCartTime());
        final int _tmp_3;
        _tmp_3 = value.isRead() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        stmt.bindString(17, value.getRow());
        final int _tmp_4;
        _tmp_4 = value.getShowInList() ? 1 : 0;
        stmt.bindLong(18, _tmp_4);
        stmt.bindString(19, value.getSearchField());
        // The local only reads the converter's INSTANCE. The conversion itself is done through the
        // static toDatabase call on the next line.
        final MoneyTypeConverter _converter = MoneyTypeConverter.INSTANCE;
        // cashback is the only nullable column in the row. When the converter returns null, slot
        // 20 is bound to SQL NULL instead of a number, and the readers below map that NULL back
        // through fromDatabase.
        final Integer _tmp_5 = MoneyTypeConverter.toDatabase(value.getCashback());
        if (_tmp_5 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_5);
        }
      }
    };
    this.__deletionAdapterOfOfferEntity = new EntityDeletionOrUpdateAdapter<OfferEntity>(__db) {
      @Override
      protected String createQuery() {
        // Both key columns must match. Two stores can hold offers with the same id, and only the
        // one with the matching store_id is removed.
        return "DELETE FROM `offers` WHERE `store_id` = ? AND `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, OfferEntity value) {
        // Only the two key values are bound. An entity whose other fields differ from the stored
        // row is still deleted.
        stmt.bindLong(1, value.getStoreId());
        stmt.bindLong(2, value.getId());
      }
    };
    this.__updateAdapterOfOfferEntity = new EntityDeletionOrUpdateAdapter<OfferEntity>(__db) {
      @Override
      protected String createQuery() {
        // Slots 1 to 20 set the new values and slots 21 and 22 select the row. Because store_id
        // and id appear among the set columns as well, an entity can move its own key only if
        // nothing else already holds the new pair; otherwise OR IGNORE skips it.
        return "UPDATE OR IGNORE `offers` SET `store_id` = ?,`is_active` = ?,`id` = ?,`title` = ?,`price` = ?,`old_price` = ?,`percent` = ?,`barcode` = ?,`barcode_real` = ?,`description` = ?,`imageUrl` = ?,`is_received` = ?,`received_time` = ?,`is_in_cart` = ?,`add_in_cart_time` = ?,`is_read` = ?,`row` = ?,`show_in_list` = ?,`search_field` = ?,`cashback` = ? WHERE `store_id` = ? AND `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, OfferEntity value) {
        // Slots 1 to 20 are filled exactly as in the insertion adapter, so the two lists must stay
        // in step with each other.
        stmt.bindLong(1, value.getStoreId());
        final int _tmp;
        _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.getId());
        stmt.bindString(4, value.getTitle());
        stmt.bindLong(5, value.getPrice());
        stmt.bindLong(6, value.getOldPrice());
        stmt.bindString(7, value.getPercent());
        stmt.bindString(8, value.getBarcode());
        stmt.bindString(9, value.getBarcodeReal());
        stmt.bindString(10, value.getDescription());
        stmt.bindString(11, value.getImageUrl());
        final int _tmp_1;
        _tmp_1 = value.isReceived() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        stmt.bindLong(13, value.getReceivedTime());
        final int _tmp_2;
        _tmp_2 = value.isInCart() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        stmt.bindLong(15, value.getAddInCartTime());
        final int _tmp_3;
        _tmp_3 = value.isRead() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        stmt.bindString(17, value.getRow());
        final int _tmp_4;
        _tmp_4 = value.getShowInList() ? 1 : 0;
        stmt.bindLong(18, _tmp_4);
        stmt.bindString(19, value.getSearchField());
        final MoneyTypeConverter _converter = MoneyTypeConverter.INSTANCE;
        final Integer _tmp_5 = MoneyTypeConverter.toDatabase(value.getCashback());
        if (_tmp_5 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_5);
        }
        // The WHERE key is taken from the same entity as the new values. As a result, a plain
        // update always targets the row that already has this entity's store_id and id.
        stmt.bindLong(21, value.getStoreId());
        stmt.bindLong(22, value.getId());
      }
    };
    this.__preparedStmtOfSetActiveRecords = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // One statement sets every row in the table. For example, with storeId 7, rows of store 7
        // get is_active 1 and rows of stores 3 and 9 get 0. That leaves only that store's rows
        // visible to the is_active = 1 filters used elsewhere in this class.
        final String _query = "UPDATE offers SET is_active = CASE WHEN store_id = ? THEN 1 ELSE 0 END";
        return _query;
      }
    };
    this.__preparedStmtOfMarkOfferAsReceived = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // received_time is overwritten on every call, even when is_received is already 1. Calling
        // it twice keeps the later time. Rows of inactive stores are left unchanged even when
        // their id matches.
        final String _query = "UPDATE offers SET is_received = 1, received_time = ? WHERE id = ? AND is_active = 1";
        return _query;
      }
    };
    this.__preparedStmtOfMarkOfferAsRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the read flag only. It touches no time column, and inactive rows that share the id
        // stay unchanged.
        final String _query = "UPDATE offers SET is_read = 1 WHERE id = ? AND is_active = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOfferInCartStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes both the flag and the time, so clearing the cart flag still stores whatever time
        // is passed in.
        final String _query = "UPDATE offers SET is_in_cart = ?, add_in_cart_time = ? WHERE id = ? AND is_active = 1";
        return _query;
      }
    };
    this.__preparedStmtOfSetActiveEntity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The received, read and received_time columns are reset to 0, so an active offer whose
        // content is rewritten here counts as new again. is_in_cart, add_in_cart_time,
        // barcode_real, row and search_field are not touched.
        final String _query = "\n"
                + "        UPDATE offers SET \n"
                + "            title = ?, \n"
                + "            price = ?, \n"
                + "            old_price = ?, \n"
                + "            percent = ?, \n"
                + "            barcode = ?, \n"
                + "            description = ?, \n"
                + "            imageUrl = ?, \n"
                + "            show_in_list = ?, \n"
                + "            is_received = 0, received_time = 0, is_read = 0 \n"
                + "        WHERE id = ? AND is_active = 1\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateContent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on id and store_id with no is_active condition, so rows of inactive stores can
        // be refreshed as well. Unlike setActiveEntity, the received, read and cart state is kept
        // as it is.
        final String _query = "\n"
                + "        UPDATE offers SET \n"
                + "            title = ?, \n"
                + "            price = ?, \n"
                + "            old_price = ?, \n"
                + "            percent = ?, \n"
                + "            barcode = ?, \n"
                + "            description = ?, \n"
                + "            imageUrl = ?, \n"
                + "            show_in_list = ? \n"
                + "        WHERE id = ? AND store_id = ?\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Passing true removes the active store's rows and passing false removes every inactive
        // row. Neither choice empties the whole table unless all rows share that flag.
        final String _query = "DELETE FROM offers WHERE is_active = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearUserData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in the table is reset, active or not.
        final String _query = "UPDATE offers SET is_received = 0, received_time = 0, is_in_cart = 0, add_in_cart_time = 0, is_read = 0";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list, so the database needs no converter objects supplied for this DAO.
   * MoneyTypeConverter is reached through static calls instead.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final OfferEntity item, final Continuation<? super Long> $completion) {
    // The true flag runs the callable on Room's transaction path. Its result becomes the value the
    // suspended caller receives.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The explicit transaction makes the insert atomic. If insertAndReturnId throws,
        // setTransactionSuccessful is skipped and endTransaction in the finally block rolls the
        // work back.
        __db.beginTransaction();
        try {
          // Returns the new rowid. When OR IGNORE skips the row because of a conflict, no row
          // changes and the Android platform reports -1 instead of a rowid.
          final Long _result = __insertionAdapterOfOfferEntity.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Must run on every path. A transaction left open would hold the database lock and block
          // the next writer.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Deletes each entity by its store_id and id, one statement per item, all inside one
   * transaction. Either every delete commits or none does. An empty list commits without changing
   * anything.
   */
  @Override
  public Object deleteAll(final List<OfferEntity> items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Binds and runs the shared delete statement once per list item. Items that match no row
          // just count zero changes.
          __deletionAdapterOfOfferEntity.handleMultiple(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Updates each entity's row by its store_id and id within one transaction. Items with no
   * matching row are skipped, because an UPDATE never creates a row.
   */
  @Override
  public Object updateOld(final List<OfferEntity> items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs one UPDATE OR IGNORE per item. A constraint conflict on one item skips that row,
          // but the others still apply.
          __updateAdapterOfOfferEntity.handleMultiple(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Switches the active store. After it commits, the rows whose store_id equals storeId have
   * is_active 1 and all other rows have 0, which changes what the filtered reads and per-offer
   * updates of this class act on.
   */
  @Override
  public Object setActiveRecords(final int storeId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Takes the shared compiled statement or a fresh one. It must be handed back in the outer
        // finally block below, or the shared statement stays marked as in use.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetActiveRecords.acquire();
        int _argIndex = 1;
        // Arguments are bound before the transaction begins. Binding only fills the statement's
        // slots and does not touch the database.
        _stmt.bindLong(_argIndex, storeId);
        try {
          __db.beginTransaction();
          try {
            // Runs the UPDATE and discards the count of affected rows. The caller cannot tell how
            // many rows matched.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Release is the outermost finally block, so the statement returns to the shared slot
          // even when beginTransaction or the update throws.
          __preparedStmtOfSetActiveRecords.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Marks the active offer with this id as received at receivedTime. The value is stored as given;
   * getReceivedOffersFlow and getReceivedOffers order on it, newest first.
   */
  @Override
  public Object markOfferAsReceived(final int offerId, final long receivedTime,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkOfferAsReceived.acquire();
        int _argIndex = 1;
        // Slot 1 is received_time and slot 2 is id, matching the order of the placeholders in the
        // SQL rather than the order of the parameters.
        _stmt.bindLong(_argIndex, receivedTime);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, offerId);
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
          __preparedStmtOfMarkOfferAsReceived.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Sets is_read to 1 on the active row with this id. An id with no active row, including one that
   * belongs only to another store, leaves the table unchanged and raises no error.
   */
  @Override
  public Object markOfferAsRead(final int offerId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkOfferAsRead.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, offerId);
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
          __preparedStmtOfMarkOfferAsRead.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Sets is_in_cart and add_in_cart_time together on the active row with this id.
   * getOffersInCartFlow orders on add_in_cart_time, so the time passed in decides where the offer
   * appears in that list.
   */
  @Override
  public Object updateOfferInCartStatus(final int offerId, final boolean isInCart,
      final long addInCartTime, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOfferInCartStatus.acquire();
        int _argIndex = 1;
        // The Kotlin boolean is stored as 1 or 0, the same encoding the entity adapters use.
        final int _tmp = isInCart ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, addInCartTime);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, offerId);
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
          __preparedStmtOfUpdateOfferInCartStatus.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Rewrites the visible content of the active row with this id and resets its received and read
   * state to 0. An id with no active row changes nothing.
   */
  @Override
  public Object setActiveEntity(final int id, final String title, final int price,
      final int oldPrice, final String percent, final String barcode, final String description,
      final String imageUrl, final boolean showInList, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetActiveEntity.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, title);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, price);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, oldPrice);
        _argIndex = 4;
        _stmt.bindString(_argIndex, percent);
        _argIndex = 5;
        _stmt.bindString(_argIndex, barcode);
        _argIndex = 6;
        _stmt.bindString(_argIndex, description);
        _argIndex = 7;
        _stmt.bindString(_argIndex, imageUrl);
        _argIndex = 8;
        final int _tmp = showInList ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 9;
        // id is bound last because it belongs to the WHERE clause, after the eight SET
        // placeholders. The parameter order of the method is different from the slot order.
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfSetActiveEntity.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Rewrites the content columns of the row with this offerId and storeId, whether its store is
   * active or not, and keeps all user state.
   */
  @Override
  public Object updateContent(final int storeId, final int offerId, final String title, final int price,
      final int oldPrice, final String percent, final String barcode, final String description,
      final String imageUrl, final boolean showInList, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateContent.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, title);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, price);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, oldPrice);
        _argIndex = 4;
        _stmt.bindString(_argIndex, percent);
        _argIndex = 5;
        _stmt.bindString(_argIndex, barcode);
        _argIndex = 6;
        _stmt.bindString(_argIndex, description);
        _argIndex = 7;
        _stmt.bindString(_argIndex, imageUrl);
        _argIndex = 8;
        final int _tmp = showInList ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 9;
        // Slots 9 and 10 fill the WHERE clause as id then store_id, which is the reverse of the
        // order of storeId and offerId in the method's parameters.
        _stmt.bindLong(_argIndex, offerId);
        _argIndex = 10;
        _stmt.bindLong(_argIndex, storeId);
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
          __preparedStmtOfUpdateContent.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Bulk delete by active flag. This overload has nothing to do with the list form of deleteAll
   * above, which deletes specific entities by key.
   */
  @Override
  public Object deleteAll(final boolean isActive, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        int _argIndex = 1;
        // true is bound as 1 and false as 0. For example, deleteAll(false) removes every row whose
        // store is not the one last passed to setActiveRecords.
        final int _tmp = isActive ? 1 : 0;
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

  /**
   * Resets received, read and cart state on every row in one transaction. Offer content and
   * is_active stay, so the rows remain readable and simply look new again.
   */
  @Override
  public Object clearUserData(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement has no placeholders, so nothing is bound between acquire and execute.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearUserData.acquire();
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
          __preparedStmtOfClearUserData.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Counts the received offers of the active store. The result is 0 when none exist, including
   * before any store has been made active.
   */
  @Override
  public Object getReceivedOffersCount(final Continuation<? super Integer> $completion) {
    // count(id) counts non-null ids, and an aggregate with no GROUP BY returns exactly one row
    // even when nothing matches.
    final String _sql = "SELECT count(id) FROM offers WHERE is_received = 1 AND is_active = 1";
    // Takes a pooled query object with zero argument slots. It is handed back to the pool by
    // release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets the query be aborted when the calling coroutine is cancelled, instead of
    // letting it run to the end.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction: a single SELECT already reads a consistent snapshot.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The aggregate always produces a row, so the fallback of 0 only guards against an empty
          // cursor.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          // Closing the cursor first and then releasing the statement frees both the native cursor
          // and the pooled query on every path, including when an exception is thrown.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns active offers that are linked to the given beacon and also belong to at least one
   * enabled category. Offers that fail either link are left out. An empty list means no such
   * offer.
   */
  @Override
  public Object getOffersByBeacon(final String beaconUuid, final String beaconMajor,
      final String beaconMinor, final Continuation<? super List<OfferEntity>> $completion) {
    // Three filters must all hold. The id must appear in beacons for a row matching guid, major
    // and minor; it must appear in categories_with_offers under a category whose uuid is enabled
    // in offers_categories_settings; and the row must be active.
    final String _sql = "\n"
            + "        SELECT * FROM offers \n"
            + "        WHERE id IN(\n"
            + "            SELECT offer_id FROM beacons \n"
            + "            WHERE guid LIKE ? AND major LIKE ? AND minor LIKE ?\n"
            + "        ) \n"
            + "        AND id IN (\n"
            + "            SELECT offer_id FROM categories_with_offers \n"
            + "            WHERE category_uuid IN(\n"
            + "                SELECT uuid FROM offers_categories_settings WHERE is_enabled = 1\n"
            + "            )\n"
            + "        ) \n"
            + "        AND is_active = 1\n"
            + "    ";
    // Three slots: the beacon's guid, major and minor patterns, in that order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The strings are LIKE patterns, not plain equality. In SQLite, LIKE ignores ASCII case, and
    // any % or _ inside the values acts as a wildcard.
    _statement.bindString(_argIndex, beaconUuid);
    _argIndex = 2;
    _statement.bindString(_argIndex, beaconMajor);
    _argIndex = 3;
    _statement.bindString(_argIndex, beaconMinor);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The read covers four tables but is still a single SELECT, so it runs without a transaction,
    // like the other one-shot reads.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<OfferEntity>>() {
      @Override
      public List<OfferEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the mapping does not depend on the column order
          // returned by SELECT *. A missing column throws here, before any row is read.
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
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfIsReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "is_received");
          final int _cursorIndexOfReceivedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "received_time");
          final int _cursorIndexOfIsInCart = CursorUtil.getColumnIndexOrThrow(_cursor, "is_in_cart");
          final int _cursorIndexOfAddInCartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "add_in_cart_time");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
          final int _cursorIndexOfRow = CursorUtil.getColumnIndexOrThrow(_cursor, "row");
          final int _cursorIndexOfShowInList = CursorUtil.getColumnIndexOrThrow(_cursor, "show_in_list");
          final int _cursorIndexOfSearchField = CursorUtil.getColumnIndexOrThrow(_cursor, "search_field");
          final int _cursorIndexOfCashback = CursorUtil.getColumnIndexOrThrow(_cursor, "cashback");
          // getCount sizes the list up front. The list is empty when nothing matches.
          final List<OfferEntity> _result = new ArrayList<OfferEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OfferEntity _item;
            final int _tmpStoreId;
            _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            // Any non-zero stored value reads as true, for example 1. Only 0 reads as false.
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
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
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
            final Integer _tmpCashback;
            // The NULL check must come before getInt, because getInt on a NULL column returns 0
            // and would turn a missing cashback into a real value of 0.
            if (_cursor.isNull(_cursorIndexOfCashback)) {
              _tmpCashback = null;
            } else {
              _tmpCashback = _cursor.getInt(_cursorIndexOfCashback);
            }
            final MoneyTypeConverter _converter = MoneyTypeConverter.INSTANCE;
            final Money _tmpCashback_1;
            // The nullable Integer goes through the same converter that wrote it, turning the
            // stored number back into a Money value.
            _tmpCashback_1 = MoneyTypeConverter.fromDatabase(_tmpCashback);
            // The constructor arguments follow the column order of the table, so a change to the
            // entity's fields must be mirrored here and in every other reader below.
            _item = new OfferEntity(_tmpStoreId,_tmpIsActive,_tmpId,_tmpTitle,_tmpPrice,_tmpOldPrice,_tmpPercent,_tmpBarcode,_tmpBarcodeReal,_tmpDescription,_tmpImageUrl,_tmpIsReceived,_tmpReceivedTime,_tmpIsInCart,_tmpAddInCartTime,_tmpIsRead,_tmpRow,_tmpShowInList,_tmpSearchField,_tmpCashback_1);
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
   * Returns every row of the active store. The list is empty if setActiveRecords has not activated
   * any rows.
   */
  @Override
  public Object getAllActive(final Continuation<? super List<OfferEntity>> $completion) {
    // No placeholders, and no ORDER BY, so the order of the rows is whatever SQLite returns.
    final String _sql = "SELECT * FROM offers WHERE is_active = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<OfferEntity>>() {
      @Override
      public List<OfferEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfIsReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "is_received");
          final int _cursorIndexOfReceivedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "received_time");
          final int _cursorIndexOfIsInCart = CursorUtil.getColumnIndexOrThrow(_cursor, "is_in_cart");
          final int _cursorIndexOfAddInCartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "add_in_cart_time");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
          final int _cursorIndexOfRow = CursorUtil.getColumnIndexOrThrow(_cursor, "row");
          final int _cursorIndexOfShowInList = CursorUtil.getColumnIndexOrThrow(_cursor, "show_in_list");
          final int _cursorIndexOfSearchField = CursorUtil.getColumnIndexOrThrow(_cursor, "search_field");
          final int _cursorIndexOfCashback = CursorUtil.getColumnIndexOrThrow(_cursor, "cashback");
          final List<OfferEntity> _result = new ArrayList<OfferEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OfferEntity _item;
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
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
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
            final Integer _tmpCashback;
            if (_cursor.isNull(_cursorIndexOfCashback)) {
              _tmpCashback = null;
            } else {
              _tmpCashback = _cursor.getInt(_cursorIndexOfCashback);
            }
            final MoneyTypeConverter _converter = MoneyTypeConverter.INSTANCE;
            final Money _tmpCashback_1;
            _tmpCashback_1 = MoneyTypeConverter.fromDatabase(_tmpCashback);
            _item = new OfferEntity(_tmpStoreId,_tmpIsActive,_tmpId,_tmpTitle,_tmpPrice,_tmpOldPrice,_tmpPercent,_tmpBarcode,_tmpBarcodeReal,_tmpDescription,_tmpImageUrl,_tmpIsReceived,_tmpReceivedTime,_tmpIsInCart,_tmpAddInCartTime,_tmpIsRead,_tmpRow,_tmpShowInList,_tmpSearchField,_tmpCashback_1);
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
   * Returns every row of one store regardless of is_active. It is the read to use when looking at
   * stores other than the active one.
   */
  @Override
  public Object getAll(final int storeId, final Continuation<? super List<OfferEntity>> $completion) {
    // store_id is bound as a long, and it is the only filter.
    final String _sql = "SELECT * FROM offers WHERE store_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, storeId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<OfferEntity>>() {
      @Override
      public List<OfferEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfIsReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "is_received");
          final int _cursorIndexOfReceivedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "received_time");
          final int _cursorIndexOfIsInCart = CursorUtil.getColumnIndexOrThrow(_cursor, "is_in_cart");
          final int _cursorIndexOfAddInCartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "add_in_cart_time");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
          final int _cursorIndexOfRow = CursorUtil.getColumnIndexOrThrow(_cursor, "row");
          final int _cursorIndexOfShowInList = CursorUtil.getColumnIndexOrThrow(_cursor, "show_in_list");
          final int _cursorIndexOfSearchField = CursorUtil.getColumnIndexOrThrow(_cursor, "search_field");
          final int _cursorIndexOfCashback = CursorUtil.getColumnIndexOrThrow(_cursor, "cashback");
          final List<OfferEntity> _result = new ArrayList<OfferEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OfferEntity _item;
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
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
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
            final Integer _tmpCashback;
            if (_cursor.isNull(_cursorIndexOfCashback)) {
              _tmpCashback = null;
            } else {
              _tmpCashback = _cursor.getInt(_cursorIndexOfCashback);
            }
            final MoneyTypeConverter _converter = MoneyTypeConverter.INSTANCE;
            final Money _tmpCashback_1;
            _tmpCashback_1 = MoneyTypeConverter.fromDatabase(_tmpCashback);
            _item = new OfferEntity(_tmpStoreId,_tmpIsActive,_tmpId,_tmpTitle,_tmpPrice,_tmpOldPrice,_tmpPercent,_tmpBarcode,_tmpBarcodeReal,_tmpDescription,_tmpImageUrl,_tmpIsReceived,_tmpReceivedTime,_tmpIsInCart,_tmpAddInCartTime,_tmpIsRead,_tmpRow,_tmpShowInList,_tmpSearchField,_tmpCashback_1);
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
   * Emits the active offer with this id, then emits it again each time the offers table changes.
   * The value is null while no active row has this id, for example after the active store
   * switches.
   */
  @Override
  public Flow<OfferEntity> getOfferFlow(final int offerId) {
    // Unlike getAll and getReceivedOffers, the lookup is limited to the active store, so the same
    // id in an inactive store is never returned here.
    final String _sql = "SELECT * FROM offers WHERE id = ? AND is_active = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, offerId);
    // The array names the tables Room watches. A write to offers re-runs the callable even when
    // the changed row is a different offer, and a write to any other table does not trigger it.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"offers"}, new Callable<OfferEntity>() {
      @Override
      public OfferEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfIsReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "is_received");
          final int _cursorIndexOfReceivedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "received_time");
          final int _cursorIndexOfIsInCart = CursorUtil.getColumnIndexOrThrow(_cursor, "is_in_cart");
          final int _cursorIndexOfAddInCartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "add_in_cart_time");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
          final int _cursorIndexOfRow = CursorUtil.getColumnIndexOrThrow(_cursor, "row");
          final int _cursorIndexOfShowInList = CursorUtil.getColumnIndexOrThrow(_cursor, "show_in_list");
          final int _cursorIndexOfSearchField = CursorUtil.getColumnIndexOrThrow(_cursor, "search_field");
          final int _cursorIndexOfCashback = CursorUtil.getColumnIndexOrThrow(_cursor, "cashback");
          final OfferEntity _result;
          // Only the first row is mapped. If several active rows shared this id, the others would
          // be ignored.
          if (_cursor.moveToFirst()) {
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
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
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
            final Integer _tmpCashback;
            if (_cursor.isNull(_cursorIndexOfCashback)) {
              _tmpCashback = null;
            } else {
              _tmpCashback = _cursor.getInt(_cursorIndexOfCashback);
            }
            final MoneyTypeConverter _converter = MoneyTypeConverter.INSTANCE;
            final Money _tmpCashback_1;
            _tmpCashback_1 = MoneyTypeConverter.fromDatabase(_tmpCashback);
            _result = new OfferEntity(_tmpStoreId,_tmpIsActive,_tmpId,_tmpTitle,_tmpPrice,_tmpOldPrice,_tmpPercent,_tmpBarcode,_tmpBarcodeReal,_tmpDescription,_tmpImageUrl,_tmpIsReceived,_tmpReceivedTime,_tmpIsInCart,_tmpAddInCartTime,_tmpIsRead,_tmpRow,_tmpShowInList,_tmpSearchField,_tmpCashback_1);
          } else {
            // No matching row gives null, and the Flow emits that null rather than ending.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after every run, but the statement is kept, because the Flow
          // re-runs this same callable each time the table changes.
          _cursor.close();
        }
      }

      // The bound query can only go back to the pool once the callable is no longer needed, so it
      // is released when the callable object is collected as garbage rather than after each run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * One-shot form of getOfferFlow. It returns the first active offer with this id, or null.
   */
  @Override
  public Object getOffer(final int offerId, final Continuation<? super OfferEntity> $completion) {
    // The statement is released in the finally block of this single run, since the callable is not
    // reused.
    final String _sql = "SELECT * FROM offers WHERE id = ? AND is_active = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, offerId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<OfferEntity>() {
      @Override
      public OfferEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfIsReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "is_received");
          final int _cursorIndexOfReceivedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "received_time");
          final int _cursorIndexOfIsInCart = CursorUtil.getColumnIndexOrThrow(_cursor, "is_in_cart");
          final int _cursorIndexOfAddInCartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "add_in_cart_time");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
          final int _cursorIndexOfRow = CursorUtil.getColumnIndexOrThrow(_cursor, "row");
          final int _cursorIndexOfShowInList = CursorUtil.getColumnIndexOrThrow(_cursor, "show_in_list");
          final int _cursorIndexOfSearchField = CursorUtil.getColumnIndexOrThrow(_cursor, "search_field");
          final int _cursorIndexOfCashback = CursorUtil.getColumnIndexOrThrow(_cursor, "cashback");
          final OfferEntity _result;
          // moveToFirst returns false on an empty result, which leads to the null branch below.
          if (_cursor.moveToFirst()) {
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
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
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
            final Integer _tmpCashback;
            if (_cursor.isNull(_cursorIndexOfCashback)) {
              _tmpCashback = null;
            } else {
              _tmpCashback = _cursor.getInt(_cursorIndexOfCashback);
            }
            final MoneyTypeConverter _converter = MoneyTypeConverter.INSTANCE;
            final Money _tmpCashback_1;
            _tmpCashback_1 = MoneyTypeConverter.fromDatabase(_tmpCashback);
            _result = new OfferEntity(_tmpStoreId,_tmpIsActive,_tmpId,_tmpTitle,_tmpPrice,_tmpOldPrice,_tmpPercent,_tmpBarcode,_tmpBarcodeReal,_tmpDescription,_tmpImageUrl,_tmpIsReceived,_tmpReceivedTime,_tmpIsInCart,_tmpAddInCartTime,_tmpIsRead,_tmpRow,_tmpShowInList,_tmpSearchField,_tmpCashback_1);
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

  /**
   * Finds an active offer by its barcode_real value. This overload is chosen by its String
   * parameter rather than an int id.
   */
  @Override
  public Object getOffer(final String barcode, final Continuation<? super OfferEntity> $completion) {
    // The barcode column is matched with LIKE, not with =. Letter case is ignored for ASCII, and a
    // % or _ in the argument acts as a wildcard, so a partial pattern can match several rows; only
    // the first of them is returned.
    final String _sql = "SELECT * FROM offers WHERE barcode_real LIKE ? AND is_active = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound unchanged, with no wildcards added. Without % or _ in it, it must
    // match the whole stored value, apart from ASCII case.
    _statement.bindString(_argIndex, barcode);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<OfferEntity>() {
      @Override
      public OfferEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfIsReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "is_received");
          final int _cursorIndexOfReceivedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "received_time");
          final int _cursorIndexOfIsInCart = CursorUtil.getColumnIndexOrThrow(_cursor, "is_in_cart");
          final int _cursorIndexOfAddInCartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "add_in_cart_time");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
          final int _cursorIndexOfRow = CursorUtil.getColumnIndexOrThrow(_cursor, "row");
          final int _cursorIndexOfShowInList = CursorUtil.getColumnIndexOrThrow(_cursor, "show_in_list");
          final int _cursorIndexOfSearchField = CursorUtil.getColumnIndexOrThrow(_cursor, "search_field");
          final int _cursorIndexOfCashback = CursorUtil.getColumnIndexOrThrow(_cursor, "cashback");
          final OfferEntity _result;
          // With several matches, the one that comes first is taken. With no ORDER BY, which one
          // that is depends on SQLite's scan order.
          if (_cursor.moveToFirst()) {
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
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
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
            final Integer _tmpCashback;
            if (_cursor.isNull(_cursorIndexOfCashback)) {
              _tmpCashback = null;
            } else {
              _tmpCashback = _cursor.getInt(_cursorIndexOfCashback);
            }
            final MoneyTypeConverter _converter = MoneyTypeConverter.INSTANCE;
            final Money _tmpCashback_1;
            _tmpCashback_1 = MoneyTypeConverter.fromDatabase(_tmpCashback);
            _result = new OfferEntity(_tmpStoreId,_tmpIsActive,_tmpId,_tmpTitle,_tmpPrice,_tmpOldPrice,_tmpPercent,_tmpBarcode,_tmpBarcodeReal,_tmpDescription,_tmpImageUrl,_tmpIsReceived,_tmpReceivedTime,_tmpIsInCart,_tmpAddInCartTime,_tmpIsRead,_tmpRow,_tmpShowInList,_tmpSearchField,_tmpCashback_1);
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

  /**
   * Emits the received offers of the active store, newest received_time first, and emits again on
   * every change to the offers table.
   */
  @Override
  public Flow<List<OfferEntity>> getReceivedOffersFlow() {
    // Rows marked received in a store that is later made inactive drop out of this list, but they
    // keep their flag and come back if that store is activated again.
    final String _sql = "SELECT * FROM offers WHERE is_received = 1  AND is_active = 1 ORDER BY received_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Each re-run builds a new list from the table, so every emission is the full current result
    // rather than just the rows that changed.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"offers"}, new Callable<List<OfferEntity>>() {
      @Override
      public List<OfferEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfIsReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "is_received");
          final int _cursorIndexOfReceivedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "received_time");
          final int _cursorIndexOfIsInCart = CursorUtil.getColumnIndexOrThrow(_cursor, "is_in_cart");
          final int _cursorIndexOfAddInCartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "add_in_cart_time");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
          final int _cursorIndexOfRow = CursorUtil.getColumnIndexOrThrow(_cursor, "row");
          final int _cursorIndexOfShowInList = CursorUtil.getColumnIndexOrThrow(_cursor, "show_in_list");
          final int _cursorIndexOfSearchField = CursorUtil.getColumnIndexOrThrow(_cursor, "search_field");
          final int _cursorIndexOfCashback = CursorUtil.getColumnIndexOrThrow(_cursor, "cashback");
          final List<OfferEntity> _result = new ArrayList<OfferEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OfferEntity _item;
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
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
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
            final Integer _tmpCashback;
            if (_cursor.isNull(_cursorIndexOfCashback)) {
              _tmpCashback = null;
            } else {
              _tmpCashback = _cursor.getInt(_cursorIndexOfCashback);
            }
            final MoneyTypeConverter _converter = MoneyTypeConverter.INSTANCE;
            final Money _tmpCashback_1;
            _tmpCashback_1 = MoneyTypeConverter.fromDatabase(_tmpCashback);
            _item = new OfferEntity(_tmpStoreId,_tmpIsActive,_tmpId,_tmpTitle,_tmpPrice,_tmpOldPrice,_tmpPercent,_tmpBarcode,_tmpBarcodeReal,_tmpDescription,_tmpImageUrl,_tmpIsReceived,_tmpReceivedTime,_tmpIsInCart,_tmpAddInCartTime,_tmpIsRead,_tmpRow,_tmpShowInList,_tmpSearchField,_tmpCashback_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          // As in getOfferFlow, only the cursor is closed per run. The statement stays bound for
          // the next run.
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is garbage collected, because every
      // emission of the Flow reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the received offers of one store, newest first. It has no is_active condition, so it
   * also works for a store that is not currently active.
   */
  @Override
  public Object getReceivedOffers(final int storeId,
      final Continuation<? super List<OfferEntity>> $completion) {
    // The filter uses store_id where getReceivedOffersFlow uses is_active. The two calls give the
    // same rows only when storeId is the active store.
    final String _sql = "SELECT * FROM offers WHERE is_received = 1  AND store_id = ? ORDER BY received_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, storeId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<OfferEntity>>() {
      @Override
      public List<OfferEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfIsReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "is_received");
          final int _cursorIndexOfReceivedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "received_time");
          final int _cursorIndexOfIsInCart = CursorUtil.getColumnIndexOrThrow(_cursor, "is_in_cart");
          final int _cursorIndexOfAddInCartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "add_in_cart_time");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
          final int _cursorIndexOfRow = CursorUtil.getColumnIndexOrThrow(_cursor, "row");
          final int _cursorIndexOfShowInList = CursorUtil.getColumnIndexOrThrow(_cursor, "show_in_list");
          final int _cursorIndexOfSearchField = CursorUtil.getColumnIndexOrThrow(_cursor, "search_field");
          final int _cursorIndexOfCashback = CursorUtil.getColumnIndexOrThrow(_cursor, "cashback");
          final List<OfferEntity> _result = new ArrayList<OfferEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OfferEntity _item;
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
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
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
            final Integer _tmpCashback;
            if (_cursor.isNull(_cursorIndexOfCashback)) {
              _tmpCashback = null;
            } else {
              _tmpCashback = _cursor.getInt(_cursorIndexOfCashback);
            }
            final MoneyTypeConverter _converter = MoneyTypeConverter.INSTANCE;
            final Money _tmpCashback_1;
            _tmpCashback_1 = MoneyTypeConverter.fromDatabase(_tmpCashback);
            _item = new OfferEntity(_tmpStoreId,_tmpIsActive,_tmpId,_tmpTitle,_tmpPrice,_tmpOldPrice,_tmpPercent,_tmpBarcode,_tmpBarcodeReal,_tmpDescription,_tmpImageUrl,_tmpIsReceived,_tmpReceivedTime,_tmpIsInCart,_tmpAddInCartTime,_tmpIsRead,_tmpRow,_tmpShowInList,_tmpSearchField,_tmpCashback_1);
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
   * Emits the active store's offers that are in the cart, ordered by add_in_cart_time with the
   * largest first, and emits again on every change to offers.
   */
  @Override
  public Flow<List<OfferEntity>> getOffersInCartFlow() {
    // Rows with the same add_in_cart_time come back in no fixed order relative to each other.
    final String _sql = "SELECT * FROM offers WHERE is_in_cart = 1 AND is_active = 1 ORDER BY add_in_cart_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only offers is watched. A cart change made through updateOfferInCartStatus writes to that
    // table and so causes a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"offers"}, new Callable<List<OfferEntity>>() {
      @Override
      public List<OfferEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfIsReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "is_received");
          final int _cursorIndexOfReceivedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "received_time");
          final int _cursorIndexOfIsInCart = CursorUtil.getColumnIndexOrThrow(_cursor, "is_in_cart");
          final int _cursorIndexOfAddInCartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "add_in_cart_time");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
          final int _cursorIndexOfRow = CursorUtil.getColumnIndexOrThrow(_cursor, "row");
          final int _cursorIndexOfShowInList = CursorUtil.getColumnIndexOrThrow(_cursor, "show_in_list");
          final int _cursorIndexOfSearchField = CursorUtil.getColumnIndexOrThrow(_cursor, "search_field");
          final int _cursorIndexOfCashback = CursorUtil.getColumnIndexOrThrow(_cursor, "cashback");
          final List<OfferEntity> _result = new ArrayList<OfferEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OfferEntity _item;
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
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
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
            final Integer _tmpCashback;
            if (_cursor.isNull(_cursorIndexOfCashback)) {
              _tmpCashback = null;
            } else {
              _tmpCashback = _cursor.getInt(_cursorIndexOfCashback);
            }
            final MoneyTypeConverter _converter = MoneyTypeConverter.INSTANCE;
            final Money _tmpCashback_1;
            _tmpCashback_1 = MoneyTypeConverter.fromDatabase(_tmpCashback);
            _item = new OfferEntity(_tmpStoreId,_tmpIsActive,_tmpId,_tmpTitle,_tmpPrice,_tmpOldPrice,_tmpPercent,_tmpBarcode,_tmpBarcodeReal,_tmpDescription,_tmpImageUrl,_tmpIsReceived,_tmpReceivedTime,_tmpIsInCart,_tmpAddInCartTime,_tmpIsRead,_tmpRow,_tmpShowInList,_tmpSearchField,_tmpCashback_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is held for the life of the Flow and goes back to the pool only when this
      // callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Searches the active store's offers by matching search_field against a LIKE pattern. It does
   * not look at the title column itself.
   */
  @Override
  public Object getOffersByName(final String query,
      final Continuation<? super List<OfferEntity>> $completion) {
    // search_field is its own stored column, written only through the insert and update adapters.
    // setActiveEntity and updateContent change the title but leave search_field as it was.
    final String _sql = "SELECT * FROM offers WHERE search_field LIKE ? AND is_active = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The query is used as the pattern exactly as passed. To get a substring search, the caller
    // has to add the wildcards, for example %milk% rather than milk.
    _statement.bindString(_argIndex, query);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<OfferEntity>>() {
      @Override
      public List<OfferEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfIsReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "is_received");
          final int _cursorIndexOfReceivedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "received_time");
          final int _cursorIndexOfIsInCart = CursorUtil.getColumnIndexOrThrow(_cursor, "is_in_cart");
          final int _cursorIndexOfAddInCartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "add_in_cart_time");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
          final int _cursorIndexOfRow = CursorUtil.getColumnIndexOrThrow(_cursor, "row");
          final int _cursorIndexOfShowInList = CursorUtil.getColumnIndexOrThrow(_cursor, "show_in_list");
          final int _cursorIndexOfSearchField = CursorUtil.getColumnIndexOrThrow(_cursor, "search_field");
          final int _cursorIndexOfCashback = CursorUtil.getColumnIndexOrThrow(_cursor, "cashback");
          final List<OfferEntity> _result = new ArrayList<OfferEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OfferEntity _item;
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
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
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
            final Integer _tmpCashback;
            if (_cursor.isNull(_cursorIndexOfCashback)) {
              _tmpCashback = null;
            } else {
              _tmpCashback = _cursor.getInt(_cursorIndexOfCashback);
            }
            final MoneyTypeConverter _converter = MoneyTypeConverter.INSTANCE;
            final Money _tmpCashback_1;
            _tmpCashback_1 = MoneyTypeConverter.fromDatabase(_tmpCashback);
            _item = new OfferEntity(_tmpStoreId,_tmpIsActive,_tmpId,_tmpTitle,_tmpPrice,_tmpOldPrice,_tmpPercent,_tmpBarcode,_tmpBarcodeReal,_tmpDescription,_tmpImageUrl,_tmpIsReceived,_tmpReceivedTime,_tmpIsInCart,_tmpAddInCartTime,_tmpIsRead,_tmpRow,_tmpShowInList,_tmpSearchField,_tmpCashback_1);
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
   * Returns the price of the active offer with this id. It returns 0 when there is no such row,
   * which looks the same as a stored price of 0.
   */
  @Override
  public Object getOfferPrice(final int offerId, final Continuation<? super Integer> $completion) {
    // Only the price column is selected, so the value is read from index 0, with no lookup by
    // name.
    final String _sql = "SELECT price FROM offers WHERE id = ? AND is_active = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, offerId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            // An id that is missing, or present only in an inactive store, reaches this branch and
            // becomes 0, not null.
            _result = 0;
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
   * Hands the work to the default body that OffersDao declares. That body receives this instance,
   * so any DAO calls it makes run against the adapters and statements above.
   */
  @Override
  public Object setActiveOffers(final List<OfferEntity> entities,
      final Continuation<? super Unit> $completion) {
    return OffersDao.DefaultImpls.setActiveOffers(this, entities, $completion);
  }

  /**
   * Delegates to the default body of OffersDao in the same way, passing this instance together
   * with storeId and the new entities.
   */
  @Override
  public Object updateOffersList(final int storeId, final List<OfferEntity> entities,
      final Continuation<? super Unit> $completion) {
    return OffersDao.DefaultImpls.updateOffersList(this, storeId, entities, $completion);
  }
}
