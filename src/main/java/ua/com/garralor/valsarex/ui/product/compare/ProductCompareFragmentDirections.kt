/*
 * Builds navigation directions out of the product comparison screen: companion factories return
 * NavDirections for the product-details or cart action, and ToProductDetails packs its constructor
 * values into a new Bundle on every read of arguments, picking the put call by whether each
 * argument type is Parcelable or Serializable.
 */
package ua.com.garralor.valsarex.ui.product.compare

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.repo.categories.Category
import java.io.Serializable

abstract class ProductCompareFragmentDirections {
  companion object {
    fun toProductDetails(
        article: String,
        eventOrigin: EventOrigin,
        category: Category? = null
    ): NavDirections = ToProductDetails(article, eventOrigin, category)

    fun toCart(): NavDirections = ActionOnlyNavDirections(R.id.toCart)
  }

  data class ToProductDetails(
    private val article: String,
    private val eventOrigin: EventOrigin,
    private val category: Category?
  ) : NavDirections {
    override val actionId: Int get() = R.id.toProductDetails

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("article", this.article)
      // If EventOrigin is neither Parcelable nor Serializable, every read of arguments throws.
      if (Parcelable::class.java.isAssignableFrom(EventOrigin::class.java)) {
        result.putParcelable("eventOrigin", this.eventOrigin as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(EventOrigin::class.java)) {
        result.putSerializable("eventOrigin", this.eventOrigin as Serializable)
      } else throw UnsupportedOperationException("${EventOrigin::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      // Unlike eventOrigin there is no failure branch: if Category fits neither type the key is
      // left out, and a null category is stored as a null value.
      if (Parcelable::class.java.isAssignableFrom(Category::class.java)) {
        result.putParcelable("category", this.category as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Category::class.java)) {
        result.putSerializable("category", this.category as Serializable?)
      }
      return result
    }
  }
}
