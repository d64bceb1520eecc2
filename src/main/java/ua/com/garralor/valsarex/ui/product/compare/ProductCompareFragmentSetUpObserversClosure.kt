/*
 * Exposes a view's visibility as a mutable property. Reads and writes go to View.isVisible on the
 * view passed in as receiver.
 */
package ua.com.garralor.valsarex.ui.product.compare

import android.view.View
import androidx.core.view.isVisible
import kotlin.jvm.internal.MutablePropertyReference0Impl

// Bound reference to the View.isVisible extension property declared in androidx.core.view.ViewKt.
internal class ProductCompareFragmentSetUpObserversClosure(view: Any) : MutablePropertyReference0Impl(
   view,
   Class.forName("androidx.core.view.ViewKt"),
   "isVisible",
   "isVisible(Landroid/view/View;)Z",
   1
) {

   override fun get(): Any? {
      return (receiver as View).isVisible
   }

   /**
    * Per androidx isVisible, true sets VISIBLE and false sets GONE; a non-Boolean value fails the
    * cast.
    */
   override fun set(value: Any?) {
      (receiver as View).isVisible = value as Boolean
   }
}
