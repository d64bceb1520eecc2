/*
 * One page of card transactions, with its page number and the total page count.
 */
package ua.com.garralor.loyalty.repo

data class TransactionData(val pageNumber: Int, val pagesCount: Int, val transactions: List<Transaction>)
