/*
 * Zero-argument predicate over an OffsetProvider that runs one of two selection-handle checks from
 * AndroidSelectionHandles_androidKt and returns the result boxed.
 */
package gartedex;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;

import kotlin.jvm.functions.Function0;

public final class SelectionHandleCheck implements Function0 {
   // Selects which handle check is performed.
   public final int kind;
   public final OffsetProvider provider;

   public SelectionHandleCheck(OffsetProvider provider, int kind) {
      this.kind = kind;
      this.provider = provider;
   }

   @Override
   public final Object invoke() {
      boolean result;
      // Kind 0 calls a; any other value calls i.
      switch (this.kind) {
         case 0:
            result = AndroidSelectionHandles_androidKt.a(this.provider);
            break;
         default:
            result = AndroidSelectionHandles_androidKt.i(this.provider);
      }

      // Boxing is needed because Function0.invoke returns Object.
      return Boolean.valueOf(result);
   }
}
