/*
 * Turns repository transactions into display rows, adding a month-name header whenever a
 * transaction's month differs from the previous one seen. That previous date is kept between
 * calls, so resetLastCalculatedDate must run before converting a fresh list.
 */
package ua.com.garralor.loyalty.ui.transaction

import korlibs.time.DateTime
import ua.tortevio.core.data.Money
import ua.com.garralor.loyalty.repo.Transaction

private var lastCalculatedDate: DateTime? = null

fun resetLastCalculatedDate() {
    lastCalculatedDate = null
}

private fun Transaction.toTransactionModel(headerDate: String?): TransactionModel {
    // A time of exactly 00:00 is treated as a date-only value, so the time part is dropped.
    val date = if (dateTime.hours == 0 && dateTime.minutes == 0) {
        dateTime.format("dd.MM.y")
    } else {
        dateTime.format("dd.MM.y, HH:mm")
    }
    val balanceFormatted = balance.format()
    val amountFormatted = amount.format()
    return TransactionModel(
        date,
        storeName,
        amountFormatted,
        balanceFormatted,
        balance >= Money.Zero,
        headerDate
    )
}

fun List<Transaction>.toTransactionModels(): List<TransactionModel> {
    return this.map {
        // The month name is shown as a header only on the first transaction of each month
        val headerDate = if (lastCalculatedDate?.month != it.dateTime.month) {
            lastCalculatedDate = it.dateTime
            val month = it.dateTime.format("MMMM")
            month
        } else {
            null
        }
        it.toTransactionModel(headerDate)
    }
}
