/*
 * Static wrappers that each forward one call or field write to an Android platform API: finding or
 * creating the notification channel under a fixed availability id, building a camera
 * OutputConfiguration, and setting color mode, preferred bitmap color space, unbuffered-I/O
 * detection and text justification. None keeps state, so they can be called in any order.
 */
package caltavia;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.hardware.camera2.params.OutputConfiguration;
import android.os.StrictMode;
import android.text.StaticLayout;
import android.util.Size;

public abstract class PlatformCompat {
   public static NotificationChannel findAvailabilityChannel(NotificationManager notificationManager) {
      // The id matches the one createAvailabilityChannel uses; the platform returns null when no
      // channel with that id exists, so callers must handle a missing channel.
      return notificationManager.getNotificationChannel("com.google.android.gms.availability");
   }

   // Importance 4 is a high-importance channel.
   public static NotificationChannel createAvailabilityChannel(String channelName) {
      return new NotificationChannel("com.google.android.gms.availability", channelName, 4);
   }

   public static OutputConfiguration createOutputConfiguration(Size surfaceSize, Class surfaceClass) {
      return new OutputConfiguration(surfaceSize, surfaceClass);
   }

   public static void setColorMode(Configuration configuration, int colorMode) {
      configuration.colorMode = colorMode;
   }

   public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
      options.inPreferredColorSpace = colorSpace;
   }

   public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
      builder.detectUnbufferedIo();
   }

   public static void setJustificationMode(StaticLayout.Builder builder, int justificationMode) {
      builder.setJustificationMode(justificationMode);
   }
}
