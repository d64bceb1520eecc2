/*
 * Holds a payment state, a web view and a pay model, and renders one of two pay-screen parts when
 * invoked with a layout scope, a Composer and an Integer. The constructor's parameter order fixes
 * the selector. The (state, view, model) order sets 0 and calls PayActivity.renderPageContent with
 * a ColumnScope. The (view, model, state) order sets 1 and calls renderBackButton with a RowScope.
 */
package app.payment;

import android.webkit.WebView;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function3;

import ua.com.garralor.valsarex.ui.pay.PayActivity;
import ua.com.garralor.valsarex.ui.pay.PayModel;

/**
 * Composable content lambda of the pay screen; the constructor used decides which part is rendered.
 */
public final class PayScreenLambda implements Function3 {

    /**
     * Only the two constructors assign this field, so it can only ever be 0 or 1.
     */
    public final int selector;
    public final MutableState paymentState;
    public final WebView webView;
    public final PayModel payModel;

    public PayScreenLambda(final MutableState paymentState, final WebView wv, final PayModel model) {
        this.selector = 0;
        this.paymentState = paymentState;
        this.webView = wv;
        this.payModel = model;
    }

    public PayScreenLambda(final WebView wv, final PayModel model, final MutableState paymentState) {
        this.selector = 1;
        this.webView = wv;
        this.payModel = model;
        this.paymentState = paymentState;
    }

    /**
     * o1 must be the scope type that matches the selector. Passing a RowScope to a selector-0
     * instance, or a ColumnScope to a selector-1 instance, throws ClassCastException before
     * anything renders.
     */
    @Override
    public final Object invoke(final Object o1, final Object o2, final Object o3) {
        switch (selector) {
            case 0: return PayActivity.renderPageContent(
                    paymentState,
                    webView,
                    payModel,
                    (ColumnScope) o1,
                    (Composer) o2,
                    (Integer) o3
            );
            default: return PayActivity.renderBackButton(
                    webView,
                    payModel,
                    paymentState,
                    (RowScope) o1,
                    (Composer) o2,
                    (Integer) o3
            );
        }
    }
}
