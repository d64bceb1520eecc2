/*
 * Wraps a deferred call to RemoteConfigUpdateTracker as a Kotlin Function0. The constructor stores
 * an activity, a tracker and an action code, and invoke later forwards the first two to one of two
 * static methods, returning that method's result unchanged.
 */
package app.remoteconfig.lambdas;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.remoteconfig.service.RemoteConfigUpdateTracker;

// Closes or restarts the app after a remote config update, chosen by action.
public final class RemoteConfigTrackerThunk implements Function0 {
    public final int action;
    public final Activity activity;
    public final RemoteConfigUpdateTracker tracker;

    public RemoteConfigTrackerThunk(Activity activity, RemoteConfigUpdateTracker remoteConfigUpdateTracker, int action) {
        this.action = action;
        this.activity = activity;
        this.tracker = remoteConfigUpdateTracker;
    }

    @Override
    public final Object invoke() {
        // Action 0 picks closeApp; every other value, such as 1 or -5, falls through to
        // restartApp.
        switch (this.action) {
            case 0:
                return RemoteConfigUpdateTracker.closeApp(this.activity, this.tracker);
            default:
                return RemoteConfigUpdateTracker.restartApp(this.activity, this.tracker);
        }
    }
}
