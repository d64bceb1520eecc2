/*
 * Forwards each invocation to the fragment's navToSearch, taking no arguments.
 */
package ua.com.garralor.valsarex.ui.main

internal class HomeFragmentSetUpViewClosure6(
    private val fragment: HomeFragment,
) : () -> Unit {
  override fun invoke() {
    fragment.navToSearch()
  }
}
