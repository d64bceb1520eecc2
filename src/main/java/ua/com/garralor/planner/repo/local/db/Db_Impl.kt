/*
 * Builds the Room database for a planner app: it defines the SQLite schema for five tables
 * (planner lists, their items, system tags, user tags and per-list notifications), checks an
 * existing database file against that schema when it opens, and hands out one DAO object per data
 * area. Room calls createOpenDelegate to get hooks for creating, dropping, opening, migrating and
 * validating the database, and createInvalidationTracker to learn which tables to watch for
 * changes. The other overrides cover clearing data, type converters and automatic migrations. The
 * same five table names appear in the create script, the drop script, the tracker, clearAllTables
 * and validation, so adding or renaming a table means changing all of them together.
 */
package ua.com.garralor.planner.repo.local.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.TableInfo.ForeignKey
import androidx.room.util.TableInfo.Index
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.Lazy
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
internal class Db_Impl : Db() {
  /**
   * Each DAO is built on first access, receiving this database instance, and is then reused.
   * Kotlin's default lazy is synchronized, so two threads asking at the same moment still share
   * one instance.
   */
  private val _plannerListDao: Lazy<PlannerListDao> = lazy { PlannerListDao_Impl(this) }

  private val _plannerItemDao: Lazy<PlannerItemDao> = lazy { PlannerItemDao_Impl(this) }

  private val _notificationsDao: Lazy<NotificationsDao> = lazy {
    NotificationsDao_Impl(this)
  }

  private val _systemTagsDao: Lazy<SystemTagsDao> = lazy { SystemTagsDao_Impl(this) }

  private val _userTagsDao: Lazy<UserTagsDao> = lazy { UserTagsDao_Impl(this) }

