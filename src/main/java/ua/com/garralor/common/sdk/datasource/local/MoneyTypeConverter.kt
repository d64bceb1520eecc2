/*
 * Converts Money to and from a nullable Int column through its coins count, passing null through
 * unchanged both ways.
 */
package ua.com.garralor.common.sdk.datasource.local

import kotlin.jvm.JvmStatic
import ua.tortevio.core.data.Money

object MoneyTypeConverter {

    @JvmStatic
    fun fromDatabase(value: Int?): Money? {
        value ?: return null
        return Money(value)
    }

    @JvmStatic
    fun toDatabase(value: Money?): Int? {
        value ?: return null
        return value.coins
    }
}
