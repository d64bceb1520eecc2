/*
 * Room DAO for the notification table. It looks up a planner's row by planner_uuid, writes a row
 * with replace-on-conflict, and can clear the whole table.
 */
package ua.com.garralor.planner.repo.local.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import ua.com.garralor.planner.repo.local.db.entity.NotificationEntity

@Dao
interface NotificationsDao {
  /**
   * LIKE lets % or _ in plannerId match other ids. The result is null when no row matches.
   */
  @Query("SELECT * FROM notification WHERE planner_uuid LIKE :plannerId ")
  suspend fun getNotification(plannerId: String): NotificationEntity?

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun updateNotificationData(item: NotificationEntity)

  @Query("DELETE FROM notification")
  suspend fun deleteAll()
}
