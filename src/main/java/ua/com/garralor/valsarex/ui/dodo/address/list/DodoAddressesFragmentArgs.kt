/*
 * Packs and unpacks the single required shopId navigation argument to and from a Bundle under the
 * key "shopId". toBundle picks putParcelable or putSerializable by checking at runtime which
 * interface ShopId implements, and fromBundle reads it back, rejecting a missing key or a null
 * value with IllegalArgumentException. equals, hashCode and toString depend only on shopId, so two
 * instances with equal ids are interchangeable.
 */
package ua.com.garralor.valsarex.ui.dodo.address.list

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

import ua.com.garralor.common.di.provider.ShopId

class DodoAddressesFragmentArgs(val shopId: ShopId) : NavArgs {
  fun toBundle(): Bundle {
    val __outBundle__ = Bundle()
    // Parcelable is checked first, so a ShopId implementing both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ShopId::class.java)) {
      __outBundle__.putParcelable("shopId", this.shopId as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ShopId::class.java)) {
      __outBundle__.putSerializable("shopId", this.shopId as Serializable)
    } else {
      throw UnsupportedOperationException("${ShopId::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
    }
    return __outBundle__
  }

  override fun toString(): String {
    return "DodoAddressesFragmentArgs(shopId=${shopId})"
  }

  override fun hashCode(): Int {
    var __result__ = 0
    // Starting from 0, the result is just shopId.hashCode().
    __result__ = 31 * __result__ + shopId.hashCode()
    return __result__
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as DodoAddressesFragmentArgs

    if (shopId != other.shopId) return false

    return true
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DodoAddressesFragmentArgs {
      // Set before reading so the class loader that loaded this class is used when unparcelling
      // the stored ShopId.
      bundle.classLoader = DodoAddressesFragmentArgs::class.java.classLoader
      val __shopId__: ShopId?
      if (bundle.containsKey("shopId")) {
        // Either interface is enough here, because Bundle.get returns the stored object however it
        // was put.
        if (Parcelable::class.java.isAssignableFrom(ShopId::class.java) || Serializable::class.java.isAssignableFrom(ShopId::class.java)) {
          __shopId__ = bundle.get("shopId") as ShopId?
        } else {
          throw UnsupportedOperationException("${ShopId::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__shopId__ == null) {
          throw IllegalArgumentException("Argument \"shopId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"shopId\" is missing and does not have an android:defaultValue")
      }
      return DodoAddressesFragmentArgs(__shopId__)
    }
  }
}
