/*
 * Lets Room store Money as its coins count in an Int column; null stays null in both directions.
 */
package ua.com.garralor.common.sdk.datasource.local

import androidx.room.TypeConverter
import ua.tortevio.core.data.Money

object MoneyRoomConverter {
    @JvmStatic
    @TypeConverter
    fun fromDatabase(value: Int?): Money? = value?.let { Money(it) }

    @JvmStatic
    @TypeConverter
    fun toDatabase(value: Money?): Int? = value?.coins
}
