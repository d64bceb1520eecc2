/*
 * A RetryPolicy that never retries: the timeout it reports is zero and each retry decision answers
 * NOT_RETRY, whatever execution state it is given.
 */
package app.camera3;

import androidx.camera.core.RetryPolicy;

public final class NoRetryPolicy implements RetryPolicy {
    @Override // androidx.camera.core.RetryPolicy
    public final long getTimeoutInMillis() {
        // Reading UNSET initializes CameraXDefaults, whose static block touches RetryPolicy.NEVER.
        int i = CameraXDefaults.UNSET;
        return 0L;
    }

    @Override // androidx.camera.core.RetryPolicy
    public final RetryPolicy.RetryConfig onRetryDecisionRequested(RetryPolicy.ExecutionState executionState) {
        int i = CameraXDefaults.UNSET;
        return RetryPolicy.RetryConfig.NOT_RETRY;
    }
}
