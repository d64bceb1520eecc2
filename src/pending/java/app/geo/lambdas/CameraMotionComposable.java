/*
 * Adapts a Compose restart callback, which receives a Composer and an int, into a static call on
 * CameraMotionState carrying the state and flags captured at construction.
 */
package app.geo.lambdas;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import ua.com.garralor.cloudservices.geo.CameraMotionState;

/**
 * Composable restart lambda for {@link CameraMotionState}; {@code kind} selects the target.
 */
public final class CameraMotionComposable
implements Function2 {
    public final int kind;
    public final CameraMotionState state;
    public final int flags;

    /**
     * The constructor takes flags before kind, so callers pass (state, flags, kind) while the
     * fields hold kind first; since both are int, swapping them still compiles.
     */
    public CameraMotionComposable(CameraMotionState cameraMotionState, int n, int n2) {
        this.kind = n2;
        this.state = cameraMotionState;
        this.flags = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        int intValue = (Integer)object2;
        return switch (this.kind) {
            case 0 -> CameraMotionState.restartLaunchEffectScope(this.state, this.flags, composer, intValue);
            default -> CameraMotionState.restartLaunchEffect(this.state, this.flags, composer, intValue);
        };
    }
}
