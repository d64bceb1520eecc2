/*
 * Adapts a stored ListenableFuture to the CallbackToFutureAdapter.Resolver interface. When the
 * adapter hands over its completer, one of two Futures helpers links the future to that completer.
 */
package futures;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureResolver implements CallbackToFutureAdapter.Resolver {

    // Picks which Futures helper attaches the completer
    public final int selector;
    public final ListenableFuture future;

    public FutureResolver(ListenableFuture future, int selector) {
        this.selector = selector;
        this.future = future;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Whatever the chosen helper returns is returned unchanged. Selector 0 uses Futures.b, and
        // all other values use Futures.e.
        switch (selector) {
            case 0: return Futures.b(future, completer);
            default: return Futures.e(future, completer);
        }
    }
}
