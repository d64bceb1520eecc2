package ui.compose.lambda;

import androidx.compose.runtime.Recomposer;

import kotlin.jvm.functions.Function0;

/** Dispatches to one of two {@link Recomposer} callbacks selected by {@code kind}. */
public final class RecomposerFunction0 implements Function0 {
  public final Recomposer recomposer;

  public final int kind;

  public RecomposerFunction0(Recomposer recomposer, int i) {
    this.kind = i;
    this.recomposer = recomposer;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    // Only code 0 selects callback e; every other value selects a.
    switch (this.kind) {
      case 0:
        return Recomposer.e(this.recomposer);
      default:
        return Recomposer.a(this.recomposer);
    }
  }
}
