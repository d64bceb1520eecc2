/*
 * Builds the home screen's navigation directions: each companion factory returns a NavDirections
 * whose actionId selects the navigation action and whose arguments Bundle is rebuilt from the held
 * values on every read.
 */
package ua.com.garralor.selfscan.ui.home

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import java.io.Serializable

import ua.tortevio.core.fragment.RequestKey
import ua.com.garralor.selfscan.R

abstract class HomeFragmentDirections private constructor() {
  public companion object {
    public fun toQrCode(requestKey: RequestKey): NavDirections = ToQrCode(requestKey)

    public fun toCartOp(storeId: Int): NavDirections = ToCartOp(storeId)

    public fun toStartScan(): NavDirections = ActionOnlyNavDirections(R.id.toStartScan)
  }

  public data class ToQrCode(
    public val requestKey: RequestKey,
  ) : NavDirections {
    public override val actionId: Int = R.id.toQrCode

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a RequestKey that is both Parcelable and Serializable is
        // stored as Parcelable under "requestKey". The cast runs only after its type check passes.
        if (Parcelable::class.java.isAssignableFrom(RequestKey::class.java)) {
          result.putParcelable("requestKey", this.requestKey as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RequestKey::class.java)) {
          result.putSerializable("requestKey", this.requestKey as Serializable)
        } else {
          // Reached only when RequestKey is neither type, so reading arguments throws instead of
          // returning an empty Bundle.
          throw UnsupportedOperationException(RequestKey::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public data class ToCartOp(
    public val storeId: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.toCartOp

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("storeId", this.storeId)
        return result
      }
  }
}
