package ua.com.garralor.beacons.repo.local.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import ua.com.garralor.beacons.repo.local.room.entity.NotificationEntity

@Dao
interface NotificationDao {

    /**
     * ABORT fails the whole call on the first duplicate key, so callers must clear or filter
     * before saving again.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun saveAll(items: List<NotificationEntity>)

    /**
     * Sets received_time only; the received flow below filters on viewed_time, so this alone does
     * not make a row appear there.
     */
    @Query("update notifications set received_time = :receivedAt where id in (:notificationIds)")
    suspend fun markAllAsReceived(notificationIds: List<Int>, receivedAt: Long)

    @Query("delete from notifications")
    suspend fun clear()

    @Transaction
    @Query("select * from notifications where beacon_major = :beaconMajor and beacon_minor = :beaconMinor and beacon_uuid = :beaconUuid order by priority desc")
    suspend fun getNotificationsByBeacon(
        beaconUuid: String,
        beaconMajor: String,
        beaconMinor: String
    ): List<NotificationEntity>

    @Transaction
    @Query("select * from notifications where viewed_time != 0")
    fun getReceivedNotificationsFlow(): Flow<List<NotificationEntity>>
}
