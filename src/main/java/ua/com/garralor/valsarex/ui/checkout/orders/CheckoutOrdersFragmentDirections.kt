/*
 * Builds the navigation action from the orders screen to a single order. toOrder wraps the order
 * number, and ToOrder places it in a Bundle under "number" for the R.id.toOrder action.
 */
package ua.com.garralor.valsarex.ui.checkout.orders

import android.os.Bundle
import androidx.navigation.NavDirections
import ua.com.garralor.valsarex.R

abstract class CheckoutOrdersFragmentDirections {

    companion object {

        fun toOrder(number: String): NavDirections = ToOrder(number)
    }

    data class ToOrder(val number: String) : NavDirections {

        override val arguments: Bundle
            get() {
                // A new Bundle is built each time arguments is read.
                val __result = Bundle()
                __result.putString("number", number)
                return __result
            }

        override val actionId: Int = R.id.toOrder
    }
}
