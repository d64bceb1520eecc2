/*
 * Builds the navigation actions that lead away from the search screen, each as a NavDirections
 * value made of an action id and an argument Bundle. Two factories hand off to the shared
 * container graph's directions, and the scan action carries no arguments. The product list and
 * product details actions wrap their arguments in private data classes. Those classes build a
 * fresh Bundle each time arguments is read, choosing Parcelable or Serializable storage by
 * checking the argument's class at run time.
 */
package ua.com.garralor.valsarex.ui.search.manual

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import java.io.Serializable

import ua.com.garralor.common.client.IntArg
import ua.com.garralor.valsarex.ContainerNavGraphDirections
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.analytic.Element
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.ui.product.list.ProductsType

/**
 * The private constructor leaves the companion's factory methods as the only entry point, so the
 * class itself is never instantiated.
 */
class SearchFragmentDirections private constructor() {
  companion object {
    fun toContainer(): NavDirections = ContainerNavGraphDirections.toContainer()

    fun toSelectCity(resultCode: String?, fromScreen: Screen, fromElement: Element): NavDirections =
            ContainerNavGraphDirections.toSelectCity(resultCode, fromScreen, fromElement)

    fun toScanProductBar(): NavDirections = ActionOnlyNavDirections(R.id.toScanProductBar)

    fun toProducts(type: ProductsType): NavDirections = ToProducts(type)

    /**
     * Callers that omit the last two arguments get a null categoryId and hasSharedTransition set
     * to true.
     */
    fun toProductDetails(
        article: String,
        eventOrigin: EventOrigin,
        categoryId: IntArg? = null,
        hasSharedTransition: Boolean = true
    ): NavDirections = ToProductDetails(article, eventOrigin,
            categoryId, hasSharedTransition)
  }

  private data class ToProducts(
      val type: ProductsType
  ) : NavDirections {
    override val actionId: Int = R.id.toProducts

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is on the declared class ProductsType, not on the value, so every call takes
        // the same branch. If the type is neither Parcelable nor Serializable, the exception is
        // thrown when arguments is read, not when the direction is created.
        if (Parcelable::class.java.isAssignableFrom(ProductsType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductsType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          throw UnsupportedOperationException(ProductsType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToProductDetails(
      val article: String,
      val eventOrigin: EventOrigin,
      val categoryId: IntArg? = null,
      val hasSharedTransition: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.toProductDetails

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("article", this.article)
        if (Parcelable::class.java.isAssignableFrom(EventOrigin::class.java)) {
          result.putParcelable("eventOrigin", this.eventOrigin as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EventOrigin::class.java)) {
          result.putSerializable("eventOrigin", this.eventOrigin as Serializable)
        } else {
          throw UnsupportedOperationException(EventOrigin::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike eventOrigin, categoryId has no throwing branch. If IntArg is neither Parcelable
        // nor Serializable, the key is left out; otherwise a null categoryId is stored as a null
        // entry.
        if (Parcelable::class.java.isAssignableFrom(IntArg::class.java)) {
          result.putParcelable("categoryId", this.categoryId as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IntArg::class.java)) {
          result.putSerializable("categoryId", this.categoryId as Serializable?)
        }
        result.putBoolean("hasSharedTransition", this.hasSharedTransition)
        return result
      }
  }
}
