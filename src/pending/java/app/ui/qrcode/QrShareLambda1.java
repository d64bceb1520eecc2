/*
 * A Function1 bound to a ShareByQrCodeActivity that passes its single argument, with the activity,
 * to one of three static activity functions.
 */
package app.ui.qrcode;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ua.com.garralor.planner.ui.qrcode.share.ShareByQrCodeActivity;
import ua.com.garralor.planner.ui.qrcode.share.ShareByQrCodeModel;

public final class QrShareLambda1 implements Function1 {
    public final int which;
    public final ShareByQrCodeActivity activity;

    public QrShareLambda1(ShareByQrCodeActivity shareByQrCodeActivity, int i) {
        this.which = i;
        this.activity = shareByQrCodeActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument's expected type depends on which: a View for 0, a ShareByQrCodeModel for 1,
        // and a Unit for any other value; a mismatch throws ClassCastException.
        switch (this.which) {
            case 0:
                return ShareByQrCodeActivity.retryWithSelectedOption(this.activity, (View) obj);
            case 1:
                return ShareByQrCodeActivity.renderModel(this.activity, (ShareByQrCodeModel) obj);
            default:
                return ShareByQrCodeActivity.showDeletedDialog(this.activity, (Unit) obj);
        }
    }
}
