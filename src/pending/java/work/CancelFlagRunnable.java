/*
 * A Runnable holding one shared AtomicBoolean. When run, it passes that flag to a
 * ListenableFutureKt or WorkerKt helper chosen by selector.
 */
package work;

import androidx.work.ListenableFutureKt;
import androidx.work.WorkerKt;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CancelFlagRunnable implements Runnable {

    public final AtomicBoolean flag;
    public final int selector;

    public CancelFlagRunnable(AtomicBoolean flag, int selector) {
        this.selector = selector;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // Selector 0 goes to ListenableFutureKt.c, and any other value goes to WorkerKt.b.
        switch (selector) {
            case 0: ListenableFutureKt.c(flag); break;
            default: WorkerKt.b(flag); break;
        }
    }
}
