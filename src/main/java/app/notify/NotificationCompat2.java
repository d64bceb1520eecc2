/*
 * Static wrappers that set or clear the NotificationManager's notification delegate and set a
 * View's system gesture exclusion areas. Setting uses a fixed package name; clearing passes null.
 */
package app.notify;

import android.app.NotificationManager;
import android.view.View;

import java.util.List;

public abstract class NotificationCompat2 {
    public static void setGmsNotificationDelegate(NotificationManager mgr) {
        mgr.setNotificationDelegate("com.google.android.gms");
    }

    public static void setGestureExclusionRects(List rects, View v) {
        v.setSystemGestureExclusionRects(rects);
    }

    public static void clearNotificationDelegate(NotificationManager mgr) {
        mgr.setNotificationDelegate(null);
    }
}
