/*
 * Wishlist error type that hands its message unchanged to LocalizedError.
 */
package ua.com.garralor.valsarex.repo.wishlist

import ua.com.garralor.common.sdk.datasource.network.LocalizedError

class NotAuthorizedAccessError(msg: String) : LocalizedError(msg)
