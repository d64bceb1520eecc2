/*
 * Runnable that, when run, passes the held AndroidComposeView to one of two static helpers chosen
 * by kind.
 */
package caltavia;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ViewRunnable implements Runnable {
   // Selects which view action is run.
   public final int kind;
   public final AndroidComposeView view;

   public ViewRunnable(AndroidComposeView view, int kind) {
      this.kind = kind;
      this.view = view;
   }

   @Override
   public final void run() {
      // Only kind 0 selects a; every other value, negatives included, falls through to b.
      switch (this.kind) {
         case 0:
            AndroidComposeView.a(this.view);
            break;
         default:
            AndroidComposeView.b(this.view);
      }

   }
}
