/*
 * Stores and reads product sort types in the product_sort_types table, using coroutine-based calls
 * on a Room database. The constructor builds an insert adapter and a shared delete statement once,
 * and the write methods reuse both. Saving and clearing each run in their own explicit
 * transaction. Reads come in two forms: a Flow that runs the query again whenever the table is
 * invalidated, and a one-time suspend lookup by id. The is_ascending flag is stored as the integer
 * 1 or 0 and turned back into a boolean on read.
 */
package ua.com.garralor.valsarex.repo.products.local.dao;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import ua.com.garralor.valsarex.repo.products.local.entity.ProductSortTypeEntity;

public final class ProductSortTypesDao_Impl implements ProductSortTypesDao {
    private final RoomDatabase db;

    /**
     * Writes a whole list in one call. Because the query uses INSERT OR REPLACE, an entity whose
     * id already exists overwrites that row instead of failing.
     */
    private final EntityInsertionAdapter<ProductSortTypeEntity> insertionAdapterOfProductSortTypeEntity;

    /**
     * The DELETE is compiled once and shared. Each use must acquire it and later release it.
     */
    private final SharedSQLiteStatement preparedStmtOfClearSortTypes;

    public ProductSortTypesDao_Impl(final RoomDatabase db) {
        this.db = db;
        this.insertionAdapterOfProductSortTypeEntity = new EntityInsertionAdapter<ProductSortTypeEntity>(db) {
            @Override
            protected String createQuery() {
                // The four placeholders map in order to the bind indexes 1 to 4 below. Adding a
                // column means changing this text and bind together.
                return "INSERT OR REPLACE INTO `product_sort_types` (`id`,`title`,`sort_order`,`is_ascending`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final ProductSortTypeEntity entity) {
                statement.bindLong(1, entity.getId());
                statement.bindString(2, entity.getTitle());
                statement.bindLong(3, entity.getSortOrder());
                // The boolean is stored as 1 for true and 0 for false. On read, any non-zero value
                // becomes true.
                final int _tmp = entity.isAscending() ? 1 : 0;
                statement.bindLong(4, _tmp);
            }
        };
        this.preparedStmtOfClearSortTypes = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM product_sort_types";
                return _query;
            }
        };
    }

    @Override
    public Object saveSortTypes(final List<ProductSortTypeEntity> items,
                                final Continuation<? super Unit> $completion) {
        // Passing true runs the callable as a transaction on Room's transaction dispatcher, and
        // the caller suspends until it finishes.
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // All items go in under one transaction. If one row throws, the whole batch rolls
                // back. An empty list commits with no rows written.
                db.beginTransaction();
                try {
                    insertionAdapterOfProductSortTypeEntity.insert(items);
                    // This must be called before endTransaction. Otherwise endTransaction rolls
                    // back every insert.
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object clearSortTypes(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The acquired statement is released in the outer finally block. That way it goes
                // back to the shared pool even if the delete or the transaction throws.
                final SupportSQLiteStatement _stmt = preparedStmtOfClearSortTypes.acquire();
                try {
                    db.beginTransaction();
                    try {
                        // With no WHERE clause, this removes every row in the table.
                        _stmt.executeUpdateDelete();
                        db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        db.endTransaction();
                    }
                } finally {
                    preparedStmtOfClearSortTypes.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Flow<List<ProductSortTypeEntity>> getSortTypesFlow() {
        // Rows come back sorted by sort_order. Rows with equal sort_order values have no defined
        // order among themselves.
        final String _sql = "SELECT * FROM product_sort_types ORDER BY sort_order";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Passing false means no transaction. The table array names the table to watch: each
        // invalidation of product_sort_types runs call again and emits a fresh list.
        return CoroutinesRoom.createFlow(db, false, new String[]{"product_sort_types"}, new Callable<List<ProductSortTypeEntity>>() {
            @Override
            public List<ProductSortTypeEntity> call() throws Exception {
                // Each emission reuses the same acquired query. It is not released here, because
                // the Flow may run the query many more times.
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_order");
                    final int _cursorIndexOfIsAscending = CursorUtil.getColumnIndexOrThrow(_cursor, "is_ascending");
                    // The list is pre-sized to the cursor's row count. An empty table yields an
                    // empty list, not null.
                    final List<ProductSortTypeEntity> _result = new ArrayList<ProductSortTypeEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ProductSortTypeEntity _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final int _tmpSortOrder;
                        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
                        final boolean _tmpIsAscending;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsAscending);
                        _tmpIsAscending = _tmp != 0;
                        _item = new ProductSortTypeEntity(_tmpId, _tmpTitle, _tmpSortOrder, _tmpIsAscending);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The shared query is released only when this callable is finalized, that is,
                // after the Flow and its callable become unreachable.
                _statement.release();
            }
        });
    }

    @Override
    public Object getSortType(final int id,
                              final Continuation<? super ProductSortTypeEntity> $completion) {
        final String _sql = "SELECT * FROM product_sort_types WHERE id = ?";
        // The query is acquired with room for one bound argument, the id at index 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // The signal lets a cancelled coroutine abort the running database query.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<ProductSortTypeEntity>() {
            @Override
            public ProductSortTypeEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_order");
                    final int _cursorIndexOfIsAscending = CursorUtil.getColumnIndexOrThrow(_cursor, "is_ascending");
                    final ProductSortTypeEntity _result;
                    // Only the first row is read, and any further rows are ignored. If no row
                    // matches the id, the method returns null.
                    if (_cursor.moveToFirst()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final int _tmpSortOrder;
                        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
                        final boolean _tmpIsAscending;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsAscending);
                        _tmpIsAscending = _tmp != 0;
                        _result = new ProductSortTypeEntity(_tmpId, _tmpTitle, _tmpSortOrder, _tmpIsAscending);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Unlike the Flow query, this query runs once, so it is released right after
                    // its single use.
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * The list is empty because every column maps to an int, a String or a boolean, so no type
     * converters are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
