/*
 * Callable that runs one of two static operations on a captured worker wrapper: kind 0 selects
 * one, and any nonzero kind, not only 1, selects the other.
 */
package app.tasks;

import androidx.work.impl.WorkerWrapper;

import java.util.concurrent.Callable;

public final class WorkerCallable implements Callable {
    public final int kind;
    public final WorkerWrapper wrapper;

    public WorkerCallable(WorkerWrapper workerWrapper, int i) {
        this.kind = i;
        this.wrapper = workerWrapper;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        if (this.kind != 0) {
            Object returnValue = WorkerWrapper.a(this.wrapper);
            return returnValue;
        }
        Object result = WorkerWrapper.c(this.wrapper);
        return result;
    }
}
