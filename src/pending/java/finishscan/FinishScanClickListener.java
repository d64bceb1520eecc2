/*
 * Routes a view click to one of two FinishScanFragment static handlers, picked by the kind fixed
 * at construction. The bound fragment and the clicked view are both passed on.
 */
package finishscan;

import android.view.View;

import ua.com.garralor.selfscan.ui.finish.FinishScanFragment;

public final class FinishScanClickListener implements View.OnClickListener {
    public final FinishScanFragment fragment;
    public final int kind;

    public FinishScanClickListener(FinishScanFragment f, int kind) {
        this.kind = kind;
        this.fragment = f;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FinishScanFragment.buildTutorialSteps$lambda$8$lambda$6(this.fragment, view);
                break;
            // Any kind other than 0 reaches this handler.
            default:
                FinishScanFragment.onViewCreated$lambda$12$lambda$11(this.fragment, view);
                break;
        }
    }
}
