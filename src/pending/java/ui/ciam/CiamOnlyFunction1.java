/*
 * Adapts CiamOnlyActivity handlers to one-argument Kotlin functions. The kind fixed at
 * construction decides whether the argument is treated as a navigation event, a loading flag, a
 * LocalizedError or an OnBackPressedCallback, and the handler's result is returned.
 */
package ui.ciam;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.auth.ui.ciam.CiamOnlyActivity;
import ua.com.garralor.auth.ui.ciam.CiamOnlyNav;
import ua.com.garralor.common.sdk.datasource.network.LocalizedError;

/** Forwards navigation, loading, error and back-press callbacks to {@link CiamOnlyActivity}. */
public final class CiamOnlyFunction1 implements Function1 {
  public final CiamOnlyActivity activity;

  public final int kind;

  public CiamOnlyFunction1(CiamOnlyActivity ciamOnlyActivity, int i) {
    this.kind = i;
    this.activity = ciamOnlyActivity;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    switch (this.kind) {
      case 0:
        return CiamOnlyActivity.handleNav(this.activity, (CiamOnlyNav) obj);
      case 1:
        // The Boolean is unboxed before the call, so a null argument for kind 1 throws
        // NullPointerException instead of reaching setLoadingVisible.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        return CiamOnlyActivity.setLoadingVisible(this.activity, booleanValue);
      case 2:
        return CiamOnlyActivity.showError(this.activity, (LocalizedError) obj);
      // Every kind other than 0, 1 and 2 lands here, so such instances must receive an
      // OnBackPressedCallback.
      default:
        return CiamOnlyActivity.handleBackPress(this.activity, (OnBackPressedCallback) obj);
    }
  }
}
