/*
 * Packs a source object, a broadcast receiver and a kind code into a no-argument Kotlin function.
 * Invoking it passes the pair to one of two static unregisterReceiver helpers, chosen by kind.
 */
package ua.com.garralor.common.sdk.datasource.local.devicestatus;

import android.content.BroadcastReceiver;

import kotlin.jvm.functions.Function0;

public final class EnabledFlowInvoker implements Function0 {
    public final Object source;
    public final BroadcastReceiver receiver;
    public final int kind;

    public EnabledFlowInvoker(Object source, BroadcastReceiver receiver, int kind) {
        this.kind = kind;
        this.source = source;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 takes the BluetoothImpl path. Any other value, such as 1 or -1, takes the
        // Location path. A source or receiver that does not match the chosen path's types throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return BluetoothImpl$isEnabledFlow$1.unregisterReceiver((BluetoothImpl) source, (BluetoothImpl$isEnabledFlow$1$receiver$1) receiver);
            default:
                return Location$isEnabledFlow$1.unregisterReceiver((Location) source, (Location$isEnabledFlow$1$receiver$1) receiver);
        }
    }
}
