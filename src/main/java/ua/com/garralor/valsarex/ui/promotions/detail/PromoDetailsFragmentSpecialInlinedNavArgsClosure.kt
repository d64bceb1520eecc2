/*
 * Returns the fragment's arguments bundle on demand, throwing IllegalStateException that names the
 * fragment when arguments were never set.
 */
package ua.com.garralor.valsarex.ui.promotions.detail

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class PromoDetailsFragmentSpecialInlinedNavArgsClosure(
  private val fragment: Fragment
) : Lambda<Bundle>(0), Function0<Bundle> {
  override fun invoke(): Bundle = fragment.arguments ?: throw
  IllegalStateException("Fragment $fragment has null arguments")
}
