/*
 * Wraps a FeatureCombinationQueryImpl as a no-argument Kotlin function. Each invoke runs one of
 * five static methods on the captured instance, picked by the kind given to the constructor, and
 * returns that method's result unchanged.
 */
package feature.query;

import androidx.camera.camera2.impl.FeatureCombinationQueryImpl;

import kotlin.jvm.functions.Function0;

/** Dispatches to one of the {@link FeatureCombinationQueryImpl} accessors selected by {@code kind}. */
public final class FeatureCombinationQueryInvoker implements Function0 {
  public final FeatureCombinationQueryImpl impl;

  public final int kind;

  public FeatureCombinationQueryInvoker(FeatureCombinationQueryImpl featureCombinationQueryImpl, int i) {
    this.kind = i;
    this.impl = featureCombinationQueryImpl;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    // Kinds 0 through 3 map to e, c, d and b in that order. Any other kind, such as 4 or -1,
    // reaches a, so an out-of-range kind does not throw here.
    switch (this.kind) {
      case 0:
        return FeatureCombinationQueryImpl.e(this.impl);
      case 1:
        return FeatureCombinationQueryImpl.c(this.impl);
      case 2:
        return FeatureCombinationQueryImpl.d(this.impl);
      case 3:
        return FeatureCombinationQueryImpl.b(this.impl);
      default:
        return FeatureCombinationQueryImpl.a(this.impl);
    }
  }
}
