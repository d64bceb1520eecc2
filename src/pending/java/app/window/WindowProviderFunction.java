/*
 * Wraps seven boolean checks on a SafeWindowLayoutComponentProvider as one Function0. The variant
 * picks which static check runs against the captured provider, and the result comes back boxed as
 * a Boolean.
 */
package app.window;

import androidx.window.layout.SafeWindowLayoutComponentProvider;

import kotlin.jvm.functions.Function0;

public final class WindowProviderFunction implements Function0 {
    // Selects which provider check invoke() runs.
    public final int variant;
    /**
     * The same provider goes to every check on every invoke.
     */
    public final SafeWindowLayoutComponentProvider provider;

    public WindowProviderFunction(SafeWindowLayoutComponentProvider provider, int variant) {
        this.variant = variant;
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        // Every branch assigns result, so the single return after the switch boxes whichever check
        // ran.
        boolean result;
        switch (this.variant) {
            case 0:
                result = SafeWindowLayoutComponentProvider.c(this.provider);
                break;
            case 1:
                result = SafeWindowLayoutComponentProvider.d(this.provider);
                break;
            case 2:
                result = SafeWindowLayoutComponentProvider.g(this.provider);
                break;
            case 3:
                result = SafeWindowLayoutComponentProvider.e(this.provider);
                break;
            case 4:
                result = SafeWindowLayoutComponentProvider.a(this.provider);
                break;
            case 5:
                result = SafeWindowLayoutComponentProvider.b(this.provider);
                break;
            // Variant 6, and any number outside 0 to 5, runs this check.
            default:
                result = SafeWindowLayoutComponentProvider.f(this.provider);
                break;
        }
        return result;
    }
}
