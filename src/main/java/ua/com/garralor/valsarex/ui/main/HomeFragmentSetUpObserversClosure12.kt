/*
 * Wraps a Fragment as an exception handler that shows each received Exception through the
 * fragment's showMessage extension.
 */
package ua.com.garralor.valsarex.ui.main

import androidx.fragment.app.Fragment

import ua.com.garralor.common.extension.showMessage

internal class HomeFragmentSetUpObserversClosure12(
    private val receiver: Fragment,
) : (Exception) -> Unit {
  override fun invoke(p0: Exception) {
    receiver.showMessage(p0)
  }
}
