/*
 * Builds the navigation action from the reviews screen to product details, packing article, event
 * origin and an optional category into a Bundle under fixed keys. The companion factory defaults
 * category to null and returns a ToProductDetails. Each read of its arguments builds a new Bundle,
 * picking Parcelable or Serializable storage by checking each argument's declared class.
 */
package ua.com.garralor.valsarex.ui.review.my

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.repo.categories.Category

public abstract class MyReviewsFragmentDirections private constructor() {
  public data class ToProductDetails(
    public val article: String,
    public val eventOrigin: EventOrigin,
    public val category: Category?,
  ) : NavDirections {
    public override val actionId: Int = R.id.toProductDetails

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("article", this.article)
        // EventOrigin is required, so if its class implements neither interface, reading arguments
        // throws rather than dropping the value.
        if (Parcelable::class.java.isAssignableFrom(EventOrigin::class.java)) {
          result.putParcelable("eventOrigin", this.eventOrigin as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EventOrigin::class.java)) {
          result.putSerializable("eventOrigin", this.eventOrigin as Serializable)
        } else {
          throw UnsupportedOperationException("${EventOrigin::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }

        // Category has no fallback branch: if it implements neither interface, the key is left
        // out. A null category is written as a null value under the key.
        if (Parcelable::class.java.isAssignableFrom(Category::class.java)) {
          result.putParcelable("category", this.category as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Category::class.java)) {
          result.putSerializable("category", this.category as Serializable?)
        }

        return result
      }
  }

  public companion object {
    public fun toProductDetails(
      article: String,
      eventOrigin: EventOrigin,
      category: Category? = null,
    ): NavDirections = ToProductDetails(article, eventOrigin, category)
  }
}
