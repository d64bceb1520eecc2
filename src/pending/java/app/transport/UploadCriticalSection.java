/*
 * Gives a SynchronizationGuard one of two critical sections over the same uploader and transport
 * context. Kind 0 runs Uploader.d and any other kind runs Uploader.a, and execute returns that
 * result to the guard.
 */
package app.transport;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploadCriticalSection implements SynchronizationGuard.CriticalSection {
    public final int kind;
    public final TransportContext context;
    public final Uploader uploader;

    public UploadCriticalSection(Uploader uploader, TransportContext transportContext, int i) {
        this.kind = i;
        this.uploader = uploader;
        this.context = transportContext;
    }

    @Override
    public final Object execute() {
        // The kind is fixed at construction, where it is passed last, so each instance runs the
        // same branch on every execute.
        switch (this.kind) {
            case 0:
                return Uploader.d(this.uploader, this.context);
            default:
                return Uploader.a(this.uploader, this.context);
        }
    }
}
