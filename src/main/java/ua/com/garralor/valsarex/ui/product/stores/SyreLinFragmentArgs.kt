/*
 * Rebuilds the navigation arguments, an article string and an integer city id, from a Bundle. It
 * throws IllegalArgumentException when either key is absent or when article is stored as null.
 */
package ua.com.garralor.valsarex.ui.product.stores

import android.os.Bundle
import androidx.navigation.NavArgs

data class SyreLinFragmentArgs(
    val article: String, val cityId: Int
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SyreLinFragmentArgs {
            val article: String
            bundle.setClassLoader(SyreLinFragmentArgs::class.java.classLoader)
            if (bundle.containsKey("article")) {
                article = bundle.getString("article") ?: throw IllegalArgumentException("Argument \"article\" is marked as non-null but was passed a null value.")
                // cityId is read only after its key is confirmed to exist, because Bundle.getInt
                // returns 0 for a missing key instead of failing.
                if (bundle.containsKey("cityId")) {
                    return SyreLinFragmentArgs(article, bundle.getInt("cityId"))
                }
                throw IllegalArgumentException("Required argument \"cityId\" is missing and does not have an android:defaultValue")
            } else throw IllegalArgumentException("Required argument \"article\" is missing and does not have an android:defaultValue")
        }
    }
}
