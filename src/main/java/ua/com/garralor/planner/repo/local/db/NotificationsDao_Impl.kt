/*
 * Implements NotificationsDao on a RoomDatabase. One insert adapter, built in the constructor, is
 * reused for every write. Each method runs its SQL inside performSuspending. The flags there mark
 * the lookup as read-only and put the two writes in a transaction. The lookup prepares a
 * statement, binds the id, and maps at most one row into a NotificationEntity. Every prepared
 * statement is closed in a finally block.
 */
package ua.com.garralor.planner.repo.local.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

import ua.com.garralor.planner.repo.local.db.entity.NotificationEntity

@Suppress("UNCHECKED_CAST")
public class NotificationsDao_Impl(
  __db: RoomDatabase,
) : NotificationsDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfNotificationEntity: EntityInsertAdapter<NotificationEntity>

  init {
    this.__db = __db
    // The adapter holds the INSERT OR REPLACE text. A row that conflicts on a key is replaced
    // rather than failing the write.
    this.__insertAdapterOfNotificationEntity = object : EntityInsertAdapter<NotificationEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `notification` (`planner_uuid`,`name`,`notify_date`,`is_enable`,`notify_periodicity`) VALUES (?,?,?,?,?)"

      // Bind indices 1 to 5 follow the column order in the query above. Changing either one means
      // changing both.
      protected override fun bind(statement: SQLiteStatement, entity: NotificationEntity) {
        statement.bindText(1, entity.plannerId)
        statement.bindText(2, entity.name)
        statement.bindLong(3, entity.date)
        // SQLite has no boolean type, so isEnable is stored as 1 or 0.
        val _tmp: Int = if (entity.isEnable) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        statement.bindLong(5, entity.periodicity.toLong())
      }
    }
  }

  /**
   * The flags false and true mean this is a write that runs in a transaction.
   */
  public override suspend fun updateNotificationData(item: NotificationEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfNotificationEntity.insert(_connection, item)
  }

  public override suspend fun getNotification(plannerId: String): NotificationEntity? {
    val _sql: String = "SELECT * FROM notification WHERE planner_uuid LIKE ? "
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, plannerId)
        // Column positions are looked up by name. A missing column throws instead of reading the
        // wrong field.
        val _columnIndexOfPlannerId: Int = getColumnIndexOrThrow(_stmt, "planner_uuid")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "notify_date")
        val _columnIndexOfIsEnable: Int = getColumnIndexOrThrow(_stmt, "is_enable")
        val _columnIndexOfPeriodicity: Int = getColumnIndexOrThrow(_stmt, "notify_periodicity")
        val _result: NotificationEntity?
        if (_stmt.step()) {
          val _tmpPlannerId: String
          _tmpPlannerId = _stmt.getText(_columnIndexOfPlannerId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDate: Long
          _tmpDate = _stmt.getLong(_columnIndexOfDate)
          val _tmpIsEnable: Boolean
          val _tmp: Int
          // Any nonzero stored value reads back as true, and 0 reads back as false.
          _tmp = _stmt.getLong(_columnIndexOfIsEnable).toInt()
          _tmpIsEnable = _tmp != 0
          val _tmpPeriodicity: Int
          // The stored integer is narrowed to Int, matching the Int widened to Long when it was
          // bound.
          _tmpPeriodicity = _stmt.getLong(_columnIndexOfPeriodicity).toInt()
          _result = NotificationEntity(_tmpPlannerId,_tmpName,_tmpDate,_tmpIsEnable,_tmpPeriodicity)
        } else {
          _result = null
        }
        _result
      } finally {
        // The finally block closes the statement even if binding or mapping throws.
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM notification"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // One step is enough to run the DELETE, because it returns no rows.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * All columns map to text or integers directly, so no type converters are listed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
