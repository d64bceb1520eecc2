/*
 * Builds the navigation action from the order screen to product details. The factory
 * toProductDetails wraps an article, an event origin and an optional category in ToProductDetails,
 * defaulting the category to null. The arguments getter packs all three into a Bundle under those
 * names when it is read, paired with the action id. Equality and hashing cover the same three
 * values, so two actions built from equal inputs compare equal.
 */
package ua.com.garralor.valsarex.ui.order.item

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections


import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.repo.categories.Category

public abstract class OrderFragmentDirections private constructor() {
  public companion object {
    public fun toProductDetails(
      article: String,
      eventOrigin: EventOrigin,
      category: Category? = null
    ): NavDirections = ToProductDetails(article, eventOrigin, category)
  }

  public class ToProductDetails(
    private val article: String,
    private val eventOrigin: EventOrigin,
    private val category: Category?
  ) : NavDirections {
    public override val actionId: Int = R.id.to_productDetails

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("article", this.article)
        // This class check runs on every read of arguments. Parcelable wins over Serializable, and
        // if EventOrigin is neither, the getter throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(EventOrigin::class.java)) {
          result.putParcelable("eventOrigin", this.eventOrigin as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(EventOrigin::class.java)) {
          result.putSerializable("eventOrigin", this.eventOrigin as java.io.Serializable)
        } else {
          throw UnsupportedOperationException("${EventOrigin::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        // Category has no failing branch: if it is neither Parcelable nor Serializable, the
        // "category" key is left out. A null category is stored as null.
        if (Parcelable::class.java.isAssignableFrom(Category::class.java)) {
          result.putParcelable("category", this.category as Parcelable?)
        } else if (java.io.Serializable::class.java.isAssignableFrom(Category::class.java)) {
          result.putSerializable("category", this.category as java.io.Serializable?)
        }
        return result
      }

    public override fun hashCode(): Int {
      var result = article.hashCode()
      result = 31 * result + eventOrigin.hashCode()
      // A null category adds 0, which agrees with equals, where two null categories count as
      // equal.
      result = 31 * result + (category?.hashCode() ?: 0)
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ToProductDetails) return false
      if (this.article != other.article) return false
      if (this.eventOrigin != other.eventOrigin) return false
      if (this.category != other.category) return false
      return true
    }

    public override fun toString(): String =
        "ToProductDetails(article=$article, eventOrigin=$eventOrigin, category=$category)"
  }
}
