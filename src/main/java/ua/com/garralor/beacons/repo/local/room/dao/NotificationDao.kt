/*
 * Room data access for notifications: saving, stamping as received, clearing, and reading them
 * either by beacon, through a subquery on the beacons table, or as a Flow of received ones.
 */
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
     * ABORT makes a duplicate key throw, and Room rolls back the whole batch.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun saveAll(items: List<NotificationEntity>)

    /**
     * Stamps receivedAt, the column the received flow below reads.
     */
    @Query("update notifications set receivedAt = :receivedAt where id in (:notificationIds)")
    suspend fun markAllAsReceived(notificationIds: List<Int>, receivedAt: Long)

    @Query("delete from notifications")
    suspend fun clear()

    /**
     * The arguments go through LIKE, so % and _ in them act as wildcards and ASCII letters match
     * regardless of case.
     */
    @Transaction
    // A notification shares its rule id with the beacons that trigger it, as offers do.
    @Query("select * from notifications where id in (select offer_id from beacons where guid like :beaconUuid and major like :beaconMajor and minor like :beaconMinor)")
    suspend fun getNotificationsByBeacon(
        beaconUuid: String,
        beaconMajor: String,
        beaconMinor: String
    ): List<NotificationEntity>

    /**
     * Room re-emits this list whenever the notifications table changes, such as after
     * markAllAsReceived.
     */
    @Transaction
    @Query("select * from notifications where receivedAt is not null")
    fun getReceivedNotificationsFlow(): Flow<List<NotificationEntity>>
}
