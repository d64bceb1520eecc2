/*
 * Forwards a click in a RatingDialogFragment, with the clicked view, to its primary or secondary
 * action handler, based on the id given at construction.
 */
package app.rating;

import android.view.View;

import ua.com.garralor.altanix.ui.rating.RatingDialogFragment;

public final class RatingClickListener implements View.OnClickListener {
    public final int id;
    public final RatingDialogFragment fragment;

    public RatingClickListener(RatingDialogFragment ratingDialogFragment, int i) {
        this.id = i;
        this.fragment = ratingDialogFragment;
    }

    @Override
    // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Id 0 is the primary action; any nonzero id is the secondary one.
        if (this.id != 0) {
            RatingDialogFragment.onSecondaryActionClick(this.fragment, view);
        } else {
            RatingDialogFragment.onPrimaryActionClick(this.fragment, view);
        }
    }
}
