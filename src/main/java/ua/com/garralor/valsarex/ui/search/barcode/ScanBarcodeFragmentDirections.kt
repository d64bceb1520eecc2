/*
 * Builds the navigation action from the barcode scan screen to product details. The companion
 * factory wraps an article, an event origin and an optional category in a ToProductDetails value.
 * Reading its arguments getter builds a new Bundle under fixed keys each time, alongside the
 * toProductDetails action id.
 */
package ua.com.garralor.valsarex.ui.search.barcode

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.repo.categories.Category

public abstract class ScanBarcodeFragmentDirections private constructor() {
    public companion object {
        public fun toProductDetails(
            article: String,
            eventOrigin: EventOrigin,
            category: Category? = null,
        ): NavDirections = ToProductDetails(article, eventOrigin, category)
    }

    public data class ToProductDetails(
        public val article: String,
        public val eventOrigin: EventOrigin,
        public val category: Category?,
    ) : NavDirections {
        override val actionId: Int = R.id.toProductDetails

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("article", this.article)
                // The check is on the declared class, not the runtime value, so the same branch is
                // taken on every call. Parcelable wins when a type implements both interfaces.
                if (Parcelable::class.java.isAssignableFrom(EventOrigin::class.java)) {
                    result.putParcelable("eventOrigin", this.eventOrigin as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(EventOrigin::class.java)) {
                    result.putSerializable("eventOrigin", this.eventOrigin as Serializable)
                } else {
                    throw UnsupportedOperationException(EventOrigin::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Unlike eventOrigin, a category type that is neither Parcelable nor Serializable
                // is left out of the bundle rather than throwing. A null category is stored as a
                // null entry.
                if (Parcelable::class.java.isAssignableFrom(Category::class.java)) {
                    result.putParcelable("category", this.category as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Category::class.java)) {
                    result.putSerializable("category", this.category as Serializable?)
                }
                return result
            }
    }
}
