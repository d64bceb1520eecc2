package ua.com.garralor.valsarex.repo.notifications.local

import androidx.room.ColumnInfo
import androidx.room.Dao
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.PrimaryKey
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

/** A row of notifications. */
@Entity(tableName = "notifications")
data class NotificationEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val title: String,
    val description: String,
    val deeplink: String?,
    val image: String?,
    @ColumnInfo(name = "created_at") val createdAt: Long,
    @ColumnInfo(name = "expire_at") val expireAt: Long?,
)

@Dao
interface NotificationsDao {
    @Query("SELECT * FROM notifications WHERE expire_at IS NULL OR expire_at > :now ORDER BY created_at DESC")
    suspend fun getNotifications(now: Long): List<NotificationEntity>

    @Query("SELECT COUNT(*) FROM notifications WHERE expire_at IS NULL OR expire_at > :now")
    fun getCountFlow(now: Long): Flow<Int>

    @Insert
    suspend fun insert(entity: NotificationEntity)
}
