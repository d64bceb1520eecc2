/*
 * Wraps one of three startup calls that each take a Context in a Runnable, so the call can be
 * handed to an executor or handler. The variant fixed at construction picks which call run() makes
 * with the stored context.
 */
package app.startup;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.profileinstaller.ProfileInstallerInitializer;

public final class ProfileInstallRunnable implements Runnable {
    public final int variant;
    public final Context context;

    public ProfileInstallRunnable(Context context, int i) {
        this.variant = i;
        this.context = context;
    }

    @Override
    public final void run() {
        int i = this.variant;
        Context context = this.context;
        switch (i) {
            case 0:
                ProfileInstallerInitializer.b(context);
                break;
            case 1:
                ProfileInstallerInitializer.a(context);
                break;
            // Any variant other than 0 or 1, negatives included, lands here.
            default:
                AppCompatDelegate.a(context);
                break;
        }
    }
}
