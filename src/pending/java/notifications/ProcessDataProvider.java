/*
 * A no-argument Kotlin function that, when invoked, asks a stored ProcessDataManagerImpl for a
 * value through one of two static helpers chosen by selector.
 */
package notifications;

import com.google.firebase.sessions.ProcessDataManagerImpl;

import kotlin.jvm.functions.Function0;

public final class ProcessDataProvider implements Function0 {

    public final int selector;
    public final ProcessDataManagerImpl impl;

    public ProcessDataProvider(ProcessDataManagerImpl impl, int selector) {
        this.selector = selector;
        this.impl = impl;
    }

    @Override
    public final Object invoke() {
        // Selector 0 calls ProcessDataManagerImpl.b, and any other value calls
        // ProcessDataManagerImpl.a, both with the same stored instance.
        switch (selector) {
            case 0: return ProcessDataManagerImpl.b(impl);
            default: return ProcessDataManagerImpl.a(impl);
        }
    }
}
