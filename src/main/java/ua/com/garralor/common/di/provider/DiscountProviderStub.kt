/*
 * An inert DiscountProvider: navigation does nothing, and the quantity flow emits a single null
 * and then completes.
 */
package ua.com.garralor.common.di.provider

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

object DiscountProviderStub: DiscountProvider {
    override fun goToMain(context: Context) { }
    override val discountQtyFlow: Flow<Int?> = flowOf(null)
}
