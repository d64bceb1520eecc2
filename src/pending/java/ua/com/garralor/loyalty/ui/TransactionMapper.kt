/*
 * Turns repository transactions into TransactionModel rows, formatting dates and hundredth-unit
 * amounts as hryvnia text, and gives the first item of each new month a header. The Date fields
 * persist across calls, so call resetLastCalculatedDate before mapping a fresh list.
 */
package ua.com.garralor.loyalty.ui

import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.abs
import ua.com.garralor.loyalty.repo.Transaction

class TransactionMapper(
    private val shortenDateFormat: SimpleDateFormat,
    private val fullDateFormat: SimpleDateFormat,
    private val monthFormatter: SimpleDateFormat
) {
    private val lastCalculatedDate = Date(0)
    private val calculatedDate = Date(0)

    /**
     * Without this, a new list whose first item shares the last header's month gets no header.
     */
    fun resetLastCalculatedDate(){
        lastCalculatedDate.time = 0
    }

    fun mapToModel(items: List<Transaction>): List<TransactionModel> {
        return items.map { transaction ->
            calculatedDate.time = transaction.date
            var headerDateText: String? = null
            // A month header is attached to the first transaction of each new month
            if (lastCalculatedDate.month != calculatedDate.month || lastCalculatedDate.year != calculatedDate.year) {
                // Only header dates are remembered, so items dated Mar, Mar, Apr get headers on
                // the first and third.
                lastCalculatedDate.time = transaction.date
                headerDateText = monthFormatter.format(transaction.date)
            }
            mapItem(transaction,headerDateText)
        }
    }

    private fun mapItem(model: Transaction, headerDate: String?): TransactionModel {
        val dateStr = Date(model.date).let {
            // A time of exactly midnight, local time, counts as having no time part and uses the
            // short format.
            if (it.hours == 0 && it.minutes == 0){
                shortenDateFormat.format(it)
            } else {
                fullDateFormat.format(it)
            }
        }
        val bonusesStr = convertBalance(model.balance)
        val transactionStr = convertToMoney(model.amount)
        val storeName = model.storeName
        // A zero balance counts as incoming.
        val isIncoming = model.balance >= 0
        return TransactionModel(
            dateStr,
            storeName,
            transactionStr,
            bonusesStr,
            isIncoming,
            headerDate
        )
    }

    private fun convertBalance(bonuses: Int): String {
        val sign = if (bonuses>= 0) "+" else "-"
        return "$sign ${convertToMoney(abs(bonuses))}"
    }

    private fun convertToMoney(amount: Int): String {
        // Amounts are in hundredths: 1500 gives 15 грн, and 123456 gives 1,234.56 грн under an
        // English-style default locale.
        val format = if (amount % 100 == 0) "%,.0f грн" else "%,.2f грн"
        return String.format(format, amount/100f)
    }
}
