/*
 * Contract for cart info: a current CartInfo and a Flow of CartInfo, a cart price setter, and a
 * cashback query giving Money or a LocalizedError.
 */
package ua.com.garralor.valsarex.repo.cart

import com.github.michaelbull.result.Result
import kotlinx.coroutines.flow.Flow
import ua.tortevio.core.data.Money
import ua.com.garralor.common.sdk.datasource.network.LocalizedError
import ua.com.garralor.valsarex.repo.CartInfo
import ua.com.garralor.valsarex.repo.CartPrice

interface CartInfoRepo {
    val cartInfo: CartInfo
    val cartInfoFlow: Flow<CartInfo>

    suspend fun setCartPrice(price: CartPrice)
    suspend fun getCashback(): Result<Money, LocalizedError>
}
