package ua.com.garralor.valsarex.repo.cart.remote.endpoint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetCartIdResponse(val cartId: String)

/** The user's cart after the guest cart was merged into it. */
@Serializable
data class MergeCartResponse(val cartId: String, val cartData: LiteCartResponse)

@Serializable
data class UpdateItemRequest(@SerialName("itemUid") val uid: String, @SerialName("quantity") val qty: Float)

@Serializable
data class SetItemCommentRequest(@SerialName("itemUid") val uid: String, val comment: String)

/** Cashback for the cart, in coins. */
@Serializable
data class CashbackResponse(val cashback: Int)
