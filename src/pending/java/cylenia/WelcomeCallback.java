/*
 * Zero-argument callback bound to a WelcomeActivity that forwards each invocation to one of three
 * static activity helpers and returns that helper's result unchanged.
 */
package cylenia;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.welcome.ui.welcome.WelcomeActivity;

public final class WelcomeCallback implements Function0 {
   // Selects which WelcomeActivity callback the call is forwarded to.
   public final int kind;
   public final WelcomeActivity activity;

   public WelcomeCallback(WelcomeActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      // Kinds 0 and 1 map to the first two helpers; 2 and any other value reach
      // createOnBoardingAdapter, so a new kind needs its own case above default.
      switch (this.kind) {
         case 0:
            return WelcomeActivity.handleDataSetChanged(this.activity);
         case 1:
            return WelcomeActivity.createPresenterParams(this.activity);
         default:
            return WelcomeActivity.createOnBoardingAdapter(this.activity);
      }
   }
}
