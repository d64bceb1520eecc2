/*
 * Forwards a click and its view to one of two static handlers on the stored AltaNixFragment,
 * chosen by the kind fixed at construction.
 */
package app.altanix;

import android.view.View;

import ua.com.garralor.altanix.ui.feedback.AltaNixFragment;

public final class AltaNixClickListener implements View.OnClickListener {

  public final int kind;
  public final AltaNixFragment fragment;

  public AltaNixClickListener(AltaNixFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    // Only kind 0 goes to the primary handler; any other value, negative included, goes to the
    // secondary one.
    switch (kind) {
      case 0:
        AltaNixFragment.onPrimaryClick(this.fragment, view);

        break;
      default:
        AltaNixFragment.onSecondaryClick(this.fragment, view);

        break;
    }
  }
}
