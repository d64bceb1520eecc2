/*
 * AppBarLayout drag callback that refuses every drag, so the app bar cannot be dragged directly.
 */
package ua.com.garralor.valsarex.ui.product.compare

import com.google.android.material.appbar.AppBarLayout

class ProductCompareFragmentSetUpViewClosure4x2 : AppBarLayout.Behavior.DragCallback() {

   override fun canDrag(appBarLayout: AppBarLayout): Boolean {
      return false
   }
}
