/*
 * Forwards a click, with its view, to one of three static handlers on the stored FeedbackFragment,
 * so a single listener class stands in for three handlers.
 */
package app.feedback;

import android.view.View;

import ua.com.garralor.ciamfeedback.ui.feedback.FeedbackFragment;

public final class FeedbackFragmentClickListener implements View.OnClickListener {

  public final int kind;
  public final FeedbackFragment fragment;

  public FeedbackFragmentClickListener(FeedbackFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    // Kinds 0 and 1 select the primary and secondary handlers; every other value, including
    // negatives, falls to the tertiary one.
    switch (kind) {
      case 0:
        FeedbackFragment.onPrimaryClick(fragment, view);

        break;
      case 1:
        FeedbackFragment.onSecondaryClick(fragment, view);
        break;
      default:
        FeedbackFragment.onTertiaryClick(fragment, view);
        break;
    }
  }
}
