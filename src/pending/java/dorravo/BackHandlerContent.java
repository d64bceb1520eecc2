/*
 * Composable content lambda that captures a back handler's enabled flag, callback and two flag
 * ints, then on invocation calls one of two back-handler functions with the composer and change
 * mask the runtime supplies. The captured fields stay fixed; only the composer and changed value
 * vary per call.
 */
package dorravo;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.material3.internal.BackHandler_androidKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BackHandlerContent implements Function2 {
   public final boolean enabled;
   public final int changedFlags;
   public final int defaultFlags;
   public final Function0 onBack;
   // Selects which back handler implementation is invoked.
   public final int kind;

   public BackHandlerContent(boolean enabled, Function0 onBack, int changedFlags, int defaultFlags, int kind) {
      this.kind = kind;
      this.enabled = enabled;
      this.onBack = onBack;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Kind 0 goes to BackHandlerKt and any other value to the material3 internal
      // BackHandler_androidKt; both receive identical arguments.
      switch (this.kind) {
         case 0:
            Composer composer = (Composer)composerArg;
            // The runtime passes the change mask boxed, so a null here throws on unboxing, and a
            // non-Composer first argument throws ClassCastException.
            int changed = ((Integer)changedArg).intValue();
            return BackHandlerKt.a(this.enabled, this.onBack, this.changedFlags, this.defaultFlags, composer, changed);
         default:
            composer = (Composer)composerArg;
            changed = ((Integer)changedArg).intValue();
            return BackHandler_androidKt.a(this.enabled, this.onBack, this.changedFlags, this.defaultFlags, composer, changed);
      }
   }
}
