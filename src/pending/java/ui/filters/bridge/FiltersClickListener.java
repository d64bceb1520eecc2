/*
 * Lets one View.OnClickListener class serve two FiltersActivity actions. Kind 0 sends clicks to
 * onCloseClick and any other kind to onResetClick, each with the activity and the clicked view.
 */
package ui.filters.bridge;

import android.view.View;

import ua.com.garralor.discount.ui.filters.FiltersActivity;

/** Forwards clicks to a static click handler of {@link FiltersActivity}, chosen by {@code kind}. */
public final class FiltersClickListener implements View.OnClickListener {

    /**
     * Fixed at construction. Every value other than 0 behaves as the reset listener.
     */
    public final int kind;
    public final FiltersActivity activity;

    public FiltersClickListener(FiltersActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                FiltersActivity.onCloseClick(activity, view);
                return;
            default:
                FiltersActivity.onResetClick(activity, view);
                return;
        }
    }
}
