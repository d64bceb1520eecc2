/*
 * Binds the goBack extension to a fragment receiver as a no-argument function, so going back can
 * be passed as a plain callback, for example to a toolbar.
 */
package ua.com.garralor.valsarex.ui.promotions.detail

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.FunctionReferenceImpl
import ua.com.garralor.common.extension.goBack

internal class PromoDetailsFragmentSetupViewClosure1x1(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        // file facade class that declares goBack
        Class.forName("ua.com.garralor.common.extension.NavigationKt"),
        "goBack",
        "goBack(Landroidx/fragment/app/Fragment;)V",
        1
    ),
    () -> Unit {
  /**
   * The declared arity 0 matches this parameterless invoke; a non-Fragment receiver throws here.
   */
  override fun invoke() = (receiver as Fragment).goBack()
}
