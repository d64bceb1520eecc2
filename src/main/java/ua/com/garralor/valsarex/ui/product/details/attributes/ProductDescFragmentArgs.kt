/*
 * Holds the two required string arguments for the description screen, name and content, and
 * rebuilds them from a Bundle in fromBundle.
 */
package ua.com.garralor.valsarex.ui.product.details.attributes

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProductDescFragmentArgs(
    val name: String,
    val content: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductDescFragmentArgs {
            // Sets the class loader before any read so the bundle unpacks its values with this
            // class's loader.
            bundle.classLoader = ProductDescFragmentArgs::class.java.classLoader
            val name: String
            // A missing key and a key stored with a null value both throw
            // IllegalArgumentException, each with its own message, so neither field can be null.
            if (bundle.containsKey("name")) {
                name = bundle.getString("name") ?: throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
            }
            val content: String
            if (bundle.containsKey("content")) {
                content = bundle.getString("content") ?: throw IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"content\" is missing and does not have an android:defaultValue")
            }
            return ProductDescFragmentArgs(name, content)
        }
    }
}
