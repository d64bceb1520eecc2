/*
 * Holds one page of transactions with the total page count, and keeps the page number private.
 */
package ua.com.garralor.loyalty.repo

data class Transactions(
    private val pageNumber: Int,
    val pagesCount: Int,
    val transactions: List<Transaction>,
)
