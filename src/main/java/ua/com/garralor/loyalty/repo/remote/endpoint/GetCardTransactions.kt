/*
 * Converts a transactions page reply into Transactions, filling each absent field with a zero or
 * empty default.
 */
package ua.com.garralor.loyalty.repo.remote.endpoint

import korlibs.time.DateTime
import ua.tortevio.core.data.Money
import ua.com.garralor.loyalty.repo.Transaction
import ua.com.garralor.loyalty.repo.Transactions

/**
 * The requested pageNumber fills in a missing page number and page count, so requesting page 3
 * with neither present gives page 3 of 3.
 */
fun GetCardTransactionsResponse.toTransactions(pageNumber: Int): Transactions {
	return Transactions(
			pageNumber = this.pageNumber ?: pageNumber,
			pagesCount = pagesCount ?: pageNumber,
			transactions = transactions.orEmpty().map {
				// Dates are read as Unix milliseconds.
				Transaction(
						dateTime = DateTime.fromUnixMillis(it.date ?: 0L),
						amount = Money(it.amount ?: 0),
						balance = Money(it.balance ?: 0),
						storeName = it.place.orEmpty(),
				)
			}
	)
}
