/*
 * Defers a call into SafeWindowExtensionsProvider behind a no-argument function: mode 0 calls b
 * and any other mode calls a, each with the stored provider.
 */
package app.window2;

import androidx.window.SafeWindowExtensionsProvider;

import kotlin.jvm.functions.Function0;

public final class WindowProviderFunction0 implements Function0 {
    public final int mode;
    public final SafeWindowExtensionsProvider provider;

    public WindowProviderFunction0(SafeWindowExtensionsProvider safeWindowExtensionsProvider, int i) {
        this.mode = i;
        this.provider = safeWindowExtensionsProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return SafeWindowExtensionsProvider.b(this.provider);
            default:
                return SafeWindowExtensionsProvider.a(this.provider);
        }
    }
}
