package app.tasks;

import androidx.work.impl.StartStopTokens;

public abstract class TokenHolder {
    public static final int INIT;

    static {
        INIT = 0;
        // Touching the companion makes sure StartStopTokens is initialized first.
        StartStopTokens.Companion companion = StartStopTokens.Companion;
    }
}
