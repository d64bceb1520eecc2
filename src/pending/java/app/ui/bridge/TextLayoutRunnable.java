/*
 * Runs one deferred call, chosen by the constructor used, and discards any result. The first
 * constructor captures a text style, layout direction, text, density and font resolver for
 * BasicText_androidKt. The second captures a Tracer, a name, a Function0, a MutableLiveData and a
 * future completer for OperationKt. The same five fields carry both sets of values, so their
 * declared names fit only the first.
 */
package app.ui.bridge;

import androidx.compose.foundation.text.BasicText_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.work.OperationKt;
import androidx.work.Tracer;

import kotlin.jvm.functions.Function0;

public final class TextLayoutRunnable implements Runnable {
    // Set by the constructor used; selects the forwarded call.
    public final int kind;
    public final String name;
    public final Object textStyle;
    public final Object layoutDirection;
    public final Object density;
    public final Object fontResolver;

    /**
     * The Density parameter is stored in density and the text in name.
     */
    public TextLayoutRunnable(TextStyle textStyle, LayoutDirection layoutDirection, String text, Density textRange, FontFamily.Resolver resolver) {
        this.kind = 0;
        this.textStyle = textStyle;
        this.layoutDirection = layoutDirection;
        this.name = text;
        this.density = textRange;
        this.fontResolver = resolver;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TextStyle textStyle = (TextStyle) this.textStyle;
                LayoutDirection layoutDirection = (LayoutDirection) this.layoutDirection;
                Density density = (Density) this.density;
                FontFamily.Resolver measureScope = (FontFamily.Resolver) this.fontResolver;
                BasicText_androidKt.c(textStyle, layoutDirection, this.name, density, measureScope);
                return;
            default:
                // In this branch the fields hold the second constructor's values: the tracer in
                // textStyle, the function in layoutDirection, the live data in density and the
                // completer in fontResolver.
                Tracer tracer = (Tracer) this.textStyle;
                Function0 function = (Function0) this.layoutDirection;
                MutableLiveData mutableLiveData = (MutableLiveData) this.density;
                CallbackToFutureAdapter.Completer scope = (CallbackToFutureAdapter.Completer) this.fontResolver;
                OperationKt.b(tracer, this.name, function, mutableLiveData, scope);
                return;
        }
    }

    /**
     * Sets kind 1; no other kind value can occur, since these two constructors are the only ones.
     */
    public TextLayoutRunnable(Tracer tracer, String name, Function0 function, MutableLiveData mutableLiveData, CallbackToFutureAdapter.Completer completer) {
        this.kind = 1;
        this.textStyle = tracer;
        this.name = name;
        this.layoutDirection = function;
        this.density = mutableLiveData;
        this.fontResolver = completer;
    }
}
