/*
 * Implements Db on Room's runtime by declaring the schema for the four tables, checking an
 * existing file against it, and handing out the DAOs. Room calls createOpenDelegate when it first
 * opens the file. The delegate creates the tables on a fresh file, and on a version mismatch the
 * destructive fallback drops and recreates them. It then validates every table column by column.
 * onOpen starts the tracker from createInvalidationTracker, which lets DAO Flow queries re-emit
 * after writes to the four listed tables. Table names must match across create, drop, validation,
 * tracking and clearing.
 */
package ua.com.garralor.welvinix.repo.local.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "ConvertSecondaryConstructorToPrimary")
public class Db_Impl : Db() {
    /**
     * Each DAO is built on first access and then reused, so callers of one Db_Impl share one
     * instance per DAO; Kotlin's lazy is synchronized by default, so concurrent first calls still
     * create only one.
     */
    private val _freeBusesInfoDao: Lazy<FreeBusesInfoDao> =
        lazy { FreeBusesInfoDao_Impl(this) }
    private val _routeInfoDao: Lazy<RouteInfoDao> = lazy { RouteInfoDao_Impl(this) }
    private val _routeScheduleDao: Lazy<RouteScheduleDao> = lazy { RouteScheduleDao_Impl(this) }
    private val _routePointsDao: Lazy<RoutePointsDao> = lazy { RoutePointsDao_Impl(this) }
    public override
            /**
             * Room asks for this delegate when opening the file; it carries the schema version and
             * identity hashes that are compared with what the file stores.
             */
            fun createOpenDelegate(): RoomOpenDelegate {
        // Version 4 is compared with the file's user version; a mismatch leads to migration, which
        // with the destructive fallback in Db means dropping and recreating the tables. The first
        // hash is the one written into room_master_table below.
        val _openDelegate: RoomOpenDelegate = object :
            RoomOpenDelegate(4, "f9b90aa60c6c4accc103b44e28caefc8", "68b077d35a5db992aec46d079125f682")
        {
            public override
                    fun createAllTables(connection: SQLiteConnection) {
                // One row per store, keyed by store_id alone; is_valid holds a Boolean as 0 or 1.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `store_free_buses_info` (`store_id` INTEGER NOT NULL, `hash` TEXT NOT NULL, `is_valid` INTEGER NOT NULL, PRIMARY KEY(`store_id`))")
                // The composite key lets the same route_id appear under several stores;
                // opposite_direction_route_id is a plain NOT NULL integer, not a foreign key.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `routes_info` (`store_id` INTEGER NOT NULL, `route_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `direction` INTEGER NOT NULL, `opposite_direction_route_id` INTEGER NOT NULL, PRIMARY KEY(`store_id`, `route_id`))")
                // Every column is in the key, so the table acts as a set: an identical schedule
                // row inserted twice stays one row, while two intervals differing only in finish
                // are separate rows.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `route_schedules` (`store_id` INTEGER NOT NULL, `route_id` INTEGER NOT NULL, `weekend` INTEGER NOT NULL, `start` TEXT NOT NULL, `finish` TEXT NOT NULL, PRIMARY KEY(`store_id`, `route_id`, `weekend`, `start`, `finish`))")
                // position orders points within a route, and one route cannot hold two points at
                // the same position.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `route_points` (`store_id` INTEGER NOT NULL, `route_id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, PRIMARY KEY(`store_id`, `route_id`, `position`))")
                // room_master_table keeps a single row with id 42 whose hash Room checks on later
                // opens; INSERT OR REPLACE overwrites that row rather than duplicating it when the
                // tables are recreated.
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f9b90aa60c6c4accc103b44e28caefc8')")            }

            public override
                    fun dropAllTables(connection: SQLiteConnection) {
                // room_master_table is left in place and createAllTables replaces its row
                // afterwards; every entity table is dropped, so a destructive migration loses all
                // cached store data.
                connection.execSQL("DROP TABLE IF EXISTS `store_free_buses_info`")
                connection.execSQL("DROP TABLE IF EXISTS `routes_info`")
                connection.execSQL("DROP TABLE IF EXISTS `route_schedules`")
                connection.execSQL("DROP TABLE IF EXISTS `route_points`")            }

            public override
                    // No seed rows are inserted, so a fresh database stays empty until the DAOs
                    // write to it.
                    fun onCreate(connection: SQLiteConnection) {
            }

            public override
                    fun onOpen(connection: SQLiteConnection) {
                // This must run on every open so table changes are observed; without it, Flow
                // queries such as getFreeBusRoutesInfoFlow are not told about later writes.
                internalInitInvalidationTracker(connection)
            }

            public override
                    fun onPreMigrate(connection: SQLiteConnection) {
                // Removes Room's full-text-search sync triggers before any migration step runs.
                dropFtsSyncTriggers(connection)
            }

            public override
                    fun onPostMigrate(connection: SQLiteConnection) {
            }

            public override
                    // For each table, this builds the expected TableInfo, reads the actual one
                    // from SQLite, and at the first mismatch returns a failed result that prints
                    // both. The order of checks only decides which table the message names.
                    fun onValidateSchema(connection: SQLiteConnection):
                            RoomOpenDelegate.ValidationResult {
                val _columnsStoreFreeBusesInfo: MutableMap<String, TableInfo.Column> =
                    LinkedHashMap()
                // TableInfo.Column takes the name, SQL type, not-null flag, primary-key position
                // and default value; position 0 means the column is outside the key, and here only
                // store_id has position 1.
                _columnsStoreFreeBusesInfo.put("store_id", TableInfo.Column("store_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsStoreFreeBusesInfo.put("hash", TableInfo.Column("hash", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsStoreFreeBusesInfo.put("is_valid", TableInfo.Column("is_valid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // The empty sets declare no foreign keys and no indices for this table.
                val _foreignKeysStoreFreeBusesInfo: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesStoreFreeBusesInfo: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoStoreFreeBusesInfo: TableInfo = TableInfo("store_free_buses_info",
                        _columnsStoreFreeBusesInfo, _foreignKeysStoreFreeBusesInfo, _indicesStoreFreeBusesInfo)
                val _existingStoreFreeBusesInfo: TableInfo =
                    read(connection, "store_free_buses_info")
                // Any difference between the declared and the on-disk definition stops validation
                // here, with both descriptions in the message.
                if (!_infoStoreFreeBusesInfo.equals(_existingStoreFreeBusesInfo)) {
                    return RoomOpenDelegate.ValidationResult(false, """
                    |store_free_buses_info(ua.com.garralor.welvinix.repo.local.db.entity.StoreFreeBusInfoEntity).
                    | Expected:
                    |""".trimMargin() + _infoStoreFreeBusesInfo + """
                    |
                    | Found:
                    |""".trimMargin() + _existingStoreFreeBusesInfo)
                }
                // Key positions 1 and 2 mirror PRIMARY KEY(store_id, route_id) in createAllTables,
                // so the two must change together.
                val _columnsRoutesInfo: MutableMap<String, TableInfo.Column> = LinkedHashMap()
                _columnsRoutesInfo.put("store_id", TableInfo.Column("store_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutesInfo.put("route_id", TableInfo.Column("route_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutesInfo.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutesInfo.put("description", TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutesInfo.put("direction", TableInfo.Column("direction", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutesInfo.put("opposite_direction_route_id", TableInfo.Column("opposite_direction_route_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysRoutesInfo: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesRoutesInfo: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoRoutesInfo: TableInfo = TableInfo("routes_info", _columnsRoutesInfo,
                        _foreignKeysRoutesInfo, _indicesRoutesInfo)
                val _existingRoutesInfo: TableInfo = read(connection, "routes_info")
                if (!_infoRoutesInfo.equals(_existingRoutesInfo)) {
                    return RoomOpenDelegate.ValidationResult(false, """
                    |routes_info(ua.com.garralor.welvinix.repo.local.db.entity.RouteInfoEntity).
                    | Expected:
                    |""".trimMargin() + _infoRoutesInfo + """
                    |
                    | Found:
                    |""".trimMargin() + _existingRoutesInfo)
                }
                // All five columns carry key positions 1 to 5, matching the all-column key of
                // route_schedules.
                val _columnsRouteSchedules: MutableMap<String, TableInfo.Column> = LinkedHashMap()
                _columnsRouteSchedules.put("store_id", TableInfo.Column("store_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRouteSchedules.put("route_id", TableInfo.Column("route_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRouteSchedules.put("weekend", TableInfo.Column("weekend", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRouteSchedules.put("start", TableInfo.Column("start", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRouteSchedules.put("finish", TableInfo.Column("finish", "TEXT", true, 5, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysRouteSchedules: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesRouteSchedules: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoRouteSchedules: TableInfo = TableInfo("route_schedules",
                        _columnsRouteSchedules, _foreignKeysRouteSchedules, _indicesRouteSchedules)
                val _existingRouteSchedules: TableInfo = read(connection, "route_schedules")
                if (!_infoRouteSchedules.equals(_existingRouteSchedules)) {
                    return RoomOpenDelegate.ValidationResult(false, """
                    |route_schedules(ua.com.garralor.welvinix.repo.local.db.entity.RouteScheduleEntity).
                    | Expected:
                    |""".trimMargin() + _infoRouteSchedules + """
                    |
                    | Found:
                    |""".trimMargin() + _existingRouteSchedules)
                }
                // Positions 1 to 3 match the store_id, route_id, position key; latitude and
                // longitude are expected as non-null REAL columns.
                val _columnsRoutePoints: MutableMap<String, TableInfo.Column> = LinkedHashMap()
                _columnsRoutePoints.put("store_id", TableInfo.Column("store_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutePoints.put("route_id", TableInfo.Column("route_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutePoints.put("position", TableInfo.Column("position", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutePoints.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutePoints.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutePoints.put("latitude", TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutePoints.put("longitude", TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysRoutePoints: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesRoutePoints: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoRoutePoints: TableInfo = TableInfo("route_points", _columnsRoutePoints,
                        _foreignKeysRoutePoints, _indicesRoutePoints)
                val _existingRoutePoints: TableInfo = read(connection, "route_points")
                if (!_infoRoutePoints.equals(_existingRoutePoints)) {
                    return RoomOpenDelegate.ValidationResult(false, """
                    |route_points(ua.com.garralor.welvinix.repo.local.db.entity.RoutePointEntity).
                    | Expected:
                    |""".trimMargin() + _infoRoutePoints + """
                    |
                    | Found:
                    |""".trimMargin() + _existingRoutePoints)
                }
                // Reached only when all four tables matched.
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
        return _openDelegate
    }

    public override
            fun createInvalidationTracker(): InvalidationTracker {
        // With no shadow tables and no views, both maps stay empty and only the four real tables
        // are observed.
        val shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val viewTables: MutableMap<String, MutableSet<String>> = mutableMapOf()
        return InvalidationTracker(this, shadowTablesMap, viewTables,
                "store_free_buses_info", "routes_info", "route_schedules", "route_points")    }

    public override
            /**
             * No auto-migrations are declared, so no specs are required; version changes fall to
             * the destructive fallback configured in Db.
             */
            fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
        return _autoMigrationSpecsSet    }

    public override
            /**
             * Returns an empty list, consistent with the empty spec set above.
             */
            fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out
            AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = mutableListOf()
        return _autoMigrations    }

    public override
            /**
             * Maps each DAO interface to the converters its implementation needs, so Room can
             * check that those converters were supplied to the builder.
             */
            fun getRequiredTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out Any>>> {
        val _typeConvertersMap: MutableMap<KClass<out Any>, List<KClass<out Any>>> =
            mutableMapOf()
        _typeConvertersMap[FreeBusesInfoDao::class] = FreeBusesInfoDao_Impl.getRequiredConverters()
        _typeConvertersMap[RouteInfoDao::class] = RouteInfoDao_Impl.getRequiredConverters()
        _typeConvertersMap[RouteScheduleDao::class] = RouteScheduleDao_Impl.getRequiredConverters()
        _typeConvertersMap[RoutePointsDao::class] = RoutePointsDao_Impl.requiredConverters
        return _typeConvertersMap    }

    public override
            /**
             * All four DAO getters return the lazily created instances, so repeated calls give the
             * same object.
             */
            val freeBusesInfoDao: FreeBusesInfoDao get() = _freeBusesInfoDao.value

    public override
            val routeInfoDao: RouteInfoDao get() = _routeInfoDao.value

    public override
            val routeScheduleDao: RouteScheduleDao get() = _routeScheduleDao.value

    public override
            val routePointsDao: RoutePointsDao get() = _routePointsDao.value

    /**
     * Deletes every row from the four entity tables and keeps the schema; room_master_table is not
     * listed, so it keeps its hash.
     */
    override fun clearAllTables() {
        super.performClear(false, "store_free_buses_info", "routes_info", "route_schedules", "route_points")
    }
}
