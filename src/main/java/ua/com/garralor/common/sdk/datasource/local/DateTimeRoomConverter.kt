/*
 * Lets Room store DateTime as Unix epoch milliseconds in a Long column and read it back; null maps
 * to null both ways.
 */
package ua.com.garralor.common.sdk.datasource.local

import androidx.room.TypeConverter
import korlibs.time.DateTime

object DateTimeRoomConverter {
    @JvmStatic
    @TypeConverter
    fun fromDatabase(value: Long?): DateTime? {
        return if (value != null) DateTime.fromUnixMillis(value) else null
    }

    @JvmStatic
    @TypeConverter
    fun toDatabase(value: DateTime?): Long? {
        return if (value != null) value.unixMillisLong else null
    }
}
