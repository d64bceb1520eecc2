/*
 * Five-argument lambda whose only state is variant: invoke casts its arguments to the types the
 * chosen static expects and returns that static's result. Variant 0 goes to
 * ProcessTextApi23Impl.b. Variants 2 to 4 share one TextContextMenuSession signature, and variant
 * 1 and the default case share a BoxScope, Shape, Function3, Composer and Integer signature.
 */
package app.ui.lambdas;

import android.content.Context;
import android.content.pm.ResolveInfo;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.text.contextmenu.ProcessTextApi23Impl;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.ComposableSingletons$DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextRange;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

import ua.com.garralor.discount.ui.discounts.ComposableSingletons$DiscountsKt;
import ua.com.garralor.valsarex.ui.shared.ComposableSingletons$RevealSwipeKt;

/**
 * Five-argument lambda whose body is chosen by {@link #variant}.
 */
public final class ComposeSwitchFunction5 implements Function5 {
    public final int variant;

    public ComposeSwitchFunction5(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
        // The compiler checks none of these casts, so callers must pass arguments in the order the
        // selected case expects. A wrong type throws ClassCastException at its cast before the
        // target runs, and any variant above 4 or below 0 falls through to the RevealSwipe case.
        switch (variant) {
            case 0:
                // Unlike every other case, this one takes a Context, a ResolveInfo and a Boolean,
                // and has no Composer argument.
                return ProcessTextApi23Impl.b((Context) arg1, (ResolveInfo) arg2, (Boolean) arg3, (CharSequence) arg4, (TextRange) arg5);
            case 1:
                return ComposableSingletons$DiscountsKt.boxColumnContent((BoxScope) arg1, (Shape) arg2, (Function3) arg3, (Composer) arg4, (Integer) arg5);
            case 2:
                // Cases 2, 3 and 4 take identical argument types, so only variant tells them
                // apart, and renumbering them changes the target without any cast failing.
                return ComposableSingletons$DefaultTextContextMenuDropdownProvider_androidKt.b((TextContextMenuSession) arg1, (TextContextMenuDataProvider) arg2, (Function0) arg3, (Composer) arg4, (Integer) arg5);
            case 3:
                return ComposableSingletons$DefaultTextContextMenuDropdownProvider_androidKt.c((TextContextMenuSession) arg1, (TextContextMenuDataProvider) arg2, (Function0) arg3, (Composer) arg4, (Integer) arg5);
            case 4:
                return ComposableSingletons$DefaultTextContextMenuDropdownProvider_androidKt.a((TextContextMenuSession) arg1, (TextContextMenuDataProvider) arg2, (Function0) arg3, (Composer) arg4, (Integer) arg5);
            default:
                // This case has the same argument types as case 1, so variant 1 and every unlisted
                // value accept the same call shape.
                return ComposableSingletons$RevealSwipeKt.invokeRevealCard((BoxScope) arg1, (Shape) arg2, (Function3) arg3, (Composer) arg4, (Integer) arg5);
        }
    }
}
