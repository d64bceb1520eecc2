/*
 * Holds one transaction's preformatted display strings, incoming flag and optional month header.
 */
package ua.com.garralor.loyalty.ui

data class TransactionModel(
    val date: String,
    val storeName: String,
    val moneyAmount: String,
    val benefitsAmount: String,
    val isIncoming: Boolean,
    val headerDate: String?
)
