/*
 * Runnable that, when run, passes a stored CrashlyticsCore and SettingsProvider to one of two
 * static CrashlyticsCore methods, selected by the kind fixed at construction.
 */
package app.crashlytics;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

public final class CrashlyticsCoreTask
    implements Runnable {

  public final int kind;
  public final CrashlyticsCore core;

  public final SettingsProvider settings;

  public CrashlyticsCoreTask(CrashlyticsCore core, SettingsProvider settings, int kind) {
    this.kind = kind;
    this.core = core;
    this.settings = settings;
  }

  @Override
  public final void run() {
    // Kind 0 calls f; every other kind, negative included, calls d.
    switch (kind) {
      case 0:
        CrashlyticsCore.f(this.core, this.settings);

        break;
      default:
        CrashlyticsCore.d(this.core, this.settings);
        break;
    }
  }
}
