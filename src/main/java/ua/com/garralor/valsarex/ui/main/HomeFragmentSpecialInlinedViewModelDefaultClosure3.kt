/*
 * Returns the same captured Fragment on every call, acting as a fixed fragment producer.
 */
package ua.com.garralor.valsarex.ui.main

import androidx.fragment.app.Fragment

class HomeFragmentSpecialInlinedViewModelDefaultClosure3(private val fragment: Fragment) : () -> Fragment {
  override fun invoke(): Fragment = fragment
}
