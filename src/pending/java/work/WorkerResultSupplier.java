/*
 * A no-argument Kotlin function that, when invoked, passes a stored Worker to one of two static
 * Worker helpers chosen by selector.
 */
package work;

import androidx.work.Worker;

import kotlin.jvm.functions.Function0;

public final class WorkerResultSupplier implements Function0 {

    public final int selector;
    public final Worker worker;

    public WorkerResultSupplier(Worker worker, int selector) {
        this.selector = selector;
        this.worker = worker;
    }

    @Override
    public final Object invoke() {
        // Selector 0 calls Worker.b, and any other value calls Worker.a.
        switch (selector) {
            case 0: return Worker.b(worker);
            default: return Worker.a(worker);
        }
    }
}
