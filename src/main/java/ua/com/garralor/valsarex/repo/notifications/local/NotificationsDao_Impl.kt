package ua.com.garralor.valsarex.repo.notifications.local

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/** Room's implementation of NotificationsDao (the notifications table), in the form Room generates. */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class NotificationsDao_Impl(
  __db: RoomDatabase,
) : NotificationsDao {
  private val __db: RoomDatabase = __db

  private val __insertAdapterOfNotificationEntity: EntityInsertAdapter<NotificationEntity> = object : EntityInsertAdapter<NotificationEntity>() {
    protected override fun createQuery(): String = "INSERT OR ABORT INTO `notifications` (`id`,`title`,`description`,`deeplink`,`image`,`created_at`,`expire_at`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: NotificationEntity) {
      statement.bindLong(1, entity.id)
      statement.bindText(2, entity.title)
      statement.bindText(3, entity.description)
      val _tmpDeeplink: String? = entity.deeplink
      if (_tmpDeeplink == null) statement.bindNull(4) else statement.bindText(4, _tmpDeeplink)
      val _tmpImage: String? = entity.image
      if (_tmpImage == null) statement.bindNull(5) else statement.bindText(5, _tmpImage)
      statement.bindLong(6, entity.createdAt)
      val _tmpExpireAt: Long? = entity.expireAt
      if (_tmpExpireAt == null) statement.bindNull(7) else statement.bindLong(7, _tmpExpireAt)
    }
  }

  public override suspend fun getNotifications(now: Long): List<NotificationEntity> = performSuspending(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM notifications WHERE expire_at IS NULL OR expire_at > ? ORDER BY created_at DESC")
    try {
      _stmt.bindLong(1, now)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
      val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
      val _columnIndexOfDeeplink: Int = getColumnIndexOrThrow(_stmt, "deeplink")
      val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
      val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
      val _columnIndexOfExpireAt: Int = getColumnIndexOrThrow(_stmt, "expire_at")
      val _result: MutableList<NotificationEntity> = mutableListOf()
      while (_stmt.step()) {
        _result.add(
          NotificationEntity(
            _stmt.getLong(_columnIndexOfId),
            _stmt.getText(_columnIndexOfTitle),
            _stmt.getText(_columnIndexOfDescription),
            if (_stmt.isNull(_columnIndexOfDeeplink)) null else _stmt.getText(_columnIndexOfDeeplink),
            if (_stmt.isNull(_columnIndexOfImage)) null else _stmt.getText(_columnIndexOfImage),
            _stmt.getLong(_columnIndexOfCreatedAt),
            if (_stmt.isNull(_columnIndexOfExpireAt)) null else _stmt.getLong(_columnIndexOfExpireAt),
          )
        )
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  public override fun getCountFlow(now: Long): Flow<Int> = createFlow(__db, false, arrayOf("notifications")) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT COUNT(*) FROM notifications WHERE expire_at IS NULL OR expire_at > ?")
    try {
      _stmt.bindLong(1, now)
      if (_stmt.step()) _stmt.getLong(0).toInt() else 0
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun insert(entity: NotificationEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfNotificationEntity.insert(_connection, entity)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
