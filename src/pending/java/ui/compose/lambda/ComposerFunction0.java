package ui.compose.lambda;

import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function0;

/** Dispatches to one of two {@link ComposerImpl} callbacks selected by {@code kind}. */
public final class ComposerFunction0 implements Function0 {
  public final ComposerImpl impl;

  public final int kind;

  public ComposerFunction0(ComposerImpl composerImpl, int i) {
    this.kind = i;
    this.impl = composerImpl;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    // Only code 0 selects callback a; every other value selects b.
    switch (this.kind) {
      case 0:
        return ComposerImpl.a(this.impl);
      default:
        return ComposerImpl.b(this.impl);
    }
  }
}
