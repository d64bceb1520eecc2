/*
 * Click listener that forwards the captured RoutesFragment and the clicked view to one handler:
 * mode 0 to onToolbarActionClick, mode 1 to onEmptyStateActionClick, and any other mode to
 * onErrorRetryClick.
 */
package lambdas.routes;

import android.view.View;

import ua.com.garralor.welvinix.ui.route.list.RoutesFragment;

public final class RoutesClickListener implements View.OnClickListener {

    public final RoutesFragment fragment;
    public final int mode;

    public RoutesClickListener(RoutesFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                RoutesFragment.onToolbarActionClick(fragment, view);
                // Without this break, mode 0 would fall through and also run the empty-state
                // handler.
                break;
            case 1:
                RoutesFragment.onEmptyStateActionClick(fragment, view);
                break;
            default:
                RoutesFragment.onErrorRetryClick(fragment, view);
                break;
        }
    }
}
