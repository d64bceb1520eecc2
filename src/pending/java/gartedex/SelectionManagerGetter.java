/*
 * Zero-argument getter bound to a TextFieldSelectionManager that returns the result of one of
 * eight static helpers chosen by kind. Kinds 0 to 4 use TextFieldSelectionManagerKt and the rest
 * TextFieldSelectionManager_androidKt; the result comes back as an untyped Object, so callers must
 * know which kind they built.
 */
package gartedex;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;

import kotlin.jvm.functions.Function0;

public final class SelectionManagerGetter implements Function0 {
   // Selects which selection manager helper is called.
   public final int kind;
   public final TextFieldSelectionManager manager;

   public SelectionManagerGetter(TextFieldSelectionManager manager, int kind) {
      this.kind = kind;
      this.manager = manager;
   }

   @Override
   public final Object invoke() {
      Object result;
      // The same letter names different methods in the two helper classes, so e for kind 2 and e
      // for kind 6 are distinct calls.
      switch (this.kind) {
         case 0:
            result = TextFieldSelectionManagerKt.f(this.manager);
            break;
         case 1:
            result = TextFieldSelectionManagerKt.a(this.manager);
            break;
         case 2:
            result = TextFieldSelectionManagerKt.e(this.manager);
            break;
         case 3:
            result = TextFieldSelectionManagerKt.d(this.manager);
            break;
         case 4:
            result = TextFieldSelectionManagerKt.b(this.manager);
            break;
         case 5:
            result = TextFieldSelectionManager_androidKt.h(this.manager);
            break;
         case 6:
            result = TextFieldSelectionManager_androidKt.e(this.manager);
            break;
         // Kind 7 and any out-of-range value end here.
         default:
            result = TextFieldSelectionManager_androidKt.b(this.manager);
      }

      return result;
   }
}
