/*
 * Sends a broadcast through the given context with no receiver permission, passing the bundle as
 * the broadcast options.
 */
package app.broadcast;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public abstract class BroadcastSender {
    public static void sendBroadcastWithOptions(Context context, Intent intent, Bundle bundle) {
        context.sendBroadcast(intent, null, bundle);
    }
}
