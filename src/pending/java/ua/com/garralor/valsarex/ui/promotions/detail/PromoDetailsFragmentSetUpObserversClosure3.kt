/*
 * Wraps a reference to the showMessage extension as a one-argument function, so each Throwable
 * passed in is shown through the fragment stored as the reference's receiver.
 */
package ua.com.garralor.valsarex.ui.promotions.detail

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.FunctionReferenceImpl
import ua.com.garralor.common.extension.showMessage

internal class PromoDetailsFragmentSetUpObserversClosure3(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        // file facade class that declares showMessage
        Class.forName("ua.com.garralor.common.extension.SnackbarKt"),
        "showMessage",
        "showMessage(Landroidx/fragment/app/Fragment;Ljava/lang/Throwable;)V",
        1
    ),
    (Throwable) -> Unit {
  /**
   * The receiver is cast to Fragment on every call, so a receiver of another type fails here with
   * ClassCastException, not at construction.
   */
  override fun invoke(p1: Throwable) = (receiver as Fragment).showMessage(p1)
}
