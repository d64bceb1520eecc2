/*
 * Adapts two view handlers to Kotlin's Function1: invoke casts its argument to View and passes it,
 * with the stored action and screen, to the handler that variant selects.
 */
package ua.com.garralor.valsarex.ui.container;

import android.view.View;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.valsarex.analytic.Screen;

public final class ScreenEventFunction implements Function1 {
   public final int variant;
   public final Function1 action;
   public final Screen screen;

   public ScreenEventFunction(Function1 action, Screen screen, int i) {
      this.variant = i;
      this.action = action;
      this.screen = screen;
   }

   @Override // kotlin.jvm.functions.Function1
   public final Object invoke(Object argument) {
      switch(variant) {
         case 0:
            return OnProductEvent$observe$2.handleView(this.action, this.screen, (View)argument);
         // Any variant other than 0 takes this branch, not only 1.
         default:
            return OnProductEvent$observe$3.handleView(this.action, this.screen, (View)argument);
      }
   }
}