  /**
   * Room asks for this delegate when it opens the database and calls its hooks at the matching
   * points in the open, create or migrate sequence.
   */
  override fun createOpenDelegate(): RoomOpenDelegate {
    // In Room the first argument is the schema version. The two strings are identity hashes that
    // Room compares with the value stored in room_master_table to notice a schema change made
    // without a version change.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(18,
        "cfa4cfc158778fb45c565d2ecc5f28a1", "a319809ee0cccdd6ee688b6a3e1f19d6") {
      override fun createAllTables(connection: SQLiteConnection) {
        // Every column is NOT NULL, so an insert must supply every value. Boolean-like flags are
        // stored as INTEGER, and uuid alone is the primary key.
        `connection`.execSQL("CREATE TABLE IF NOT EXISTS `planner_list` (`uuid` TEXT NOT NULL, `url_share` TEXT NOT NULL, `url_join` TEXT NOT NULL, `name` TEXT NOT NULL, `is_name_modified` INTEGER NOT NULL, `amount` INTEGER NOT NULL, `description` TEXT NOT NULL, `is_description_modified` INTEGER NOT NULL, `hash` TEXT NOT NULL, `same_use` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `modified` INTEGER NOT NULL, `is_notify` INTEGER NOT NULL, `is_bought` INTEGER NOT NULL, `view_type` INTEGER NOT NULL, PRIMARY KEY(`uuid`))")
        // The composite key (uuid, planner_uuid) lets the same item uuid exist in several lists.
        // ON DELETE CASCADE removes a list's items when its planner_list row is deleted, but only
        // while foreign keys are enabled, as onOpen does.
        `connection`.execSQL("CREATE TABLE IF NOT EXISTS `planner_list_item` (`uuid` TEXT NOT NULL, `planner_uuid` TEXT NOT NULL, `tag_uuid` TEXT NOT NULL, `category_uuid` TEXT NOT NULL, `is_category_uuid_modified` INTEGER NOT NULL, `name` TEXT NOT NULL, `is_name_modified` INTEGER NOT NULL, `barcode` TEXT NOT NULL, `count` INTEGER NOT NULL, `is_count_modified` INTEGER NOT NULL, `measure` INTEGER NOT NULL, `is_measure_modified` INTEGER NOT NULL, `price` INTEGER NOT NULL, `is_price_modified` INTEGER NOT NULL, `note` TEXT NOT NULL, `is_note_modified` INTEGER NOT NULL, `is_bought` INTEGER NOT NULL, `is_bought_modified` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `is_new` INTEGER NOT NULL, PRIMARY KEY(`uuid`, `planner_uuid`), FOREIGN KEY(`planner_uuid`) REFERENCES `planner_list`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // This non-unique index supports fetching the items of one list by planner_uuid.
        // Validation expects it by this exact name.
        `connection`.execSQL("CREATE INDEX IF NOT EXISTS `index_planner_list_item_planner_uuid` ON `planner_list_item` (`planner_uuid`)")
        // This unique index covers the same two columns as the primary key. onValidateSchema lists
        // it too, so changing it here without changing that check would fail validation on the
        // next open.
        `connection`.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_planner_list_item_uuid_planner_uuid` ON `planner_list_item` (`uuid`, `planner_uuid`)")
        // system_tags declares no foreign keys or indexes, and the validation step expects none.
        `connection`.execSQL("CREATE TABLE IF NOT EXISTS `system_tags` (`uuid` TEXT NOT NULL, `category_uuid` TEXT NOT NULL, `name` TEXT NOT NULL, `is_popular` INTEGER NOT NULL, PRIMARY KEY(`uuid`))")
        // system_tag_uuid is a plain TEXT column. No constraint ties it to system_tags, so the
        // database does not stop it from pointing at a missing row.
        `connection`.execSQL("CREATE TABLE IF NOT EXISTS `user_tags` (`uuid` TEXT NOT NULL, `category_uuid` TEXT NOT NULL, `name` TEXT NOT NULL, `system_tag_uuid` TEXT NOT NULL, `is_deleted` INTEGER NOT NULL, PRIMARY KEY(`uuid`))")
        // planner_uuid is both the primary key and the foreign key, so each list has at most one
        // notification row. That row is removed together with its list.
        `connection`.execSQL("CREATE TABLE IF NOT EXISTS `notification` (`planner_uuid` TEXT NOT NULL, `name` TEXT NOT NULL, `notify_date` INTEGER NOT NULL, `is_enable` INTEGER NOT NULL, `notify_periodicity` INTEGER NOT NULL, PRIMARY KEY(`planner_uuid`), FOREIGN KEY(`planner_uuid`) REFERENCES `planner_list`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Room keeps its identity hash in this bookkeeping table. It is created alongside the data
        // tables so that a new database already carries the hash.
        `connection`.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on a fixed id keeps a single row. The stored hash must equal the first
        // hash passed to the delegate above, or Room treats the schema as changed.
        `connection`.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cfa4cfc158778fb45c565d2ecc5f28a1')")
      }

      // Drops the five data tables but not room_master_table. IF EXISTS lets it run on a database
      // where some tables were never created.
      override fun dropAllTables(connection: SQLiteConnection) {
        `connection`.execSQL("DROP TABLE IF EXISTS `planner_list`")
        `connection`.execSQL("DROP TABLE IF EXISTS `planner_list_item`")
        `connection`.execSQL("DROP TABLE IF EXISTS `system_tags`")
        `connection`.execSQL("DROP TABLE IF EXISTS `user_tags`")
        `connection`.execSQL("DROP TABLE IF EXISTS `notification`")
      }

      // Runs after the tables are first created. It is empty here, so a new database starts with
      // no rows.
      override fun onCreate(connection: SQLiteConnection) {
      }

      override fun onOpen(connection: SQLiteConnection) {
        `connection`.execSQL("PRAGMA foreign_keys = ON")
        internalInitInvalidationTracker(connection)
      }

      override fun onPreMigrate(connection: SQLiteConnection) {
        // Room removes its full-text-search sync triggers before a migration. No table here is a
        // full-text-search table, but the call runs on every migration anyway.
        dropFtsSyncTriggers(connection)
      }

      // Nothing extra happens after a migration.
      override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // For each table in turn, this builds the expected TableInfo, reads the actual one from the
      // open connection and compares the two. It returns at the first mismatch with a message
      // showing both, and reports success only when all five tables match.
      override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
          val _columnsPlannerList: MutableMap<String, TableInfo.Column> = mutableMapOf<String, TableInfo.Column>()
          // The Column arguments are: name, declared type, not-null flag, position in the primary
          // key (1-based, with 0 meaning not a key column), default value and where the definition
          // came from. Here uuid is position 1 of a one-column key.
          _columnsPlannerList.put("uuid", Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsPlannerList.put("url_share", Column("url_share", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsPlannerList.put("url_join", Column("url_join", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsPlannerList.put("name", Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsPlannerList.put("is_name_modified", Column("is_name_modified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsPlannerList.put("amount", Column("amount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsPlannerList.put("description", Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsPlannerList.put("is_description_modified", Column("is_description_modified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsPlannerList.put("hash", Column("hash", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsPlannerList.put("same_use", Column("same_use", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsPlannerList.put("deleted", Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsPlannerList.put("modified", Column("modified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsPlannerList.put("is_notify", Column("is_notify", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsPlannerList.put("is_bought", Column("is_bought", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsPlannerList.put("view_type", Column("view_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          // An empty set means the table on disk must have no foreign keys. A constraint added to
          // the file by other means would make the comparison fail.
          val _foreignKeysPlannerList: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
          // An empty set means no indexes are expected. An extra index found on disk would fail
          // validation.
          val _indicesPlannerList: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
          val _infoPlannerList: TableInfo = TableInfo("planner_list", _columnsPlannerList, _foreignKeysPlannerList, _indicesPlannerList)
          val _existingPlannerList: TableInfo = read(`connection`, "planner_list")
          // TableInfo equality compares the table name, columns, foreign keys and indexes. Any
          // difference, for example a column that became nullable, makes this branch return
          // failure.
          if (!_infoPlannerList.equals(_existingPlannerList)) {
            return ValidationResult(false,
                "planner_list(ua.com.garralor.planner.repo.local.db.entity.PlannerListEntity).\n"
                        + " Expected:\n" + _infoPlannerList + "\n" + " Found:\n" + _existingPlannerList)
          }
          val _columnsPlannerListItem: MutableMap<String, TableInfo.Column> = mutableMapOf<String, TableInfo.Column>()
          _columnsPlannerListItem.put("uuid", Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
          // planner_uuid is key position 2, matching PRIMARY KEY(`uuid`, `planner_uuid`) in the
          // create script, where uuid is position 1.
          _columnsPlannerListItem.put("planner_uuid", Column("planner_uuid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsPlannerListItem.put("tag_uuid", Column("tag_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsPlannerListItem.put("category_uuid", Column("category_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsPlannerListItem.put("is_category_uuid_modified", Column("is_category_uuid_modified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsPlannerListItem.put("name", Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsPlannerListItem.put("is_name_modified", Column("is_name_modified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsPlannerListItem.put("barcode", Column("barcode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsPlannerListItem.put("count", Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsPlannerListItem.put("is_count_modified", Column("is_count_modified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsPlannerListItem.put("measure", Column("measure", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsPlannerListItem.put("is_measure_modified", Column("is_measure_modified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsPlannerListItem.put("price", Column("price", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsPlannerListItem.put("is_price_modified", Column("is_price_modified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsPlannerListItem.put("note", Column("note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsPlannerListItem.put("is_note_modified", Column("is_note_modified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsPlannerListItem.put("is_bought", Column("is_bought", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsPlannerListItem.put("is_bought_modified", Column("is_bought_modified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsPlannerListItem.put("is_deleted", Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsPlannerListItem.put("is_new", Column("is_new", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          val _foreignKeysPlannerListItem: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
          // The arguments are the referenced table, the ON DELETE action, the ON UPDATE action,
          // the child columns and the parent columns. They must mirror the FOREIGN KEY clause in
          // the create script exactly.
          _foreignKeysPlannerListItem.add(ForeignKey("planner_list", "CASCADE", "NO ACTION",
              listOf("planner_uuid"), listOf("uuid")))
          val _indicesPlannerListItem: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
          // The Index arguments are the name, the unique flag, the columns and the sort order per
          // column. They must match the CREATE INDEX statements by name and definition.
          _indicesPlannerListItem.add(Index("index_planner_list_item_planner_uuid", false,
              listOf("planner_uuid"), listOf("ASC")))
          // The unique flag is true here, and both columns are ascending. This matches the UNIQUE
          // INDEX in the create script.
          _indicesPlannerListItem.add(Index("index_planner_list_item_uuid_planner_uuid", true,
              listOf("uuid", "planner_uuid"), listOf("ASC", "ASC")))
          val _infoPlannerListItem: TableInfo = TableInfo("planner_list_item", _columnsPlannerListItem, _foreignKeysPlannerListItem, _indicesPlannerListItem)
          val _existingPlannerListItem: TableInfo = read(`connection`, "planner_list_item")
          if (!_infoPlannerListItem.equals(_existingPlannerListItem)) {
            return ValidationResult(false,
                "planner_list_item(ua.com.garralor.planner.repo.local.db.entity.PlannerItemEntity).\n"
                        + " Expected:\n" + _infoPlannerListItem + "\n" + " Found:\n" +
                        _existingPlannerListItem)
          }
          val _columnsSystemTags: MutableMap<String, TableInfo.Column> = mutableMapOf<String, TableInfo.Column>()
          _columnsSystemTags.put("uuid", Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsSystemTags.put("category_uuid", Column("category_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsSystemTags.put("name", Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsSystemTags.put("is_popular", Column("is_popular", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          val _foreignKeysSystemTags: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
          val _indicesSystemTags: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
          val _infoSystemTags: TableInfo = TableInfo("system_tags", _columnsSystemTags, _foreignKeysSystemTags, _indicesSystemTags)
          val _existingSystemTags: TableInfo = read(`connection`, "system_tags")
          if (!_infoSystemTags.equals(_existingSystemTags)) {
            return ValidationResult(false,
                "system_tags(ua.com.garralor.planner.repo.local.db.entity.SystemTagEntity).\n"
                        + " Expected:\n" + _infoSystemTags + "\n" + " Found:\n" +
                        _existingSystemTags)
          }
          val _columnsUserTags: MutableMap<String, TableInfo.Column> = mutableMapOf<String, TableInfo.Column>()
          _columnsUserTags.put("uuid", Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsUserTags.put("category_uuid", Column("category_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsUserTags.put("name", Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsUserTags.put("system_tag_uuid", Column("system_tag_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsUserTags.put("is_deleted", Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          val _foreignKeysUserTags: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
          val _indicesUserTags: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
          val _infoUserTags: TableInfo = TableInfo("user_tags", _columnsUserTags, _foreignKeysUserTags, _indicesUserTags)
          val _existingUserTags: TableInfo = read(`connection`, "user_tags")
          if (!_infoUserTags.equals(_existingUserTags)) {
            return ValidationResult(false,
                "user_tags(ua.com.garralor.planner.repo.local.db.entity.UserTagEntity).\n"
                        + " Expected:\n" + _infoUserTags + "\n" + " Found:\n" + _existingUserTags)
          }
          val _columnsNotification: MutableMap<String, TableInfo.Column> = mutableMapOf<String, TableInfo.Column>()
          // planner_uuid is key position 1 and the only key column, which matches the notification
          // table's PRIMARY KEY clause.
          _columnsNotification.put("planner_uuid", Column("planner_uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsNotification.put("name", Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsNotification.put("notify_date", Column("notify_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsNotification.put("is_enable", Column("is_enable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsNotification.put("notify_periodicity", Column("notify_periodicity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          val _foreignKeysNotification: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
          // This describes the same cascade rule as for planner_list_item: deleting a list removes
          // its notification row.
          _foreignKeysNotification.add(ForeignKey("planner_list", "CASCADE", "NO ACTION",
              listOf("planner_uuid"), listOf("uuid")))
          val _indicesNotification: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
          val _infoNotification: TableInfo = TableInfo("notification", _columnsNotification, _foreignKeysNotification, _indicesNotification)
          val _existingNotification: TableInfo = read(`connection`, "notification")
          if (!_infoNotification.equals(_existingNotification)) {
            return ValidationResult(false,
                "notification(ua.com.garralor.planner.repo.local.db.entity.NotificationEntity).\n"
                        + " Expected:\n" + _infoNotification + "\n" + " Found:\n" + _existingNotification)
          }
          // This point is reached only after all five tables have matched their expected
          // descriptions.
          return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * The tracker watches these five tables so that observers of queries on them are told when rows
   * change. The shadow-table and view maps are empty because the schema has no full-text-search
   * tables or views.
   */
  override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "planner_list",
        "planner_list_item", "system_tags", "user_tags", "notification")
  }

  override fun clearAllTables() {
    // The true argument tells Room the schema has foreign keys. The rows of all five tables are
    // deleted, but the tables themselves remain.
    super.performClear(true, "planner_list", "planner_list_item", "system_tags", "user_tags",
        "notification")
  }

  /**
   * Pairs each DAO interface with the converter classes its implementation reports it needs, so
   * Room can check at build time that each converter has been supplied.
   */
  override fun getRequiredTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out Any>>> =
      mapOf(PlannerListDao::class to PlannerListDao_Impl.getRequiredConverters(), PlannerItemDao::class
      to PlannerItemDao_Impl.getRequiredConverters(), NotificationsDao::class to
      NotificationsDao_Impl.getRequiredConverters(), SystemTagsDao::class to
      SystemTagsDao_Impl.getRequiredConverters(), UserTagsDao::class to
      UserTagsDao_Impl.getRequiredConverters())

  /**
   * An empty set means there are no automatic migration spec classes for Room to instantiate.
   */
  override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> =
      mutableSetOf()

  override fun createAutoMigrations(
    autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>
  ): List<Migration> {
    // The list stays empty, so no automatic migrations are provided for version changes.
    val autoMigrations: MutableList<Migration> = mutableListOf()
    return autoMigrations
  }

  /**
   * Reading this property forces the lazy on first use. After that it returns the same DAO
   * instance every time.
   */
  override val plannerListDao: PlannerListDao get() = _plannerListDao.value

  override val plannerItemDao: PlannerItemDao get() = _plannerItemDao.value

  override val notificationsDao: NotificationsDao get() = _notificationsDao.value

  override val systemTagsDao: SystemTagsDao get() = _systemTagsDao.value

  override val userTagsDao: UserTagsDao get() = _userTagsDao.value
}
