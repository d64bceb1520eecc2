/*
 * Adapts one AnalyticsDeferredProxy to three Crashlytics callback roles: event logging, breadcrumb
 * handler registration and deferred provider delivery. Each call is forwarded, together with the
 * proxy, to a static method on the proxy's class. The bridge keeps no state beyond the proxy, so
 * all three roles act on the same instance.
 */
package crashlytics.bridge;

import android.os.Bundle;

import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class DeferredAnalyticsBridge implements BreadcrumbSource, AnalyticsEventLogger, Deferred.DeferredHandler {
    public final AnalyticsDeferredProxy proxy;

    public DeferredAnalyticsBridge(AnalyticsDeferredProxy proxy) {
        this.proxy = proxy;
    }

    @Override
    public void logEvent(String name, Bundle params) {
        AnalyticsDeferredProxy.b(this.proxy, name, params);
    }

    @Override
    public void handle(Provider provider) {
        AnalyticsDeferredProxy.a(this.proxy, provider);
    }

    @Override
    public void registerBreadcrumbHandler(BreadcrumbHandler handler) {
        AnalyticsDeferredProxy.c(this.proxy, handler);
    }
}
