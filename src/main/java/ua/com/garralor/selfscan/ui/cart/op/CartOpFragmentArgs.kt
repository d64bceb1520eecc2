package ua.com.garralor.selfscan.ui.cart.op

import android.os.Bundle
import androidx.navigation.NavArgs

/** The store of HomeFragmentDirections.toCartOp, under the key "storeId". */
data class CartOpFragmentArgs(val storeId: Int) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CartOpFragmentArgs {
            bundle.setClassLoader(CartOpFragmentArgs::class.java.classLoader)
            require(bundle.containsKey("storeId")) { "Required argument \"storeId\" is missing" }
            return CartOpFragmentArgs(bundle.getInt("storeId"))
        }
    }
}
