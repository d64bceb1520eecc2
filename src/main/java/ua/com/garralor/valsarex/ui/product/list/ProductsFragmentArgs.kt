/*
 * Moves the one required navigation argument, a ProductsType under the key "type", between a
 * Bundle and a typed object. toBundle writes it and fromBundle reads it back, so both must keep
 * using the same key.
 */
package ua.com.garralor.valsarex.ui.product.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class ProductsFragmentArgs(val type: ProductsType) : NavArgs {
    fun toBundle(): Bundle {
        return Bundle().apply {
            // The check is on the declared ProductsType class, not on the value, so every instance
            // takes the same branch; Parcelable is tried before Serializable.
            if (Parcelable::class.java.isAssignableFrom(ProductsType::class.java)) {
                putParcelable("type", this@ProductsFragmentArgs.type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ProductsType::class.java)) {
                putSerializable("type", this@ProductsFragmentArgs.type as Serializable)
            } else {
                throw UnsupportedOperationException("${ProductsType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductsFragmentArgs {
            // The class loader is set before any read so that the stored ProductsType can be
            // rebuilt from the bundle.
            bundle.classLoader = ProductsFragmentArgs::class.java.classLoader
            if (bundle.containsKey("type")) {
                if (!Parcelable::class.java.isAssignableFrom(ProductsType::class.java) &&
                    !Serializable::class.java.isAssignableFrom(ProductsType::class.java)
                ) {
                    throw UnsupportedOperationException("${ProductsType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                // The raw lookup returns an untyped value; if something other than a ProductsType
                // sits under "type", this cast throws ClassCastException.
                val type = bundle["type"] as ProductsType?
                if (type != null) {
                    return ProductsFragmentArgs(type)
                } else {
                    // A key present with a null value is rejected, just as a missing key is below.
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
