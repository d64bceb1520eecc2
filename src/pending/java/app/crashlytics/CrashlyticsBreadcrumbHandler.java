/*
 * Adapts a CrashlyticsCore to the BreadcrumbHandler interface, passing every breadcrumb string it
 * receives straight to the core's log.
 */
package app.crashlytics;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class CrashlyticsBreadcrumbHandler
    implements BreadcrumbHandler {

  public final CrashlyticsCore core;

  public CrashlyticsBreadcrumbHandler(CrashlyticsCore core) {
    this.core = core;
  }

  @Override
  public void handleBreadcrumb(String breadcrumb) {
    core.log(breadcrumb);
  }
}
