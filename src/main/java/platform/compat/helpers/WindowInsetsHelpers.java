/*
 * Thin static wrappers over WindowInsets.Builder, View, Context and SSLSockets calls. A builder is
 * made empty or copied from existing insets, and each apply method sets one inset category on it.
 * The remaining methods switch off force-dark on a view, bind a service whose connection callbacks
 * run on a given executor, and turn on TLS session tickets for a socket.
 */
package platform.compat.helpers;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Insets;
import android.net.ssl.SSLSockets;
import android.view.View;
import android.view.WindowInsets;

import java.util.concurrent.Executor;

import javax.net.ssl.SSLSocket;

public abstract class WindowInsetsHelpers {

    /**
     * The copy starts with every inset category of the given insets, so only the categories
     * applied afterwards differ from the source.
     */
    public static WindowInsets.Builder newWindowInsetsBuilderFrom(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }

    public static void applyStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static WindowInsets.Builder newWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static void applyTappableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static void applyMandatoryGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void applySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void applySystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void disableForceDark(View view) {
        view.setForceDarkAllowed(false);
    }

    public static boolean bindServiceWithExecutor(
            Context ctx,
            Intent intent,
            ServiceConnection connection,
            int flags,
            Executor execute
    ) {
        // The argument order differs from the wrapper's, because the platform overload takes flags
        // and the executor before the connection.
        return ctx.bindService(intent, flags, execute, connection);
    }

    public static void enableSessionTickets(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }
}
