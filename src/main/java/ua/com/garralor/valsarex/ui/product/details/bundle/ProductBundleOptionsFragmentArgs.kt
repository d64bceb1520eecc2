/*
 * Converts the arguments of the product bundle options screen to and from a Bundle. toBundle
 * writes the article string and the nullable itemId, and fromBundle reads them back, requiring
 * both keys and a non-null article.
 */
package ua.com.garralor.valsarex.ui.product.details.bundle

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ua.com.garralor.valsarex.repo.cart.CartItemId
import java.io.Serializable

data class ProductBundleOptionsFragmentArgs(
    val article: String,
    val itemId: CartItemId?
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("article", this.article)
        // The storage call depends on CartItemId's type; if it is neither Parcelable nor
        // Serializable, every call throws, even when itemId is null.
        if (Parcelable::class.java.isAssignableFrom(CartItemId::class.java)) {
            result.putParcelable("itemId", this.itemId as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CartItemId::class.java)) {
            result.putSerializable("itemId", this.itemId as Serializable?)
        } else {
            throw UnsupportedOperationException(CartItemId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductBundleOptionsFragmentArgs {
            // The class loader is set so that a Parcelable itemId can be unmarshalled with this
            // app's classes.
            bundle.setClassLoader(ProductBundleOptionsFragmentArgs::class.java.classLoader)
            val article: String? = if (bundle.containsKey("article")) {
                bundle.getString("article")
            } else {
                throw IllegalArgumentException("Required argument \"article\" is missing and does not have an android:defaultValue")
            }
            if (article == null) {
                throw IllegalArgumentException("Argument \"article\" is marked as non-null but was passed a null value.")
            } else if (bundle.containsKey("itemId")) {
                if (!Parcelable::class.java.isAssignableFrom(CartItemId::class.java) && !Serializable::class.java.isAssignableFrom(CartItemId::class.java)) {
                    throw UnsupportedOperationException(CartItemId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    return ProductBundleOptionsFragmentArgs(article, bundle.get("itemId") as CartItemId?)
                }
            } else {
                throw IllegalArgumentException("Required argument \"itemId\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
