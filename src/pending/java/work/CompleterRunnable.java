/*
 * A Runnable that holds a shared AtomicBoolean, a future completer and a no-argument block. When
 * run, it passes all three to one helper picked by selector, either from ListenableFutureKt or
 * from WorkerKt.
 */
package work;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableFutureKt;
import androidx.work.WorkerKt;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class CompleterRunnable implements Runnable {

    public final AtomicBoolean flag;

    public final CallbackToFutureAdapter.Completer completer;

    public final Function0 block;

    public final int selector;

    /**
     * The three references are stored as given, so the flag is shared with whoever else holds it,
     * and changes to it are seen by the helper when run executes.
     */
    public CompleterRunnable(AtomicBoolean flag, CallbackToFutureAdapter.Completer completer, Function0 block, int selector) {
        this.selector = selector;
        this.flag = flag;
        this.completer = completer;
        this.block = block;
    }

    @Override
    public final void run() {
        // Selector 0 uses ListenableFutureKt.a, and every other value uses WorkerKt.a, with the
        // arguments in the same order.
        switch (selector) {
            case 0: ListenableFutureKt.a(flag, completer, block); break;
            default: WorkerKt.a(flag, completer, block); break;
        }
    }
}
