/*
 * Defers to the stored AltaNixFragment on each invoke call, returning either its view-model
 * parameters or its resolved arguments.
 */
package app.altanix;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.altanix.ui.feedback.AltaNixFragment;

public final class AltaNixSupplier implements Function0 {

  public final int kind;
  public final AltaNixFragment fragment;

  public AltaNixSupplier(AltaNixFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    // Kind 0 selects viewModelParameters and every other kind selects resolveArguments, so the
    // result type depends on kind.
    switch (kind) {
      case 0:
        return AltaNixFragment.viewModelParameters(this.fragment);
      default:
        return AltaNixFragment.resolveArguments(this.fragment);
    }
  }
}
