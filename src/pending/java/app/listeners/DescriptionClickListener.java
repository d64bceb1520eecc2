/*
 * Serves as one click listener shared by three buttons of a description fragment. The kind fixed
 * at construction picks which fragment handler runs, and the clicked view is passed along.
 */
package app.listeners;

import android.view.View;

import ua.com.garralor.about.ui.page.DescriptionFragment;

public final class DescriptionClickListener implements View.OnClickListener {
    public final DescriptionFragment fragment;
    public final int kind;

    public DescriptionClickListener(DescriptionFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 runs the Instagram handler and 1 the Facebook handler. Any other value, such as 2 or
        // -1, runs the YouTube handler.
        switch (kind) {
            case 0: {
                DescriptionFragment.onInstagramClicked(fragment, view);
                break;
            }
            case 1: {
                DescriptionFragment.onFacebookClicked(fragment, view);
                break;
            }
            default: {
                DescriptionFragment.onYoutubeClicked(fragment, view);
                break;
            }
        }
    }
}
