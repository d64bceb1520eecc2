/*
 * Defers one of three static InvalidationTracker calls on the held tracker until invoke runs. Mode
 * 0 and mode 1 each pick their own call, and any other value picks the third.
 */
package db.tracking;

import androidx.room.InvalidationTracker;

import kotlin.jvm.functions.Function0;

public final class TrackerInvoker implements Function0<Object> {

    public final InvalidationTracker tracker;
    public final int mode;

    public TrackerInvoker(InvalidationTracker tracker, int mode) {
        this.mode = mode;
        this.tracker = tracker;
    }

    @Override
    public Object invoke() {
        switch (this.mode) {
            case 0:
                return InvalidationTracker.c(this.tracker);
            case 1:
                return InvalidationTracker.a(this.tracker);
            default:
                return InvalidationTracker.b(this.tracker);
        }
    }
}
