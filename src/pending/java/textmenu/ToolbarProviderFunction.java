/*
 * Binds a toolbar provider to a kind and acts as a one-argument function that forwards its
 * argument to one of four static hooks. Kinds 0 to 2 call methods on the provider class itself,
 * and only kind 0 requires the argument to be a Function0. Any other kind treats the argument as a
 * disposable effect scope.
 */
package textmenu;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToolbarProviderFunction implements Function1 {
    public final AndroidTextContextMenuToolbarProvider provider;
    public final int kind;

    public ToolbarProviderFunction(AndroidTextContextMenuToolbarProvider androidTextContextMenuToolbarProvider, int kind) {
        this.kind = kind;
        this.provider = androidTextContextMenuToolbarProvider;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (kind) {
            case 0: {
                return AndroidTextContextMenuToolbarProvider.h(provider, (Function0)argument);
            }
            case 1: {
                // Kinds 1 and 2 pass the argument uncast, so any type reaches those methods as it
                // is.
                return AndroidTextContextMenuToolbarProvider.c(provider, argument);
            }
            case 2: {
                return AndroidTextContextMenuToolbarProvider.f(provider, argument);
            }
        }
        // This fallback is the only branch that calls the file-level helper instead of the
        // provider class.
        return AndroidTextContextMenuToolbarProvider_androidKt.c(provider, (DisposableEffectScope)argument);
    }
}
