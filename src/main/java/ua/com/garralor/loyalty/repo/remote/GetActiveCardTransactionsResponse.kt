/*
 * One page of card transactions with its paging numbers, every value nullable.
 */
package ua.com.garralor.loyalty.repo.remote

import com.google.gson.annotations.SerializedName

/**
 * Both the Gson and the kotlinx.serialization annotations map the count key to pagesCount.
 */
@kotlinx.serialization.Serializable
data class GetActiveCardTransactionsResponse(
    @SerializedName("pageNumber")
    val pageNumber: Int?,

    @SerializedName("pageSize")
    val pageSize: Int?,

    @SerializedName("count")
    @kotlinx.serialization.SerialName("count")
    val pagesCount: Int?,

    @SerializedName("transactions")
    val transactions: List<CardTransactionResponse>?
)
