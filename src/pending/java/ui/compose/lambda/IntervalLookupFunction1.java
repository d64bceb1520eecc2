/*
 * Wraps a receiver object and a kind into a one-argument Kotlin function. Kind 0 hands the
 * receiver and the raw argument to ComposerImpl.d. Kinds 1 to 4 unbox the argument as an int and
 * pass it, with the receiver, to a lazy list or lazy grid interval-content function.
 */
package ui.compose.lambda;

import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function1;

/** Dispatches to a composer or lazy list/grid interval-content function selected by {@code kind}. */
public final class IntervalLookupFunction1 implements Function1 {
  /**
   * Typed as Object because this one field holds whichever receiver the selected static method
   * expects.
   */
  public final Object target;

  public final int kind;

  public IntervalLookupFunction1(Object obj, int i) {
    this.kind = i;
    this.target = obj;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    switch (this.kind) {
      case 0:
        // This is the only branch that passes the argument on without unboxing it.
        return ComposerImpl.d(this.target, obj);
      case 1:
        int intValue = ((Integer) obj).intValue();
        return LazyListIntervalContent.d(this.target, intValue);
      case 2:
        int intValue2 = ((Integer) obj).intValue();
        return LazyListIntervalContent.b(this.target, intValue2);
      case 3:
        int intValue3 = ((Integer) obj).intValue();
        return LazyGridIntervalContent.b(this.target, intValue3);
      default:
        int intValue4 = ((Integer) obj).intValue();
        // Any kind outside 0 to 3 reaches LazyGridIntervalContent.f. A null or non-Integer
        // argument fails at the unboxing before the call is made.
        return LazyGridIntervalContent.f(this.target, intValue4);
    }
  }
}
