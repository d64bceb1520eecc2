/*
 * Adapts a MultiProcessCoordinator to a no-argument Kotlin function. Each call runs one of three
 * static coordinator methods, picked by a kind fixed at construction, and returns that method's
 * result.
 */
package data.store;

import androidx.datastore.core.MultiProcessCoordinator;

import kotlin.jvm.functions.Function0;

/** Dispatches to one of the {@link MultiProcessCoordinator} callbacks selected by {@code kind}. */
public final class MultiProcessFunction0 implements Function0 {
  public final MultiProcessCoordinator coordinator;

  public final int kind;

  public MultiProcessFunction0(MultiProcessCoordinator multiProcessCoordinator, int i) {
    this.kind = i;
    this.coordinator = multiProcessCoordinator;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    // Kind 0 calls a and kind 1 calls c. Every other value, negatives included, falls through to
    // b.
    switch (this.kind) {
      case 0:
        return MultiProcessCoordinator.a(this.coordinator);
      case 1:
        return MultiProcessCoordinator.c(this.coordinator);
      default:
        return MultiProcessCoordinator.b(this.coordinator);
    }
  }
}
