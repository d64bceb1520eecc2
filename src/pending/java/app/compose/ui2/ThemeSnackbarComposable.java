/*
 * Wraps a composable content lambda and its changed value, then passes both to a themed wrapper
 * along with the caller's Composer and int.
 */
package app.compose.ui2;

import androidx.compose.material.SnackbarKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import ua.tortevio.core.ui.compose.theme.Material3ThemeKt;

public final class ThemeSnackbarComposable implements Function2 {
  public final int kind;
  public final Function2 content;
  public final int changed;

  public ThemeSnackbarComposable(Function2 function2, int i, int i2) {
    this.kind = i2;
    this.content = function2;
    this.changed = i;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    int i = this.kind;
    Composer composer = (Composer) obj;
    // Unboxing throws NullPointerException on null and ClassCastException when the argument is not
    // an Integer.
    int intValue = ((Integer) obj2).intValue();
    // Only kind 0 reaches the Material3 theme call; every other kind goes to SnackbarKt.f.
    switch (i) {
      case 0:
        return Material3ThemeKt.reinvokeMaterial3Theme(this.content, this.changed, composer, intValue);
      default:
        return SnackbarKt.f(this.content, this.changed, composer, intValue);
    }
  }
}
