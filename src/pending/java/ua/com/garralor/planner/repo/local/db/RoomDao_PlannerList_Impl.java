/*
 * Implements the planner-list data access interface on a Room database. Writes go through one
 * insertion adapter, one update adapter and a set of reusable single-statement SQL commands, each
 * inside its own transaction. Reads map cursor rows into PlannerListEntity objects paired with a
 * count of non-deleted items. Suspend writes and the one-shot read run through
 * CoroutinesRoom.execute, and three writes block the caller's thread. The Flow and Flowable reads
 * re-run their query whenever a table they list changes, and the overall stream also loads each
 * list's notification rows with a second query keyed by list uuid.
 */
package ua.com.garralor.planner.repo.local.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import ua.com.garralor.planner.repo.local.db.entity.NotificationEntity;
import ua.com.garralor.planner.repo.local.db.entity.PlannerListEntity;
import ua.com.garralor.planner.repo.local.db.entity.PlannerListOverallDataEntity;
import ua.com.garralor.planner.repo.local.db.entity.PlannerListWithItemCount;

/**
 * Each public method maps one operation of RoomDao.PlannerList to SQL against planner_list,
 * reading planner_list_item for item counts and notification for the overall stream. Every adapter
 * and shared statement is created once in the constructor and kept in a final field, so they live
 * exactly as long as this instance and are reused by every call.
 */
@SuppressWarnings(
        {"unchecked", "deprecation"}
)
public final class RoomDao_PlannerList_Impl implements RoomDao.PlannerList {
    // The one database that all statements, transactions and queries in this class use. Every
    // adapter and shared statement is bound to this same instance in the constructor, so they all
    // take part in its transactions and its change tracking.
    private final RoomDatabase __db;

    // Writes a whole PlannerListEntity as a new row, binding all fifteen columns in one statement;
    // insert is the only method that uses it.
    private final EntityInsertionAdapter<PlannerListEntity> __insertionAdapterOfPlannerListEntity;

    // Rewrites every column of the row whose uuid equals the entity's id; update is the only
    // method that uses it.
    private final EntityDeletionOrUpdateAdapter<PlannerListEntity> __updateAdapterOfPlannerListEntity;

    // Each SharedSQLiteStatement field below wraps one fixed SQL string and hands out a compiled
    // statement through acquire. The write method that uses it must call release afterwards, in a
    // finally block as done here, so the statement can be handed out again on the next call.
    private final SharedSQLiteStatement __preparedStmtOfDeletePlannerList;

    private final SharedSQLiteStatement __preparedStmtOfMarkPlannerListAsDeleted;

    private final SharedSQLiteStatement __preparedStmtOfMarkPlannerListAsModified;

    private final SharedSQLiteStatement __preparedStmtOfUpdatePlannerListModifiedFlag;

    private final SharedSQLiteStatement __preparedStmtOfSetPlannerListViewType;

    private final SharedSQLiteStatement __preparedStmtOfSetPlannerListAmount;

    private final SharedSQLiteStatement __preparedStmtOfChangeNotificationState;

    private final SharedSQLiteStatement __preparedStmtOfChangeAllBoughtStatus;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    // Holds the multi-column refresh used by updatePlannerList, which writes eight values and
    // clears three modification flags in a single statement.
    private final SharedSQLiteStatement __preparedStmtOfUpdatePlannerList;

