/*
 * Lists the navigation actions that lead away from the sub-categories screen. toCart and toSearch
 * return argument-free directions made only from an action id, while toProducts wraps a
 * ProductsType in ToProducts. Each time its arguments are read, ToProducts packs the type into a
 * fresh Bundle under the key "type".
 */
package ua.com.garralor.valsarex.ui.category.subs

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import java.io.Serializable

import app.compose.errors.ErrorThrower

import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.ui.product.list.ProductsType

public abstract class SubCategoriesFragmentDirections private constructor() {

  public data class ToProducts(
    public val type: ProductsType
  ) : NavDirections {
    public override val actionId: Int = R.id.toProducts

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // As with Category, Parcelable is preferred over Serializable; a type that is neither is
        // passed to ErrorThrower.throwUnsupported along with its class name.
        if (Parcelable::class.java.isAssignableFrom(ProductsType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductsType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          ErrorThrower.throwUnsupported("${ProductsType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun toCart(): NavDirections = ActionOnlyNavDirections(R.id.toCart)

    public fun toProducts(type: ProductsType): NavDirections = ToProducts(type)

    public fun toSearch(): NavDirections = ActionOnlyNavDirections(R.id.toSearch)
  }
}
