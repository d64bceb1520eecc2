package app.altanix;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.altanix.ui.feedback.AltaNixFragment;
import ua.com.garralor.altanix.ui.feedback.AltaNixModel;

/**
 * Both branches expect a AltaNixModel argument; kind 0 applies it, any other kind renders
 * it. Other argument types throw ClassCastException.
 */
public final class AltaNixModelFunction implements Function1 {

  public final int kind;
  public final AltaNixFragment fragment;

  public AltaNixModelFunction(AltaNixFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object p) {
    switch (kind) {
      case 0:
        return AltaNixFragment.applyModel(this.fragment, (AltaNixModel) p);
      default:
        return AltaNixFragment.renderModel(this.fragment, (AltaNixModel) p);
    }
  }
}
