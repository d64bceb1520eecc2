/*
 * Declares navigation to the discount section and a flow of nullable discount quantities.
 */
package ua.com.garralor.common.di.provider

import android.content.Context
import kotlinx.coroutines.flow.Flow

interface DiscountProvider {
    fun goToMain(context: Context)
    val discountQtyFlow: Flow<Int?>
}
