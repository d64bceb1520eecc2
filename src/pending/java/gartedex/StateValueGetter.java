/*
 * Zero-argument getter that derives a value from a captured compose State through one of six
 * helpers (selection magnifier, text-field implementation, and lazy list, grid and layout item
 * providers) and returns it unchanged.
 */
package gartedex;

import androidx.compose.foundation.lazy.LazyListItemProviderKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemProviderKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.text.selection.SelectionMagnifierKt;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class StateValueGetter implements Function0 {
   // Selects which value is derived from the state.
   public final int kind;
   public final State state;

   public StateValueGetter(State state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      // Every case reads the same captured state; the local only carries it into the call.
      State value;
      switch (this.kind) {
         case 0:
            value = this.state;
            return SelectionMagnifierKt.c(value);
         case 1:
            value = this.state;
            return TextFieldImplKt.k(value);
         case 2:
            value = this.state;
            return TextFieldImplKt.f(value);
         case 3:
            value = this.state;
            return LazyListItemProviderKt.a(value);
         case 4:
            value = this.state;
            return LazyGridItemProviderKt.a(value);
         // Kind 5 and any value outside 0 to 4 use LazyLayoutKt.b.
         default:
            value = this.state;
            return LazyLayoutKt.b(value);
      }
   }
}
