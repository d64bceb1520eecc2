/*
 * Serves two unrelated callbacks with one set of fields. When built from an Uploader, an Iterable,
 * a TransportContext and a long, execute passes them to Uploader.b while a SynchronizationGuard
 * runs the section. When built from two Strings, a long and StaticSessionData, handle passes them
 * with the provider to CrashlyticsNativeComponentDeferredProxy.a.
 */
package app.transport;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class CrashlyticsSessionHandler implements SynchronizationGuard.CriticalSection, Deferred.DeferredHandler {
    /**
     * The types held in these fields depend on the constructor used. execute works only after the
     * Uploader constructor and handle only after the String constructor; otherwise their casts
     * throw ClassCastException.
     */
    public final Object sessionId;
    public final Object sessionName;
    public final Object sessionData;
    public final long startedAt;

    public CrashlyticsSessionHandler(Uploader uploader, Iterable iterable, TransportContext transportContext, long j) {
        this.sessionId = uploader;
        this.sessionName = iterable;
        this.sessionData = transportContext;
        this.startedAt = j;
    }

    @Override
    public Object execute() {
        return Uploader.b((Uploader) this.sessionId, (Iterable) this.sessionName, (TransportContext) this.sessionData, this.startedAt);
    }

    @Override
    public void handle(Provider provider) {
        CrashlyticsNativeComponentDeferredProxy.a((String) this.sessionId, (String) this.sessionName, this.startedAt, (StaticSessionData) this.sessionData, provider);
    }

    public CrashlyticsSessionHandler(String str, String str2, long j, StaticSessionData staticSessionData) {
        this.sessionId = str;
        this.sessionName = str2;
        this.startedAt = j;
        this.sessionData = staticSessionData;
    }
}
