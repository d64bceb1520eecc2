/*
 * Carries the product-details navigation arguments and converts them to and from an Android
 * Bundle. toBundle writes each value under a fixed key and fromBundle reads the same keys back, so
 * the key strings in both methods must stay in sync. Each object value is stored as Parcelable or
 * Serializable, depending on which interface its class implements, and this is checked at runtime
 * through reflection. equals, hashCode and toString cover all three fields.
 */
package ua.com.garralor.valsarex.ui.product.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.repo.categories.Category
import java.io.Serializable

class ProductDetailsFragmentArgs(

    val article: String,

    val eventOrigin: EventOrigin,

    val category: Category? = null
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("article", article)
        // EventOrigin is required, so if its class implements neither interface, building the
        // bundle throws instead of dropping the value.
        if (Parcelable::class.java.isAssignableFrom(EventOrigin::class.java)) {
            result.putParcelable("eventOrigin", eventOrigin as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EventOrigin::class.java)) {
            result.putSerializable("eventOrigin", eventOrigin as Serializable)
        } else {
            throw UnsupportedOperationException(EventOrigin::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Category has no fallback branch: a class implementing neither interface is simply left
        // out. A null category is written as a null entry under its key.
        if (Parcelable::class.java.isAssignableFrom(Category::class.java)) {
            result.putParcelable("category", category as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Category::class.java)) {
            result.putSerializable("category", category as Serializable?)
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductDetailsFragmentArgs) return false
        if (article != other.article) return false
        if (eventOrigin != other.eventOrigin) return false
        if (category != other.category) return false
        return true
    }

    override fun hashCode(): Int {
        var result = article.hashCode()
        result = 31 * result + eventOrigin.hashCode()
        // A null category contributes 0, which matches equals treating two null categories as
        // equal.
        result = 31 * result + (category?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProductDetailsFragmentArgs(article=$article, eventOrigin=$eventOrigin, category=$category)"
    }

    companion object {
        @JvmStatic
        @SuppressWarnings("unchecked", "deprecation")
        fun fromBundle(bundle: Bundle): ProductDetailsFragmentArgs {
            // Setting the class loader lets the bundle rebuild the app's own Parcelable types when
            // values are read.
            bundle.classLoader = ProductDetailsFragmentArgs::class.java.classLoader
            val __article: String
            // The article must be both present and non-null; if either fails, an
            // IllegalArgumentException is thrown.
            if (bundle.containsKey("article")) {
                __article = bundle.getString("article")
                    ?: throw IllegalArgumentException("Argument \"article\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"article\" is missing and does not have an android:defaultValue")
            }
            val __eventOrigin: EventOrigin
            if (bundle.containsKey("eventOrigin")) {
                if (!Parcelable::class.java.isAssignableFrom(EventOrigin::class.java) &&
                    !Serializable::class.java.isAssignableFrom(EventOrigin::class.java)
                ) {
                    throw UnsupportedOperationException(EventOrigin::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // bundle.get returns the stored object whichever way it was written, so a single
                // cast covers both the Parcelable and the Serializable path.
                __eventOrigin = bundle.get("eventOrigin") as EventOrigin?
                    ?: throw IllegalArgumentException("Argument \"eventOrigin\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"eventOrigin\" is missing and does not have an android:defaultValue")
            }
            // A missing category key gives null rather than an error, and a present key holding
            // null also gives null.
            val __category: Category? =
                if (bundle.containsKey("category")) {
                    if (!Parcelable::class.java.isAssignableFrom(Category::class.java) &&
                        !Serializable::class.java.isAssignableFrom(Category::class.java)
                    ) {
                        throw UnsupportedOperationException(Category::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    bundle.get("category") as Category?
                } else {
                    null
                }
            return ProductDetailsFragmentArgs(
                __article,
                __eventOrigin,
                __category
            )
        }
    }
}
