package ua.com.garralor.valsarex.ui.category.tree

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.FunctionReferenceImpl
import ua.com.garralor.common.extension.navBack

// The owner is the file facade class that declares the navBack extension.
internal class CategoryTreeFragmentTopAppBarClosure1x1(receiver: Any?) : FunctionReferenceImpl(
  0,
  receiver,
  Class.forName("ua.com.garralor.common.extension.NavControllerKt"),
  "navBack",
  "navBack(Landroidx/fragment/app/Fragment;)V",
  1
), () -> Unit {
  /**
   * The receiver must be a Fragment; any other bound receiver fails the cast when the back action
   * runs.
   */
  public override operator fun invoke(): Unit = (receiver as Fragment).navBack()
}
