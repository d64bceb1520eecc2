/*
 * A Function0 bound to a ShareByQrCodeActivity; invoke returns the result of one of three static
 * activity functions, chosen by which.
 */
package app.ui.qrcode;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.planner.ui.qrcode.share.ShareByQrCodeActivity;

public final class QrShareLambda0 implements Function0 {
    public final int which;
    public final ShareByQrCodeActivity activity;

    public QrShareLambda0(ShareByQrCodeActivity shareByQrCodeActivity, int i) {
        this.which = i;
        this.activity = shareByQrCodeActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 and 1 select the first two functions; 2 and every other value fall through to
        // closeScreen.
        switch (this.which) {
            case 0:
                return ShareByQrCodeActivity.viewModelParams(this.activity);
            case 1:
                return ShareByQrCodeActivity.getTutorialStorage(this.activity);
            default:
                return ShareByQrCodeActivity.closeScreen(this.activity);
        }
    }
}
