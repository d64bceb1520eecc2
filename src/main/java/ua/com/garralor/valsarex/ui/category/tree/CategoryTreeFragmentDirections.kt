/*
 * Builds the navigation actions that leave the category tree screen, each pairing an action id
 * with a Bundle of arguments. Actions without arguments use ActionOnlyNavDirections, and city
 * selection and container reuse ContainerNavGraphDirections. The two private data classes rebuild
 * their Bundle on every read of arguments. Each value goes in as Parcelable if its declared type
 * implements it, else as Serializable. If its type implements neither, reading arguments throws
 * UnsupportedOperationException.
 */
package ua.com.garralor.valsarex.ui.category.tree

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.com.garralor.common.client.IntArg
import ua.com.garralor.valsarex.ContainerNavGraphDirections
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.analytic.Element
import ua.com.garralor.valsarex.analytic.Screen

/**
 * The private constructor leaves the companion factories as the only entry points.
 */
class CategoryTreeFragmentDirections private constructor() {
  companion object {
    fun toSearch(): NavDirections = ActionOnlyNavDirections(R.id.toSearch)

    /**
     * Only the id is kept here, and its Bundle is built when navigation reads arguments.
     */
    fun toSubCategories(categoryId: IntArg): NavDirections = ToSubCategories(categoryId)

    fun toCart(
      fromScreen: Screen,
      fromElement: Element,
    ): NavDirections = ToCart(fromScreen, fromElement)

    fun toRegisterForOffers(): NavDirections = ActionOnlyNavDirections(R.id.toRegisterForOffers)

    fun toSelectCity(
      resultCode: String?,
      fromScreen: Screen,
      fromElement: Element,
    ): NavDirections = ContainerNavGraphDirections.toSelectCity(resultCode,fromScreen,fromElement)

    fun toContainer(): NavDirections = ContainerNavGraphDirections.toContainer()
  }

  /**
   * As a data class, two instances holding equal categoryId values compare equal.
   */
  private data class ToSubCategories(
    val categoryId: IntArg,
  ) : NavDirections {
    override val actionId: Int = R.id.toSubCategories

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on the declared class IntArg, not on the runtime object, so the branch is
        // the same for every call. The destination must read the key "categoryId".
        if (Parcelable::class.java.isAssignableFrom(IntArg::class.java)) {
          result.putParcelable("categoryId", this.categoryId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IntArg::class.java)) {
          result.putSerializable("categoryId", this.categoryId as Serializable)
        } else {
          throw UnsupportedOperationException(IntArg::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToCart(
    val fromScreen: Screen,
    val fromElement: Element,
  ) : NavDirections {
    override val actionId: Int = R.id.toCart

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Screen and Element are checked separately, so one bundle can mix Parcelable and
        // Serializable entries. A failing check throws before the bundle is returned.
        if (Parcelable::class.java.isAssignableFrom(Screen::class.java)) {
          result.putParcelable("fromScreen", this.fromScreen as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Screen::class.java)) {
          result.putSerializable("fromScreen", this.fromScreen as Serializable)
        } else {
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
}
