/*
 * A click listener bound to a HomeFragment that, on each click, passes the fragment and the
 * clicked view to one of two static handlers on the fragment class, chosen by caseId.
 */
package home;

import android.view.View;

import ua.com.garralor.selfscan.ui.home.HomeFragment;

public final class HomeClickListener implements View.OnClickListener {
    // Selects which click handler this instance runs.
    public final int caseId;
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment homeFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseId;
        HomeFragment homeFragment = this.fragment;
        // Only 0 selects the start handler; every other caseId runs the program-info handler.
        switch (i) {
            case 0:
                HomeFragment.onStartClick(homeFragment, view);
                break;
            default:
                HomeFragment.onProgramInfoClick(homeFragment, view);
                break;
        }
    }
}
