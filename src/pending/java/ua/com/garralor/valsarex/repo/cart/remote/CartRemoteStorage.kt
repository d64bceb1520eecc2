package ua.com.garralor.valsarex.repo.cart.remote

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result

import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.cart.CartItemId

/**
 * Adding needs a Local ID; an item that already has a Remote ID is refused with an error naming
 * the action.
 */
private fun CartItemId.getLocalItemId(action: String): Result<CartItemId.Local, ApiError> = when (this) {
    is CartItemId.Remote -> Err(
        ApiError.Unknown("\u0421an't $action because there is already a remote item ID"),
    )
    is CartItemId.Local -> Ok(this)
}

/**
 * Update and remove need a Remote ID; a Local-only item fails with an error instead of calling the
 * server.
 */
private fun CartItemId.getRemoteItemId(action: String): Result<CartItemId.Remote, ApiError> = when (this) {
    is CartItemId.Remote -> Ok(this)
    is CartItemId.Local -> Err(
        ApiError.Unknown("\u0421an't $action because there is only a local item ID"),
    )
}
