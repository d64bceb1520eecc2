/*
 * Defers one of five static calls until run time: a constructor captures four values and a kind,
 * and run casts the captured fields to the types that kind's target expects before passing them
 * on. The fields are only holders, so their names do not describe their contents. Which field
 * carries which value differs per kind, and both constructors must place values where the matching
 * branch reads them.
 */
package app.tasks;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.Configuration;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkGenerationalId;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;

import java.util.List;
import java.util.Map;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object realRunnable;
    public final Object runners;
    public final Object schedulers;
    public final Object state;

    /**
     * Fixes kind 4 and stores the values in the slots the default branch reads: the metadata in
     * schedulers, the text in runners, the map in state and the list in realRunnable.
     */
    public DispatchRunnable(UserMetadata userMetadata, String text, Map map, List list) {
        this.kind = 4;
        this.schedulers = userMetadata;
        this.runners = text;
        this.state = map;
        this.realRunnable = list;
    }

    @Override
    public final void run() {
        // Kinds 0 to 3 pick explicit targets; kind 4 and any other value fall to the default
        // branch.
        switch (this.kind) {
            case 0:
                Schedulers.b((List) this.realRunnable, (WorkGenerationalId) this.schedulers, (Configuration) this.runners, (WorkDatabase) this.state);
                return;
            case 1:
                DefaultSurfaceProcessor.c((DefaultSurfaceProcessor) this.realRunnable, (DynamicRange) this.schedulers, (Map) this.runners, (CallbackToFutureAdapter.Completer) this.state);
                return;
            case 2:
                DualSurfaceProcessor.h((DualSurfaceProcessor) this.realRunnable, (DynamicRange) this.schedulers, (Map) this.runners, (CallbackToFutureAdapter.Completer) this.state);
                return;
            case 3:
                DefaultScheduler.b((DefaultScheduler) this.realRunnable, (TransportContext) this.schedulers, (TransportScheduleCallback) this.runners, (EventInternal) this.state);
                return;
            default:
                UserMetadata.b((UserMetadata) this.schedulers, (String) this.runners, (Map) this.state, (List) this.realRunnable);
                return;
        }
    }

    /**
     * General form for kinds 0 to 3: values are stored in argument order, and their runtime types
     * must fit the casts in the chosen branch of run.
     */
    public DispatchRunnable(int i, Object obj, Object schedulersState, Object runners, Object state) {
        this.kind = i;
        this.realRunnable = obj;
        this.schedulers = schedulersState;
        this.runners = runners;
        this.state = state;
    }
}
