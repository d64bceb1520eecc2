/*
 * Wraps CartEndpoints so each cart operation returns a domain LiteCart, BigCart, id or Money
 * inside a Result. Item operations first check the kind of CartItemId. Adding needs a Local id,
 * while removing, updating and commenting need a Remote id carrying a server uid. When the id is
 * the wrong kind, the operation short-circuits to ApiError.Unknown and makes no request.
 */
package ua.com.garralor.valsarex.repo.cart.remote

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.andThen
import com.github.michaelbull.result.map
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.cart.CartItemId
import ua.com.garralor.valsarex.repo.cart.LiteCart
import ua.com.garralor.valsarex.repo.cart.remote.endpoint.AddProductRequest
import ua.com.garralor.valsarex.repo.cart.remote.endpoint.SetItemCommentRequest
import ua.com.garralor.valsarex.repo.cart.remote.endpoint.UpdateItemRequest
import ua.com.garralor.valsarex.repo.cart.remote.endpoint.toBigCart
import ua.com.garralor.valsarex.repo.cart.remote.endpoint.toLiteCart
import ua.com.garralor.valsarex.repo.shop.ShopRepo
import ua.com.garralor.valsarex.service.cart.CartItemQty
import ua.tortevio.core.data.Money

/**
 * Adding is built from the local product description, so a Remote id, meaning the item already
 * exists on the server, is refused with an error.
 */
private fun CartItemId.getLocalItemId(action: String): Result<CartItemId.Local, ApiError> = when (this) {
    is CartItemId.Remote -> Err(
        ApiError.Unknown("\u0421an't $action because there is already a remote item ID"),
    )
    is CartItemId.Local -> Ok(this)
}

/**
 * Mirrors getLocalItemId, because operations on an existing item address it by the uid that only a
 * Remote id has.
 */
private fun CartItemId.getRemoteItemId(action: String): Result<CartItemId.Remote, ApiError> = when (this) {
    is CartItemId.Remote -> Ok(this)
    is CartItemId.Local -> Err(
        ApiError.Unknown("\u0421an't $action because there is only a local item ID"),
    )
}

class CartRemoteStorage(private val shopRepo: ShopRepo) {

    /**
     * The property is lazy, so the endpoints are built from activeAuthRetrofiter on first use and
     * that same instance is reused afterwards.
     */
    private val endpoints: CartEndpoints by lazy { shopRepo.activeAuthRetrofiter.create("", CartEndpoints::class.java) }


    suspend fun getCartId() = endpoints.getCartId().map {  it.cartId }

    /**
     * The merge response nests the contents in cartData and carries its own cartId, and that id,
     * not the argument, goes into the LiteCart.
     */
    suspend fun mergeCart(cartId: String): Result<LiteCart, ApiError> =
            endpoints.mergeCart(cartId).map { it.cartData.toLiteCart(it.cartId) }

    suspend fun getLiteCart(cartId: String) = endpoints.getLiteCart(cartId).map { it.toLiteCart(cartId) }
    /**
     * The conversion also receives shopRepo.isDodoActive, which is read again on each call.
     */
    suspend fun getBigCart(cartId: String) = endpoints.getBigCart(cartId).map { it.toBigCart(cartId, shopRepo.isDodoActive) }

    /**
     * andThen sends the request only when the id check passed, and map converts the reply, so an
     * error from either step passes through unchanged.
     */
    suspend fun removeItem(cartId: String, itemId: CartItemId)
            = itemId.getRemoteItemId("remove the item")
            .andThen { endpoints.removeItem(cartId, it.uid) }
            .map { it.toLiteCart(cartId) }

    suspend fun addItem(cartId: String, itemId: CartItemId, qty: CartItemQty)
            = itemId.getLocalItemId("add a item")
            .andThen { endpoints.addItem(cartId, AddProductRequest(it, qty)) }
            .map { it.toLiteCart(cartId) }

    /**
     * The request sends the item uid with the absolute new quantity taken from qty.newValue.
     */
    suspend fun updateItem(cartId: String, itemId: CartItemId, qty: CartItemQty)
            = itemId.getRemoteItemId("remove the item")
            .andThen { endpoints.updateItem(cartId, UpdateItemRequest(it.uid, qty.newValue.value)) }
            .map { it.toLiteCart(cartId) }

    suspend fun setItemComment(cartId: String, itemId: CartItemId, comment: String)
        = itemId.getRemoteItemId("set the comment for the item")
            .andThen { endpoints.setItemComment(cartId, SetItemCommentRequest(it.uid, comment)) }

    /**
     * The cashback value (in coins) is wrapped in Money as it comes.
     */
    suspend fun getCashback(cartId: String): Result<Money, ApiError>
        = endpoints.getCashback(cartId).map { Money(it.cashback) }
}
