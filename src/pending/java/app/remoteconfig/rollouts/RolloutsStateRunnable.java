/*
 * Runnable that hands a RolloutsState to one RolloutsStateSubscriber through a static of
 * RolloutsStateSubscriptionsHandler, with variant choosing the static: 0 calls b, and any other
 * value calls c.
 */
package app.remoteconfig.rollouts;

import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

public final class RolloutsStateRunnable implements Runnable {
    public final int variant;
    public final RolloutsStateSubscriber subscriber;
    public final RolloutsState state;

    /**
     * All fields are final and set once, so a queued instance delivers exactly the subscriber and
     * state captured here each time it runs.
     */
    public RolloutsStateRunnable(RolloutsStateSubscriber subscriber, RolloutsState state, int variant) {
        this.variant = variant;
        this.subscriber = subscriber;
        this.state = state;
    }

    @Override
    public final void run() {
        switch (variant) {
            case 0:
                RolloutsStateSubscriptionsHandler.b(subscriber, state);
                break;
            default:
                RolloutsStateSubscriptionsHandler.c(subscriber, state);
                break;
        }
    }
}
