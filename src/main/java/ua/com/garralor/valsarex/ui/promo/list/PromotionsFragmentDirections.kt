/*
 * Builds the navigation requests that the promotions list screen can issue. Each companion factory
 * returns a NavDirections whose actionId names a navigation action and whose arguments Bundle
 * carries that action's values under fixed keys ("requestKey", "resolver", "promo"). ToFilters and
 * ToPromo choose Parcelable or Serializable storage from their property types. toSearch and toCart
 * carry no values. The receiving destination must read the same keys.
 */
package ua.com.garralor.valsarex.ui.promo.list

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import java.io.Serializable


import ua.tortevio.core.fragment.RequestKey
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.common.filters.FiltersResolver
import ua.com.garralor.valsarex.repo.promo.Promo

/**
 * The constructor is private, so callers only use the companion factories, and the outer class
 * itself holds no state.
 */
public class PromotionsFragmentDirections private constructor() {
  public data class ToFilters(
    public val requestKey: RequestKey,
    public val resolver: FiltersResolver,
  ) : NavDirections {
    public override val actionId: Int = R.id.toFilters

    /**
     * The getter builds a new Bundle on every read, filled from the current property values.
     */
    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The check uses the declared class, not the runtime object. Parcelable is tested first,
        // so a type implementing both interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(RequestKey::class.java)) {
          result.putParcelable("requestKey", this.requestKey as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RequestKey::class.java)) {
          result.putSerializable("requestKey", this.requestKey as Serializable)
        } else {
          // error throws IllegalStateException when the type is neither Parcelable nor
          // Serializable, so reading arguments fails instead of returning a partial Bundle.
          error(
              RequestKey::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum."
          )
        }
        if (Parcelable::class.java.isAssignableFrom(FiltersResolver::class.java)) {
          result.putParcelable("resolver", this.resolver as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FiltersResolver::class.java)) {
          result.putSerializable("resolver", this.resolver as Serializable)
        } else {
          error(
              FiltersResolver::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum."
          )
        }
        return result
      }
  }

  public data class ToPromo(
    public val promo: Promo,
  ) : NavDirections {
    public override val actionId: Int = R.id.toPromo

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Uses the same packing rule as ToFilters, under the key "promo".
        if (Parcelable::class.java.isAssignableFrom(Promo::class.java)) {
          result.putParcelable("promo", this.promo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Promo::class.java)) {
          result.putSerializable("promo", this.promo as Serializable)
        } else {
          error(
              Promo::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum."
          )
        }
        return result
      }
  }

  public companion object {
    public fun toFilters(requestKey: RequestKey, resolver: FiltersResolver): NavDirections =
        ToFilters(requestKey, resolver)

    public fun toPromo(promo: Promo): NavDirections = ToPromo(promo)

    /**
     * Actions without values use ActionOnlyNavDirections, whose arguments Bundle is empty.
     */
    public fun toSearch(): NavDirections =
        ActionOnlyNavDirections(R.id.toSearch)

    public fun toCart(): NavDirections =
        ActionOnlyNavDirections(R.id.toCart)
  }
}
