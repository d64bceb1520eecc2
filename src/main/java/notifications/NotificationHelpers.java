/*
 * Static one-call wrappers over Android framework and java.nio APIs. Each method hands its
 * arguments to a single platform call and returns that call's result, if any. The class holds no
 * state, and because it is abstract it is not instantiated directly.
 */
package notifications;

import android.app.NotificationChannel;
import android.app.RemoteAction;
import android.app.job.JobInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.VibrationEffect;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

public abstract class NotificationHelpers {

    public static void setStorageNotLow(JobInfo.Builder builder, boolean state) {
        builder.setRequiresStorageNotLow(state);
    }

    /**
     * Setting these BitmapFactory.Options fields to null drops whatever value the field already
     * held, so a reused Options object does not carry it forward.
     */
    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    public static NotificationChannel createNotificationChannel(String id, String name) {
        return new NotificationChannel(id, name, 4);
    }

    /**
     * createOneShot takes a duration in milliseconds, so this is a single 250 ms vibration, and a
     * new effect object is built on each call.
     */
    public static VibrationEffect createOneShotVibration() {
        return VibrationEffect.createOneShot(250L, -1);
    }

    public static void setBatteryNotLow(JobInfo.Builder builder, boolean state) {
        builder.setRequiresBatteryNotLow(state);
    }

    public static void registerReceiverExported(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, 2);
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static void clipCanvasOutRect(Canvas canvas, RectF rect) {
        canvas.clipOutRect(rect);
    }

    /**
     * A non-null argument that is not a RemoteAction makes the cast throw ClassCastException,
     * while null passes without error.
     */
    public static void ignoreRemoteAction(Object action) {
        // Only casts; the result is not used
        RemoteAction remoteAction = (RemoteAction) action;
    }

    /**
     * Files.createDirectories also creates any missing parent directories and does not fail when
     * the directory already exists.
     */
    public static void createDirectories(Path path, FileAttribute[] attributes) throws IOException {
        Files.createDirectories(path, attributes);
    }
}
