/*
 * Always hands back the captured Fragment, so callers expecting a producer get the same instance
 * each time.
 */
package ua.com.garralor.valsarex.ui.category.tree

import androidx.fragment.app.Fragment

internal class CategoryTreeFragmentSpecialInlinedViewModelDefaultClosure3(
  private val fragment: Fragment
) : () -> Fragment {
  public override operator fun invoke(): Fragment = fragment
}