    // Creates every adapter and shared statement up front. Only the SQL strings are captured here;
    // each one is compiled on first use, so a mistake in a query string only surfaces when the
    // method that uses it first runs.
    public RoomDao_PlannerList_Impl(final RoomDatabase __db) {
        super();
        this.__db = __db;
        this.__insertionAdapterOfPlannerListEntity = new EntityInsertionAdapter<PlannerListEntity>(__db) {
            @Override
            protected void bind(@NonNull SupportSQLiteStatement statement, PlannerListEntity entity) {
                // Placeholders 1 to 15 follow the column list in createQuery exactly. Adding or
                // reordering a column means changing the binding and the SQL together; otherwise
                // values land silently in the wrong columns, because strings and longs are both
                // accepted by SQLite.
                statement.bindString(1, entity.getId());
                statement.bindString(2, entity.getUrlShare());
                statement.bindString(3, entity.getUrlJoin());
                statement.bindString(4, entity.getName());
                // SQLite has no boolean type, so every flag is stored as 1 for true and 0 for
                // false. The readers below turn any non-zero integer back into true, so 1
                // round-trips to true and 0 to false.
                final int _tmp = entity.isNameModified() ? 1 : 0;
                statement.bindLong(5, _tmp);
                statement.bindLong(6, entity.getAmount());
                statement.bindString(7, entity.getDescription());
                final int _tmp_1 = entity.isDescriptionModified() ? 1 : 0;
                statement.bindLong(8, _tmp_1);
                statement.bindString(9, entity.getHash());
                final int _tmp_2 = entity.getSameUse() ? 1 : 0;
                statement.bindLong(10, _tmp_2);
                final int _tmp_3 = entity.isDeleted() ? 1 : 0;
                statement.bindLong(11, _tmp_3);
                final int _tmp_4 = entity.isModified() ? 1 : 0;
                statement.bindLong(12, _tmp_4);
                final int _tmp_5 = entity.isNotify() ? 1 : 0;
                statement.bindLong(13, _tmp_5);
                final int _tmp_6 = entity.getBought() ? 1 : 0;
                statement.bindLong(14, _tmp_6);
                statement.bindLong(15, entity.getViewType());
            }

            @Override
            @NonNull
            protected String createQuery() {
                // With OR IGNORE, a row that would violate a constraint is skipped instead of
                // raising an error. The insert then still completes normally, so a caller cannot
                // tell from insert alone whether a row was written.
                return "INSERT OR IGNORE INTO `planner_list` (`uuid`,`url_share`,`url_join`,`name`,`is_name_modified`,`amount`,`description`,`is_description_modified`,`hash`,`same_use`,`deleted`,`modified`,`is_notify`,`is_bought`,`view_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.__updateAdapterOfPlannerListEntity = new EntityDeletionOrUpdateAdapter<PlannerListEntity>(__db) {
            @Override
            protected void bind(@NonNull SupportSQLiteStatement statement, PlannerListEntity entity) {
                // Positions 1 to 15 mirror the insertion adapter's binding, including the 1/0 flag
                // encoding, so both adapters must be edited together when a column changes.
                statement.bindString(1, entity.getId());
                statement.bindString(2, entity.getUrlShare());
                statement.bindString(3, entity.getUrlJoin());
                statement.bindString(4, entity.getName());
                final int _tmp = entity.isNameModified() ? 1 : 0;
                statement.bindLong(5, _tmp);
                statement.bindLong(6, entity.getAmount());
                statement.bindString(7, entity.getDescription());
                final int _tmp_1 = entity.isDescriptionModified() ? 1 : 0;
                statement.bindLong(8, _tmp_1);
                statement.bindString(9, entity.getHash());
                final int _tmp_2 = entity.getSameUse() ? 1 : 0;
                statement.bindLong(10, _tmp_2);
                final int _tmp_3 = entity.isDeleted() ? 1 : 0;
                statement.bindLong(11, _tmp_3);
                final int _tmp_4 = entity.isModified() ? 1 : 0;
                statement.bindLong(12, _tmp_4);
                final int _tmp_5 = entity.isNotify() ? 1 : 0;
                statement.bindLong(13, _tmp_5);
                final int _tmp_6 = entity.getBought() ? 1 : 0;
                statement.bindLong(14, _tmp_6);
                statement.bindLong(15, entity.getViewType());
                // The sixteenth placeholder is the WHERE uuid = ? match. Because position 1 binds
                // the same id, the uuid column is set to the value it already has and never
                // changes through this adapter.
                statement.bindString(16, entity.getId());
            }

            @Override
            @NonNull
            protected String createQuery() {
                // OR ABORT makes a constraint violation fail the statement with an exception that
                // propagates out of update. An id that matches no row is not an error: the
                // statement simply changes nothing.
                return "UPDATE OR ABORT `planner_list` SET `uuid` = ?,`url_share` = ?,`url_join` = ?,`name` = ?,`is_name_modified` = ?,`amount` = ?,`description` = ?,`is_description_modified` = ?,`hash` = ?,`same_use` = ?,`deleted` = ?,`modified` = ?,`is_notify` = ?,`is_bought` = ?,`view_type` = ? WHERE `uuid` = ?";
            }
        };
        this.__preparedStmtOfDeletePlannerList = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // This and most other per-list statements match with LIKE, which in SQLite ignores
                // ASCII letter case and treats % and _ in the bound value as wildcards. The bound
                // id therefore works as a pattern, and one call can touch more than one row.
                return "DELETE FROM planner_list WHERE uuid LIKE ?";
            }
        };
        this.__preparedStmtOfMarkPlannerListAsDeleted = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Sets only the deleted flag and keeps the row, unlike the DELETE above. None of
                // the reads in this class filter on deleted, so a row marked this way still
                // appears in every list and single-row query until deletePlannerList or deleteAll
                // removes it.
                return "UPDATE planner_list SET deleted = 1 WHERE uuid LIKE ?";
            }
        };
        this.__preparedStmtOfMarkPlannerListAsModified = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "UPDATE planner_list SET modified = 1 WHERE uuid LIKE ?";
            }
        };
        this.__preparedStmtOfUpdatePlannerListModifiedFlag = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Parameter 1 is the new flag value and parameter 2 the uuid pattern. This is the
                // reverse of the order the caller passes them to updatePlannerListModifiedFlag, so
                // the binding code has to swap them.
                return "UPDATE planner_list SET modified =? WHERE uuid LIKE ?";
            }
        };
        this.__preparedStmtOfSetPlannerListViewType = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "UPDATE planner_list SET view_type = ? WHERE uuid LIKE ?";
            }
        };
        this.__preparedStmtOfSetPlannerListAmount = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "UPDATE planner_list SET amount = ? WHERE uuid LIKE ?";
            }
        };
        this.__preparedStmtOfChangeNotificationState = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "UPDATE planner_list SET is_notify = ? WHERE uuid LIKE ?";
            }
        };
        this.__preparedStmtOfChangeAllBoughtStatus = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Unlike the other per-list statements, this one matches uuid with =, so the bound
                // value must equal the stored uuid exactly and no wildcard or case folding
                // applies. The row count that changeAllBoughtStatus returns depends on this exact
                // match.
                return "UPDATE planner_list SET is_bought = ? WHERE uuid = ?";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Has no WHERE clause and no parameters, so every planner_list row is removed
                // whatever its deleted, modified or other flags hold.
                return "DELETE FROM planner_list";
            }
        };
        this.__preparedStmtOfUpdatePlannerList = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Besides the bound values, this statement forces is_name_modified,
                // is_description_modified and modified to 0, and leaves uuid, deleted, is_notify
                // and view_type as they are. The nine placeholders run in textual order:
                // url_share, url_join, name, description, hash, is_bought, same_use, amount, then
                // the uuid pattern.
                return "\n" +
                        "            UPDATE planner_list SET\n" +
                        "                url_share = ?,\n" +
                        "                url_join = ?,\n" +
                        "                name = ?,\n" +
                        "                is_name_modified = 0,\n" +
                        "                description = ?,\n" +
                        "                is_description_modified = 0,\n" +
                        "                hash = ?,is_bought = ?,\n" +
                        "                same_use = ?,\n" +
                        "                amount = ?,\n" +
                        "                modified = 0\n" +
                        "            WHERE uuid LIKE ?\n" +
                        "        ";
            }
        };
    }

    @Override
    public Object insert(final PlannerListEntity item, final Continuation<? super Unit> continuation) {
        // The true flag makes CoroutinesRoom run the callable on the database's transaction
        // dispatcher, and the callable opens its own transaction. The returned Object is what the
        // suspend caller receives: either the result or the coroutine suspension marker, with the
        // caller resumed once the write finishes.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // setTransactionSuccessful is reached only if the insert returns normally. If the
                // insert throws, endTransaction in the finally rolls everything back and the
                // exception is delivered to the suspended caller.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfPlannerListEntity.insert(item);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object update(final PlannerListEntity item, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Uses the same dispatch and transaction pattern as insert. The count of
                    // changed rows that handle returns is dropped, so updating an entity whose id
                    // matches no row completes without any signal to the caller.
                    __updateAdapterOfPlannerListEntity.handle(item);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deletePlannerList(final String id, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // The shared statement is acquired and bound before the transaction opens. The
                // outer finally returns it for reuse whether the delete inside succeeds or throws;
                // without that release, later calls would have to compile a fresh statement each
                // time.
                final SupportSQLiteStatement statement = __preparedStmtOfDeletePlannerList.acquire();
                statement.bindString(1, id);
                try {
                    __db.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfDeletePlannerList.release(statement);
                }
            }
        }, continuation);
    }

    // Unlike deletePlannerList, which erases the matching rows, this keeps them and only sets
    // deleted to 1, so the list remains visible to every read in this class.
    @Override
    public Object markPlannerListAsDeleted(final String uuid, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                final SupportSQLiteStatement statement = __preparedStmtOfMarkPlannerListAsDeleted.acquire();
                statement.bindString(1, uuid);
                try {
                    __db.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfMarkPlannerListAsDeleted.release(statement);
                }
            }
        }, continuation);
    }

    // Always writes 1. The flag is cleared only through updatePlannerListModifiedFlag with false
    // or through updatePlannerList, which both can set modified back to 0.
    @Override
    public Object markPlannerListAsModified(final String id, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                final SupportSQLiteStatement statement = __preparedStmtOfMarkPlannerListAsModified.acquire();
                statement.bindString(1, id);
                try {
                    __db.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfMarkPlannerListAsModified.release(statement);
                }
            }
        }, continuation);
    }

    // Either value can be written here, so this is the only single-flag write in the class that
    // can clear what markPlannerListAsModified sets. true is bound as 1 and false as 0, into the
    // first placeholder.
    @Override
    public Object updatePlannerListModifiedFlag(final String id, final boolean modified,
                                                final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                final SupportSQLiteStatement statement = __preparedStmtOfUpdatePlannerListModifiedFlag.acquire();
                final int _tmp;
                _tmp = modified ? 1 : 0;
                statement.bindLong(1, _tmp);
                statement.bindString(2, id);
                try {
                    __db.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfUpdatePlannerListModifiedFlag.release(statement);
                }
            }
        }, continuation);
    }

    // The view type is bound as given, with no range check. Any int is stored, and
    // getPlannerListViewTypeFlow reports it back unchanged: writing 3 makes that flow emit 3.
    @Override
    public Object setPlannerListViewType(final String id, final int plannerViewType,
                                         final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                final SupportSQLiteStatement statement = __preparedStmtOfSetPlannerListViewType.acquire();
                statement.bindLong(1, plannerViewType);
                statement.bindString(2, id);
                try {
                    __db.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfSetPlannerListViewType.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public void setPlannerListAmount(final String uuid, final long totalAmount) {
        // Runs on the caller's thread and blocks it until the write commits. The assertion throws
        // when the current thread is inside a suspending transaction, where a blocking write like
        // this is not allowed.
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement statement = __preparedStmtOfSetPlannerListAmount.acquire();
        // totalAmount is stored as a long exactly as passed. No conversion happens between the
        // caller and the amount column, so a value of 0 or a negative value is written as is.
        statement.bindLong(1, totalAmount);
        statement.bindString(2, uuid);
        try {
            __db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfSetPlannerListAmount.release(statement);
        }
    }

    // Turns the list-level is_notify flag on or off. Only planner_list is written; rows in the
    // notification table are left as they are by this statement.
    @Override
    public Object changeNotificationState(final String id, final boolean isNotify,
                                          final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                final SupportSQLiteStatement statement = __preparedStmtOfChangeNotificationState.acquire();
                final int _tmp;
                _tmp = isNotify ? 1 : 0;
                statement.bindLong(1, _tmp);
                statement.bindString(2, id);
                try {
                    __db.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfChangeNotificationState.release(statement);
                }
            }
        }, continuation);
    }

    // Returns the number of rows the UPDATE changed, as executeUpdateDelete reports it. Because
    // the match is exact equality, the result is 0 when no stored uuid equals plannerUuid, which
    // lets callers tell an absent list from one that was updated.
    @Override
    public int changeAllBoughtStatus(final String plannerUuid, final boolean isBought) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement statement = __preparedStmtOfChangeAllBoughtStatus.acquire();
        final int _tmp;
        _tmp = isBought ? 1 : 0;
        statement.bindLong(1, _tmp);
        statement.bindString(2, plannerUuid);
        try {
            __db.beginTransaction();
            try {
                final int _result = statement.executeUpdateDelete();
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfChangeAllBoughtStatus.release(statement);
        }
    }

    @Override
    public void deleteAll() {
        // Blocks the caller like setPlannerListAmount and clears the whole table in one
        // transaction. Streams observing planner_list are invalidated when it commits, and their
        // next run finds no lists.
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement statement = __preparedStmtOfDeleteAll.acquire();
        try {
            __db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteAll.release(statement);
        }
    }

    // Refreshes a stored list from new values in one statement and marks it unmodified. See the
    // SQL in the constructor for which columns are reset to 0 and which keep their current values.
    @Override
    public Object updatePlannerList(final String id, final String urlShare, final String urlJoin,
                                    final String name, final String description, final String hash,
                                    final boolean sameUse, final long amount, final boolean bought,
                                    final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                final SupportSQLiteStatement statement = __preparedStmtOfUpdatePlannerList.acquire();
                statement.bindString(1, urlShare);
                statement.bindString(2, urlJoin);
                statement.bindString(3, name);
                statement.bindString(4, description);
                statement.bindString(5, hash);
                // Binding order follows the SQL, not the parameter list: bought goes to 6, sameUse
                // to 7, amount to 8, and the id last to 9. For example, sameUse=true, amount=250,
                // bought=false binds 0, 1 and 250 at positions 6, 7 and 8.
                final int _tmp = bought ? 1 : 0;
                statement.bindLong(6, _tmp);
                final int _tmp_1 = sameUse ? 1 : 0;
                statement.bindLong(7, _tmp_1);
                statement.bindLong(8, amount);
                statement.bindString(9, id);
                try {
                    __db.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfUpdatePlannerList.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Flow<List<PlannerListWithItemCount>> getPlannerListsFlow() {
        // item_count comes from a correlated subquery that, for each list, counts
        // planner_list_item rows whose planner_uuid equals the list uuid and whose is_deleted flag
        // is 0. A list with five items, two of them flagged deleted, gets 3; a list with no items
        // gets 0.
        final String _sql = "\n" +
                "            SELECT planner_list.*,\n" +
                "            (SELECT COUNT(*) FROM planner_list_item WHERE\n" +
                "                planner_list_item.planner_uuid = planner_list.uuid\n" +
                "                AND NOT planner_list_item.is_deleted) AS item_count\n" +
                "            FROM planner_list\n" +
                "        ";
        // The query has no parameters, so it is acquired with 0 bind slots. The same query object
        // is reused each time the flow re-runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The query re-runs whenever planner_list or planner_list_item changes, because both
        // tables feed the result. The false flag means each run happens outside the transaction
        // dispatcher.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"planner_list_item",
                "planner_list"}, new Callable<List<PlannerListWithItemCount>>() {
            @Override
            @NonNull
            public List<PlannerListWithItemCount> call() throws Exception {
                // The false copy flag reads the database cursor directly, which is enough because
                // this cursor is walked only once.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // getColumnIndexOrThrow looks each column up by name and throws if it is
                    // absent. A renamed column therefore fails on the first query instead of
                    // filling the entity with values from the wrong column.
                    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    final int _cursorIndexOfUrlShare = CursorUtil.getColumnIndexOrThrow(_cursor,
                            "url_share");
                    final int _cursorIndexOfUrlJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "url_join");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfIsNameModified = CursorUtil.getColumnIndexOrThrow(_cursor,
                            "is_name_modified");
                    final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor,
                            "description");
                    final int _cursorIndexOfIsDescriptionModified = CursorUtil.getColumnIndexOrThrow(_cursor
                    , "is_description_modified");
                    final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
                    final int _cursorIndexOfSameUse = CursorUtil.getColumnIndexOrThrow(_cursor, "same_use");
                    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
                    final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
                    final int _cursorIndexOfIsNotify = CursorUtil.getColumnIndexOrThrow(_cursor,
                            "is_notify");
                    final int _cursorIndexOfBought = CursorUtil.getColumnIndexOrThrow(_cursor,
                            "is_bought");
                    final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor,
                            "view_type");
                    final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor,
                            "item_count");
                    // The list is sized from the cursor's row count. An empty table yields an
                    // empty list, never null, so the flow always emits a value.
                    final List<PlannerListWithItemCount> _result = new ArrayList<PlannerListWithItemCount>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PlannerListWithItemCount _item;
                        final int _tmpItemCount;
                        _tmpItemCount = _cursor.getInt(_cursorIndexOfItemCount);
                        final PlannerListEntity _tmpPlannerList;
                        final String _tmpUuid;
                        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        final String _tmpUrlShare;
                        _tmpUrlShare = _cursor.getString(_cursorIndexOfUrlShare);
                        final String _tmpUrlJoin;
                        _tmpUrlJoin = _cursor.getString(_cursorIndexOfUrlJoin);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final boolean _tmpIsNameModified;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsNameModified);
                        _tmpIsNameModified = (_tmp != 0);
                        final long _tmpAmount;
                        _tmpAmount = _cursor.getLong(_cursorIndexOfAmount);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        final boolean _tmpIsDescriptionModified;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDescriptionModified);
                        _tmpIsDescriptionModified = (_tmp_1 != 0);
                        final String _tmpHash;
                        _tmpHash = _cursor.getString(_cursorIndexOfHash);
                        final boolean _tmpSameUse;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfSameUse);
                        _tmpSameUse = (_tmp_2 != 0);
                        final boolean _tmpDeleted;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfDeleted);
                        _tmpDeleted = (_tmp_3 != 0);
                        final boolean _tmpModified;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfModified);
                        _tmpModified = (_tmp_4 != 0);
                        final boolean _tmpIsNotify;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsNotify);
                        _tmpIsNotify = (_tmp_5 != 0);
                        final boolean _tmpBought;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfBought);
                        _tmpBought = (_tmp_6 != 0);
                        final int _tmpViewType;
                        _tmpViewType = _cursor.getInt(_cursorIndexOfViewType);
                        // Arguments follow PlannerListEntity's constructor order, not the SELECT
                        // order. The cursor indexes were resolved by name, so reordering columns
                        // in the table does not affect this mapping.
                        _tmpPlannerList = new PlannerListEntity(_tmpUuid, _tmpUrlShare, _tmpUrlJoin,
                                _tmpName, _tmpIsNameModified, _tmpAmount, _tmpDescription,
                                _tmpIsDescriptionModified, _tmpHash, _tmpSameUse, _tmpDeleted,
                                _tmpModified, _tmpIsNotify, _tmpBought, _tmpViewType);
                        _item = new PlannerListWithItemCount(_tmpPlannerList, _tmpItemCount);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The flow may run the callable many times, so the shared query cannot be released
            // after one run. It is released only when this callable is finalized, which ties its
            // lifetime to the flow's.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Flow<List<PlannerListOverallDataEntity>> getPlannerListsOverall() {
        // Reads the same rows as getPlannerListsFlow and pairs each with its notification rows.
        // Those are loaded by a second query through the relationship helper at the end of the
        // class.
        final String _sql = "\n" +
                "            SELECT planner_list.*,\n" +
                "            (SELECT COUNT(*) FROM planner_list_item WHERE\n" +
                "                planner_list_item.planner_uuid = planner_list.uuid\n" +
                "                AND NOT planner_list_item.is_deleted) AS item_count\n" +
                "            FROM planner_list\n" +
                "        ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // notification is observed too, so adding, changing or removing a notification re-emits
        // the whole list even when no planner row changed.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"notification",
                "planner_list_item", "planner_list"}, new Callable<List<PlannerListOverallDataEntity>>() {
            @Override
            @NonNull
            public List<PlannerListOverallDataEntity> call() throws Exception {
                // Passes true as DBUtil.query's copy flag, where the single-pass readers pass
                // false. This cursor is read twice: once to collect keys and once to build the
                // results.
                final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                try {
                    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    final int _cursorIndexOfUrlShare = CursorUtil.getColumnIndexOrThrow(_cursor,
                            "url_share");
                    final int _cursorIndexOfUrlJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "url_join");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfIsNameModified = CursorUtil.getColumnIndexOrThrow(_cursor,
                            "is_name_modified");
                    final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor,
                            "description");
                    final int _cursorIndexOfIsDescriptionModified = CursorUtil.getColumnIndexOrThrow(_cursor
                    , "is_description_modified");
                    final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
                    final int _cursorIndexOfSameUse = CursorUtil.getColumnIndexOrThrow(_cursor, "same_use");
                    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
                    final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
                    final int _cursorIndexOfIsNotify = CursorUtil.getColumnIndexOrThrow(_cursor,
                            "is_notify");
                    final int _cursorIndexOfBought = CursorUtil.getColumnIndexOrThrow(_cursor,
                            "is_bought");
                    final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor,
                            "view_type");
                    final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor,
                            "item_count");
                    // Keys are list uuids and values start as empty lists. The relationship fetch
                    // appends notification rows into these same list objects.
                    final ArrayMap<String, ArrayList<NotificationEntity>> _collectionnotification =
                            new ArrayMap<String, ArrayList<NotificationEntity>>();
                    while (_cursor.moveToNext()) {
                        final String _tmpKey;
                        _tmpKey = _cursor.getString(_cursorIndexOfUuid);
                        // Each uuid gets exactly one list even if it appears on several rows. A
                        // list with no notifications therefore ends up with an empty ArrayList
                        // rather than null.
                        if (!_collectionnotification.containsKey(_tmpKey)) {
                            _collectionnotification.put(_tmpKey, new ArrayList<NotificationEntity>());
                        }
                    }
                    // Rewinds to before the first row so that the second loop's moveToNext starts
                    // again at row 0. Without this, the second loop would find the cursor already
                    // past the end and return an empty result.
                    _cursor.moveToPosition(-1);
                    // Must run after every key is in the map and before any results are built. It
                    // fills the same ArrayList objects that the second loop then hands to each
                    // PlannerListOverallDataEntity.
                    __fetchRelationshipnotificationAsuaComGarralorPlannerRepoLocalDbEntityNotificationEntity(_collectionnotification);
                    final List<PlannerListOverallDataEntity> _result = new ArrayList<PlannerListOverallDataEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PlannerListOverallDataEntity _item;
                        final PlannerListWithItemCount _tmpListItem;
                        final int _tmpItemCount;
                        _tmpItemCount = _cursor.getInt(_cursorIndexOfItemCount);
                        final PlannerListEntity _tmpPlannerList;
                        final String _tmpUuid;
                        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        final String _tmpUrlShare;
                        _tmpUrlShare = _cursor.getString(_cursorIndexOfUrlShare);
                        final String _tmpUrlJoin;
                        _tmpUrlJoin = _cursor.getString(_cursorIndexOfUrlJoin);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final boolean _tmpIsNameModified;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsNameModified);
                        _tmpIsNameModified = (_tmp != 0);
                        final long _tmpAmount;
                        _tmpAmount = _cursor.getLong(_cursorIndexOfAmount);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        final boolean _tmpIsDescriptionModified;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDescriptionModified);
                        _tmpIsDescriptionModified = (_tmp_1 != 0);
                        final String _tmpHash;
                        _tmpHash = _cursor.getString(_cursorIndexOfHash);
                        final boolean _tmpSameUse;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfSameUse);
                        _tmpSameUse = (_tmp_2 != 0);
                        final boolean _tmpDeleted;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfDeleted);
                        _tmpDeleted = (_tmp_3 != 0);
                        final boolean _tmpModified;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfModified);
                        _tmpModified = (_tmp_4 != 0);
                        final boolean _tmpIsNotify;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsNotify);
                        _tmpIsNotify = (_tmp_5 != 0);
                        final boolean _tmpBought;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfBought);
                        _tmpBought = (_tmp_6 != 0);
                        final int _tmpViewType;
                        _tmpViewType = _cursor.getInt(_cursorIndexOfViewType);
                        _tmpPlannerList = new PlannerListEntity(_tmpUuid, _tmpUrlShare, _tmpUrlJoin,
                                _tmpName, _tmpIsNameModified, _tmpAmount, _tmpDescription,
                                _tmpIsDescriptionModified, _tmpHash, _tmpSameUse, _tmpDeleted,
                                _tmpModified, _tmpIsNotify, _tmpBought, _tmpViewType);
                        _tmpListItem = new PlannerListWithItemCount(_tmpPlannerList, _tmpItemCount);
                        final ArrayList<NotificationEntity> _tmpNotificationCollection;
                        final String _tmpKey_1;
                        _tmpKey_1 = _cursor.getString(_cursorIndexOfUuid);
                        // Because the first pass added every uuid, this lookup finds a list for
                        // every row. It is the same object the fetch filled, not a copy.
                        _tmpNotificationCollection = _collectionnotification.get(_tmpKey_1);
                        _item = new PlannerListOverallDataEntity(_tmpListItem,
                                _tmpNotificationCollection);
                        _result.add(_item);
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
    public Flowable<PlannerListWithItemCount> getPlannerListFlowable(final String id) {
        // RxJava counterpart of getPlannerListFlow. The uuid pattern is bound once, when this
        // method is called, and the Flowable re-runs the query whenever planner_list or
        // planner_list_item changes.
        final String _sql = "\n" +
                "            SELECT planner_list.*,\n" +
                "            (SELECT COUNT(*) FROM planner_list_item WHERE\n" +
                "                planner_list_item.planner_uuid = planner_list.uuid\n" +
                "                AND NOT planner_list_item.is_deleted) AS item_count\n" +
                "            FROM planner_list  WHERE uuid LIKE ?\n" +
                "        ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, id);
        return RxRoom.createFlowable(__db, false, new String[]{"planner_list_item",
                "planner_list"}, new Callable<PlannerListWithItemCount>() {
            @Override
            @Nullable
            public PlannerListWithItemCount call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    final int _cursorIndexOfUrlShare = CursorUtil.getColumnIndexOrThrow(_cursor,
                            "url_share");
                    final int _cursorIndexOfUrlJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "url_join");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfIsNameModified = CursorUtil.getColumnIndexOrThrow(_cursor,
                            "is_name_modified");
                    final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor,
                            "description");
                    final int _cursorIndexOfIsDescriptionModified = CursorUtil.getColumnIndexOrThrow(_cursor
                    , "is_description_modified");
                    final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
                    final int _cursorIndexOfSameUse = CursorUtil.getColumnIndexOrThrow(_cursor, "same_use");
                    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
                    final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
                    final int _cursorIndexOfIsNotify = CursorUtil.getColumnIndexOrThrow(_cursor,
                            "is_notify");
                    final int _cursorIndexOfBought = CursorUtil.getColumnIndexOrThrow(_cursor,
                            "is_bought");
                    final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor,
                            "view_type");
                    final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor,
                            "item_count");
                    final PlannerListWithItemCount _result;
                    // Only the first matching row is used. With LIKE matching, more than one row
                    // can qualify, and any rows after the first are ignored.
                    if (_cursor.moveToFirst()) {
                        final PlannerListWithItemCount _tmpListItem;
                        final int _tmpItemCount;
                        _tmpItemCount = _cursor.getInt(_cursorIndexOfItemCount);
                        final PlannerListEntity _tmpPlannerList;
                        final String _tmpUuid;
                        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        final String _tmpUrlShare;
                        _tmpUrlShare = _cursor.getString(_cursorIndexOfUrlShare);
                        final String _tmpUrlJoin;
                        _tmpUrlJoin = _cursor.getString(_cursorIndexOfUrlJoin);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final boolean _tmpIsNameModified;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsNameModified);
                        _tmpIsNameModified = (_tmp != 0);
                        final long _tmpAmount;
                        _tmpAmount = _cursor.getLong(_cursorIndexOfAmount);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        final boolean _tmpIsDescriptionModified;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDescriptionModified);
                        _tmpIsDescriptionModified = (_tmp_1 != 0);
                        final String _tmpHash;
                        _tmpHash = _cursor.getString(_cursorIndexOfHash);
                        final boolean _tmpSameUse;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfSameUse);
                        _tmpSameUse = (_tmp_2 != 0);
                        final boolean _tmpDeleted;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfDeleted);
                        _tmpDeleted = (_tmp_3 != 0);
                        final boolean _tmpModified;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfModified);
                        _tmpModified = (_tmp_4 != 0);
                        final boolean _tmpIsNotify;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsNotify);
                        _tmpIsNotify = (_tmp_5 != 0);
                        final boolean _tmpBought;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfBought);
                        _tmpBought = (_tmp_6 != 0);
                        final int _tmpViewType;
                        _tmpViewType = _cursor.getInt(_cursorIndexOfViewType);
                        _tmpPlannerList = new PlannerListEntity(_tmpUuid, _tmpUrlShare, _tmpUrlJoin,
                                _tmpName, _tmpIsNameModified, _tmpAmount, _tmpDescription,
                                _tmpIsDescriptionModified, _tmpHash, _tmpSameUse, _tmpDeleted,
                                _tmpModified, _tmpIsNotify, _tmpBought, _tmpViewType);
                        _tmpListItem = new PlannerListWithItemCount(_tmpPlannerList, _tmpItemCount);
                        _result = _tmpListItem;
                    } else {
                        // Returning null here makes RxRoom skip the emission, because RxJava
                        // streams cannot carry null values. Subscribers receive nothing until a
                        // matching row exists.
                        _result = null;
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

    // Uses the same query and mapping as the Flowable variant but returns a Flow. Here a run with
    // no matching row is emitted to collectors as null instead of being skipped.
    @Override
    public Flow<PlannerListWithItemCount> getPlannerListFlow(final String id) {
        final String _sql = "\n" +
                "            SELECT planner_list.*,\n" +
                "            (SELECT COUNT(*) FROM planner_list_item WHERE\n" +
                "                planner_list_item.planner_uuid = planner_list.uuid\n" +
                "                AND NOT planner_list_item.is_deleted) AS item_count\n" +
                "            FROM planner_list  WHERE uuid LIKE ?\n" +
                "        ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, id);
        return CoroutinesRoom.createFlow(__db, false, new String[]{"planner_list_item",
                "planner_list"}, new Callable<PlannerListWithItemCount>() {
            @Override
            @Nullable
            public PlannerListWithItemCount call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    final int _cursorIndexOfUrlShare = CursorUtil.getColumnIndexOrThrow(_cursor,
                            "url_share");
                    final int _cursorIndexOfUrlJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "url_join");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfIsNameModified = CursorUtil.getColumnIndexOrThrow(_cursor,
                            "is_name_modified");
                    final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor,
                            "description");
                    final int _cursorIndexOfIsDescriptionModified = CursorUtil.getColumnIndexOrThrow(_cursor
                    , "is_description_modified");
                    final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
                    final int _cursorIndexOfSameUse = CursorUtil.getColumnIndexOrThrow(_cursor, "same_use");
                    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
                    final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
                    final int _cursorIndexOfIsNotify = CursorUtil.getColumnIndexOrThrow(_cursor,
                            "is_notify");
                    final int _cursorIndexOfBought = CursorUtil.getColumnIndexOrThrow(_cursor,
                            "is_bought");
                    final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor,
                            "view_type");
                    final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor,
                            "item_count");
                    final PlannerListWithItemCount _result;
                    if (_cursor.moveToFirst()) {
                        final PlannerListWithItemCount _tmpListItem;
                        final int _tmpItemCount;
                        _tmpItemCount = _cursor.getInt(_cursorIndexOfItemCount);
                        final PlannerListEntity _tmpPlannerList;
                        final String _tmpUuid;
                        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        final String _tmpUrlShare;
                        _tmpUrlShare = _cursor.getString(_cursorIndexOfUrlShare);
                        final String _tmpUrlJoin;
                        _tmpUrlJoin = _cursor.getString(_cursorIndexOfUrlJoin);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final boolean _tmpIsNameModified;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsNameModified);
                        _tmpIsNameModified = (_tmp != 0);
                        final long _tmpAmount;
                        _tmpAmount = _cursor.getLong(_cursorIndexOfAmount);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        final boolean _tmpIsDescriptionModified;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDescriptionModified);
                        _tmpIsDescriptionModified = (_tmp_1 != 0);
                        final String _tmpHash;
                        _tmpHash = _cursor.getString(_cursorIndexOfHash);
                        final boolean _tmpSameUse;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfSameUse);
                        _tmpSameUse = (_tmp_2 != 0);
                        final boolean _tmpDeleted;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfDeleted);
                        _tmpDeleted = (_tmp_3 != 0);
                        final boolean _tmpModified;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfModified);
                        _tmpModified = (_tmp_4 != 0);
                        final boolean _tmpIsNotify;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsNotify);
                        _tmpIsNotify = (_tmp_5 != 0);
                        final boolean _tmpBought;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfBought);
                        _tmpBought = (_tmp_6 != 0);
                        final int _tmpViewType;
                        _tmpViewType = _cursor.getInt(_cursorIndexOfViewType);
                        _tmpPlannerList = new PlannerListEntity(_tmpUuid, _tmpUrlShare, _tmpUrlJoin,
                                _tmpName, _tmpIsNameModified, _tmpAmount, _tmpDescription,
                                _tmpIsDescriptionModified, _tmpHash, _tmpSameUse, _tmpDeleted,
                                _tmpModified, _tmpIsNotify, _tmpBought, _tmpViewType);
                        _tmpListItem = new PlannerListWithItemCount(_tmpPlannerList, _tmpItemCount);
                        _result = _tmpListItem;
                    } else {
                        _result = null;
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

    // Keeps only lists whose same_use column is 1, the value both entity adapters write for true.
    // Each list carries the same non-deleted item count as the other reads.
    @Override
    public Flowable<List<PlannerListWithItemCount>> getPlannerListsWithSameUse() {
        final String _sql = "\n" +
                "            SELECT planner_list.*,\n" +
                "            (SELECT COUNT(*) FROM planner_list_item WHERE\n" +
                "                planner_list_item.planner_uuid = planner_list.uuid\n" +
                "                AND NOT planner_list_item.is_deleted) AS item_count\n" +
                "            FROM planner_list  WHERE same_use = 1\n" +
                "        ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Unlike the single-row Flowables, the result here is a list and never null. Every re-run
        // therefore emits, possibly an empty list.
        return RxRoom.createFlowable(__db, false, new String[]{"planner_list_item",
                "planner_list"}, new Callable<List<PlannerListWithItemCount>>() {
            @Override
            @Nullable
            public List<PlannerListWithItemCount> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    final int _cursorIndexOfUrlShare = CursorUtil.getColumnIndexOrThrow(_cursor,
                            "url_share");
                    final int _cursorIndexOfUrlJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "url_join");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfIsNameModified = CursorUtil.getColumnIndexOrThrow(_cursor,
                            "is_name_modified");
                    final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor,
                            "description");
                    final int _cursorIndexOfIsDescriptionModified = CursorUtil.getColumnIndexOrThrow(_cursor
                    , "is_description_modified");
                    final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
                    final int _cursorIndexOfSameUse = CursorUtil.getColumnIndexOrThrow(_cursor, "same_use");
                    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
                    final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
                    final int _cursorIndexOfIsNotify = CursorUtil.getColumnIndexOrThrow(_cursor,
                            "is_notify");
                    final int _cursorIndexOfBought = CursorUtil.getColumnIndexOrThrow(_cursor,
                            "is_bought");
                    final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor,
                            "view_type");
                    final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor,
                            "item_count");
                    final List<PlannerListWithItemCount> _result = new ArrayList<PlannerListWithItemCount>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PlannerListWithItemCount _item;
                        final int _tmpItemCount;
                        _tmpItemCount = _cursor.getInt(_cursorIndexOfItemCount);
                        final PlannerListEntity _tmpPlannerList;
                        final String _tmpUuid;
                        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        final String _tmpUrlShare;
                        _tmpUrlShare = _cursor.getString(_cursorIndexOfUrlShare);
                        final String _tmpUrlJoin;
                        _tmpUrlJoin = _cursor.getString(_cursorIndexOfUrlJoin);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final boolean _tmpIsNameModified;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsNameModified);
                        _tmpIsNameModified = (_tmp != 0);
                        final long _tmpAmount;
                        _tmpAmount = _cursor.getLong(_cursorIndexOfAmount);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        final boolean _tmpIsDescriptionModified;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDescriptionModified);
                        _tmpIsDescriptionModified = (_tmp_1 != 0);
                        final String _tmpHash;
                        _tmpHash = _cursor.getString(_cursorIndexOfHash);
                        final boolean _tmpSameUse;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfSameUse);
                        _tmpSameUse = (_tmp_2 != 0);
                        final boolean _tmpDeleted;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfDeleted);
                        _tmpDeleted = (_tmp_3 != 0);
                        final boolean _tmpModified;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfModified);
                        _tmpModified = (_tmp_4 != 0);
                        final boolean _tmpIsNotify;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsNotify);
                        _tmpIsNotify = (_tmp_5 != 0);
                        final boolean _tmpBought;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfBought);
                        _tmpBought = (_tmp_6 != 0);
                        final int _tmpViewType;
                        _tmpViewType = _cursor.getInt(_cursorIndexOfViewType);
                        _tmpPlannerList = new PlannerListEntity(_tmpUuid, _tmpUrlShare, _tmpUrlJoin,
                                _tmpName, _tmpIsNameModified, _tmpAmount, _tmpDescription,
                                _tmpIsDescriptionModified, _tmpHash, _tmpSameUse, _tmpDeleted,
                                _tmpModified, _tmpIsNotify, _tmpBought, _tmpViewType);
                        _item = new PlannerListWithItemCount(_tmpPlannerList, _tmpItemCount);
                        _result.add(_item);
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

    // One-shot suspend read of a single list, with no change tracking. The query object is
    // released right after its one run instead of in a finalize method.
    @Override
    public Object getPlannerListModel(final String uuid,
                                      final Continuation<? super PlannerListWithItemCount> continuation) {
        final String _sql = "\n" +
                "            SELECT planner_list.*,\n" +
                "            (SELECT COUNT(*) FROM planner_list_item WHERE\n" +
                "                planner_list_item.planner_uuid = planner_list.uuid\n" +
                "                AND NOT planner_list_item.is_deleted) AS item_count\n" +
                "            FROM planner_list  WHERE uuid LIKE ?\n" +
                "        ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, uuid);
        // The cancellation signal is passed to CoroutinesRoom.execute along with the callable. The
        // false flag there runs the read outside the transaction dispatcher.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal,
                new Callable<PlannerListWithItemCount>() {
                    @Override
                    @Nullable
                    public PlannerListWithItemCount call() throws Exception {
                        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                        try {
                            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor,
                                    "uuid");
                            final int _cursorIndexOfUrlShare = CursorUtil.getColumnIndexOrThrow(_cursor,
                                    "url_share");
                            final int _cursorIndexOfUrlJoin = CursorUtil.getColumnIndexOrThrow(_cursor,
                                    "url_join");
                            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor,
                                    "name");
                            final int _cursorIndexOfIsNameModified =
                                    CursorUtil.getColumnIndexOrThrow(_cursor,
                                    "is_name_modified");
                            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor,
                                    "amount");
                            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor,
                                    "description");
                            final int _cursorIndexOfIsDescriptionModified =
                                    CursorUtil.getColumnIndexOrThrow(_cursor,
                                    "is_description_modified");
                            final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor,
                                    "hash");
                            final int _cursorIndexOfSameUse = CursorUtil.getColumnIndexOrThrow(_cursor,
                                    "same_use");
                            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor,
                                    "deleted");
                            final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor,
                                    "modified");
                            final int _cursorIndexOfIsNotify = CursorUtil.getColumnIndexOrThrow(_cursor,
                                    "is_notify");
                            final int _cursorIndexOfBought = CursorUtil.getColumnIndexOrThrow(_cursor,
                                    "is_bought");
                            final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor,
                                    "view_type");
                            final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor,
                                    "item_count");
                            final PlannerListWithItemCount _result;
                            // When no uuid matches, the result is null, and the suspend caller
                            // receives a null PlannerListWithItemCount.
                            if (_cursor.moveToFirst()) {
                                final PlannerListWithItemCount _tmpListItem;
                                final int _tmpItemCount;
                                _tmpItemCount = _cursor.getInt(_cursorIndexOfItemCount);
                                final PlannerListEntity _tmpPlannerList;
                                final String _tmpUuid;
                                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                                final String _tmpUrlShare;
                                _tmpUrlShare = _cursor.getString(_cursorIndexOfUrlShare);
                                final String _tmpUrlJoin;
                                _tmpUrlJoin = _cursor.getString(_cursorIndexOfUrlJoin);
                                final String _tmpName;
                                _tmpName = _cursor.getString(_cursorIndexOfName);
                                final boolean _tmpIsNameModified;
                                final int _tmp;
                                _tmp = _cursor.getInt(_cursorIndexOfIsNameModified);
                                _tmpIsNameModified = (_tmp != 0);
                                final long _tmpAmount;
                                _tmpAmount = _cursor.getLong(_cursorIndexOfAmount);
                                final String _tmpDescription;
                                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                                final boolean _tmpIsDescriptionModified;
                                final int _tmp_1;
                                _tmp_1 = _cursor.getInt(_cursorIndexOfIsDescriptionModified);
                                _tmpIsDescriptionModified = (_tmp_1 != 0);
                                final String _tmpHash;
                                _tmpHash = _cursor.getString(_cursorIndexOfHash);
                                final boolean _tmpSameUse;
                                final int _tmp_2;
                                _tmp_2 = _cursor.getInt(_cursorIndexOfSameUse);
                                _tmpSameUse = (_tmp_2 != 0);
                                final boolean _tmpDeleted;
                                final int _tmp_3;
                                _tmp_3 = _cursor.getInt(_cursorIndexOfDeleted);
                                _tmpDeleted = (_tmp_3 != 0);
                                final boolean _tmpModified;
                                final int _tmp_4;
                                _tmp_4 = _cursor.getInt(_cursorIndexOfModified);
                                _tmpModified = (_tmp_4 != 0);
                                final boolean _tmpIsNotify;
                                final int _tmp_5;
                                _tmp_5 = _cursor.getInt(_cursorIndexOfIsNotify);
                                _tmpIsNotify = (_tmp_5 != 0);
                                final boolean _tmpBought;
                                final int _tmp_6;
                                _tmp_6 = _cursor.getInt(_cursorIndexOfBought);
                                _tmpBought = (_tmp_6 != 0);
                                final int _tmpViewType;
                                _tmpViewType = _cursor.getInt(_cursorIndexOfViewType);
                                _tmpPlannerList = new PlannerListEntity(_tmpUuid, _tmpUrlShare,
                                        _tmpUrlJoin, _tmpName, _tmpIsNameModified, _tmpAmount,
                                        _tmpDescription, _tmpIsDescriptionModified, _tmpHash,
                                        _tmpSameUse, _tmpDeleted, _tmpModified, _tmpIsNotify,
                                        _tmpBought, _tmpViewType);
                                _tmpListItem = new PlannerListWithItemCount(_tmpPlannerList,
                                        _tmpItemCount);
                                _result = _tmpListItem;
                            } else {
                                _result = null;
                            }
                            return _result;
                        } finally {
                            _cursor.close();
                            // The query is released here because this callable runs only once.
                            // After release, the query object must not be bound or queried again.
                            _statement.release();
                        }
                    }
                }, continuation);
    }

    // Streams only the view_type value and observes planner_list alone. Changes to items or
    // notifications do not re-run this query.
    @Override
    public Flow<Integer> getPlannerListViewTypeFlow(final String id) {
        final String _sql = "SELECT view_type FROM planner_list WHERE uuid LIKE ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, id);
        return CoroutinesRoom.createFlow(__db, false, new String[]{"planner_list"}, new Callable<Integer>() {
            @Override
            @Nullable
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst()) {
                        // null comes out both when no row matches and when the stored view_type is
                        // NULL. A stored number reads back as an Integer: a row holding 2 emits 2.
                        if (_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _cursor.getInt(0);
                        }
                    } else {
                        _result = null;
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

    // Every column is a String, long, int or boolean mapped by hand above. No type converter
    // classes are needed, so the list is empty.
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Fills each list in the map with notification rows whose planner_uuid equals that key, using
    // exact IN matching. The method only appends to the lists already in the map and never
    // replaces them, so callers see the results through the references they already hold.
    private void __fetchRelationshipnotificationAsuaComGarralorPlannerRepoLocalDbEntityNotificationEntity(
            @NonNull final ArrayMap<String, ArrayList<NotificationEntity>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        // An empty key set means there is nothing to look up, so the method returns without
        // running a query.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large key sets are fetched in chunks to stay within SQLite's bind-argument limit
        if (_map.size() > 999) {
            // The callback recurses into this method with each smaller chunk of the map. Each
            // chunk holds the same ArrayList objects, so every chunk's rows end up in the caller's
            // lists.
            RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
                __fetchRelationshipnotificationAsuaComGarralorPlannerRepoLocalDbEntityNotificationEntity(map);
                return Unit.INSTANCE;
            });
            return;
        }
        // Builds the IN list with one placeholder per key. For example, three keys give IN (?,?,?)
        // and a query with three bind slots.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append(
                "SELECT `planner_uuid`,`name`,`notify_date`,`is_enable`,`notify_periodicity` FROM " +
                        "`notification` WHERE `planner_uuid` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The leading 0 counts the parameters before the IN list, of which this query has none.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Binds the keys in the key set's iteration order to slots 1 through n. The order does not
        // affect results, because each row is routed by its own planner_uuid value.
        for (String _item : __mapKeySet) {
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "planner_uuid");
            // If the result has no planner_uuid column, rows cannot be routed to a list, so the
            // method returns with every list left as it was.
            if (_itemKeyIndex == -1) {
                return;
            }
            // These fixed positions match the column order of the SELECT built above. Reordering
            // that column list requires updating all five indices.
            final int _cursorIndexOfPlannerUuid = 0;
            final int _cursorIndexOfName = 1;
            final int _cursorIndexOfNotifyDate = 2;
            final int _cursorIndexOfIsEnable = 3;
            final int _cursorIndexOfNotifyPeriodicity = 4;
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                _tmpKey = _cursor.getString(_itemKeyIndex);
                final ArrayList<NotificationEntity> _tmpRelation = _map.get(_tmpKey);
                // A row whose planner_uuid has no entry in the map is ignored rather than creating
                // a new entry.
                if (_tmpRelation != null) {
                    final NotificationEntity _item_1;
                    final String _tmpPlannerUuid;
                    _tmpPlannerUuid = _cursor.getString(_cursorIndexOfPlannerUuid);
                    final String _tmpName;
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                    final long _tmpNotifyDate;
                    _tmpNotifyDate = _cursor.getLong(_cursorIndexOfNotifyDate);
                    final boolean _tmpIsEnable;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfIsEnable);
                    _tmpIsEnable = (_tmp != 0);
                    final int _tmpNotifyPeriodicity;
                    _tmpNotifyPeriodicity = _cursor.getInt(_cursorIndexOfNotifyPeriodicity);
                    // Each row becomes one NotificationEntity appended in cursor order. is_enable
                    // is read as 1/0 like the planner flags, and notify_date as a long.
                    _item_1 = new NotificationEntity(_tmpPlannerUuid, _tmpName, _tmpNotifyDate,
                            _tmpIsEnable, _tmpNotifyPeriodicity);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
