/*
 * Holds a zero int. Initializing this class also reads WindowInfoTracker's companion field, which
 * forces WindowInfoTracker to initialize first.
 */
package app.window;

import androidx.window.layout.WindowInfoTracker;

public abstract class WindowInfoHolder {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        WindowInfoTracker.Companion companion = WindowInfoTracker.Companion_2;
    }
}
