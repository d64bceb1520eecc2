/*
 * Holds one transaction record: its time, amount, balance and store name.
 */
package ua.com.garralor.loyalty.repo

import korlibs.time.DateTime
import ua.tortevio.core.data.Money

data class Transaction(
    val dateTime: DateTime,
    val amount: Money,
    val balance: Money,
    val storeName: String,
)
