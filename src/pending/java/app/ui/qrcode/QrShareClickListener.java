/*
 * A click listener that forwards the clicked view and a captured QrShareLambda1 to
 * ShareByQrCodeActivity. It calls onErrorRetryClicked when which is 0 and onRetryIconClicked for
 * any other value.
 */
package app.ui.qrcode;

import android.view.View;

import ua.com.garralor.planner.ui.qrcode.share.ShareByQrCodeActivity;

public final class QrShareClickListener implements View.OnClickListener {
    public final int which;
    public final QrShareLambda1 callback;

    public QrShareClickListener(QrShareLambda1 qrShareLambda1, int i) {
        this.which = i;
        this.callback = qrShareLambda1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.which) {
            case 0:
                ShareByQrCodeActivity.onErrorRetryClicked(this.callback, view);
                return;
            default:
                ShareByQrCodeActivity.onRetryIconClicked(this.callback, view);
                return;
        }
    }
}
