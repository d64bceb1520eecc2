/*
 * Supplies a CallbackToFutureAdapter resolver bound to one DeferrableSurface. When the adapter
 * attaches its completer, the mode picks whether DeferrableSurface.a or b receives the surface and
 * completer, and that call's result is returned to the adapter.
 */
package app.dispatch;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class DeferrableSurfaceResolver implements CallbackToFutureAdapter.Resolver {

    public final int mode;
    public final DeferrableSurface surface;

    public DeferrableSurfaceResolver(DeferrableSurface deferrableSurface, int i) {
        this.mode = i;
        this.surface = deferrableSurface;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        DeferrableSurface deferrableSurface = this.surface;
        switch (this.mode) {
            case 0:
                return DeferrableSurface.a(deferrableSurface, completer);
            // Any mode other than 0 selects b.
            default:
                return DeferrableSurface.b(deferrableSurface, completer);
        }
    }
}
