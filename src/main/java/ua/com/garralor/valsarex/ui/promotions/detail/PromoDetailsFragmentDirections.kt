/*
 * Builds the navigation directions used from the promo details screen. Each companion factory
 * returns a NavDirections that pairs an action id with an arguments Bundle. Three private data
 * classes hold typed values and write them into a new Bundle each time arguments is read. Strings
 * and booleans go in directly; other values go through putParcelable or putSerializable, chosen at
 * runtime by which interface the declared class implements. Select-city and container directions
 * come from ContainerNavGraphDirections rather than from classes here.
 */
package ua.com.garralor.valsarex.ui.promotions.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.com.garralor.common.client.IntArg
import ua.com.garralor.valsarex.ContainerNavGraphDirections
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.analytic.Element
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.common.filters.FiltersResolver

/**
 * The private constructor leaves the companion factories as the only entry point, and they return
 * the plain NavDirections interface.
 */
class PromoDetailsFragmentDirections private constructor() {
  private data class ToCart(
    val fromScreen: Screen,
    val fromElement: Element,
  ) : NavDirections {
    override val actionId: Int = R.id.toCart

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a class implementing both interfaces is stored as
        // Parcelable; an enum reaches the Serializable branch because every Java enum is
        // Serializable.
        if (Parcelable::class.java.isAssignableFrom(Screen::class.java)) {
          result.putParcelable("fromScreen", this.fromScreen as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Screen::class.java)) {
          result.putSerializable("fromScreen", this.fromScreen as Serializable)
        } else {
          // Thrown when arguments is read, not when the directions object is created.
          throw UnsupportedOperationException(Screen::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Element::class.java)) {
          result.putParcelable("fromElement", this.fromElement as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Element::class.java)) {
          result.putSerializable("fromElement", this.fromElement as Serializable)
        } else {
          throw UnsupportedOperationException(Element::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToProductDetails(
    val article: String,
    val eventOrigin: EventOrigin,
    val categoryId: IntArg? = null,
    val hasSharedTransition: Boolean = true,
  ) : NavDirections {
    override val actionId: Int = R.id.toProductDetails

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Each key is the argument name the value is stored under in the Bundle.
        result.putString("article", this.article)
        if (Parcelable::class.java.isAssignableFrom(EventOrigin::class.java)) {
          result.putParcelable("eventOrigin", this.eventOrigin as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EventOrigin::class.java)) {
          result.putSerializable("eventOrigin", this.eventOrigin as Serializable)
        } else {
          throw UnsupportedOperationException(EventOrigin::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(IntArg::class.java)) {
          // A null categoryId survives the nullable cast, so the key is stored with a null value
          // rather than left out.
          result.putParcelable("categoryId", this.categoryId as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IntArg::class.java)) {
          result.putSerializable("categoryId", this.categoryId as Serializable?)
        }
        // Stored even when it is the default true.
        result.putBoolean("hasSharedTransition", this.hasSharedTransition)
        return result
      }
  }

  private data class ToFilters(
    val resultCode: String,
    val resolver: FiltersResolver,
  ) : NavDirections {
    override val actionId: Int = R.id.toFilters

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("resultCode", this.resultCode)
        if (Parcelable::class.java.isAssignableFrom(FiltersResolver::class.java)) {
          result.putParcelable("resolver", this.resolver as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FiltersResolver::class.java)) {
          result.putSerializable("resolver", this.resolver as Serializable)
        } else {
          throw UnsupportedOperationException(FiltersResolver::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    public fun toCart(fromScreen: Screen, fromElement: Element): NavDirections =
        ToCart(fromScreen, fromElement)

    /**
     * Defaults match ToProductDetails, so toProductDetails("A1", origin) yields categoryId null
     * and hasSharedTransition true.
     */
    public fun toProductDetails(
      article: String,
      eventOrigin: EventOrigin,
      categoryId: IntArg? = null,
      hasSharedTransition: Boolean = true,
    ): NavDirections = ToProductDetails(article, eventOrigin, categoryId, hasSharedTransition)

    public fun toFilters(resultCode: String, resolver: FiltersResolver): NavDirections =
        ToFilters(resultCode, resolver)

    /**
     * Delegates, so this returns the same action and arguments that the container graph builds.
     */
    public fun toSelectCity(
      resultCode: String?,
      fromScreen: Screen,
      fromElement: Element,
    ): NavDirections = ContainerNavGraphDirections.toSelectCity(resultCode, fromScreen, fromElement)

    public fun toContainer(): NavDirections = ContainerNavGraphDirections.toContainer()
  }
}
