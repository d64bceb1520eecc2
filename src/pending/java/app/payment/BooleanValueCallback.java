/*
 * One ValueCallback class routes a received Boolean by selector: 0 sends it to
 * PayWebViewKt.onLoadedStateChanged, and any other value sends it to
 * CiamOnlyActivity.onLoadingChanged.
 */
package app.payment;

import ua.com.garralor.auth.ui.ciam.CiamOnlyActivity;
import ua.com.garralor.valsarex.ui.pay.PayWebViewKt;

/**
 * Shared boolean callback; the selector picks which target receives the value.
 */
public final class BooleanValueCallback implements android.webkit.ValueCallback {

    public final int selector;

    public BooleanValueCallback(final int selector) {
        this.selector = selector;
    }

    @Override
    public final void onReceiveValue(final Object o) {
        switch (selector) {
            // The value is cast to Boolean, so a non-Boolean argument throws ClassCastException.
            case 0: PayWebViewKt.onLoadedStateChanged((Boolean) o); break;
            default: CiamOnlyActivity.onLoadingChanged((Boolean) o); break;
        }
    }
}
