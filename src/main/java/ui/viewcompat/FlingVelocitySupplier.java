/*
 * Supplies a fling velocity from a held ViewConfiguration. Each get call reads the current scaled
 * value again and boxes it to Integer.
 */
package ui.viewcompat;

import android.view.ViewConfiguration;

import androidx.core.util.Supplier;

public final class FlingVelocitySupplier implements Supplier<Integer> {

    public final ViewConfiguration configuration;

    public FlingVelocitySupplier(ViewConfiguration configuration, int mode) {
        this.mode = mode;
        this.configuration = configuration;
    }

    @Override
    public Integer get() {
        // Mode 0 yields the maximum, so new FlingVelocitySupplier(config, 1).get() returns the
        // minimum.
        if (this.mode == 0) {
            return this.configuration.getScaledMaximumFlingVelocity();

        } else {
            return this.configuration.getScaledMinimumFlingVelocity();
        }
    }

    // 0 supplies the maximum fling velocity, any other value the minimum
    public final int mode;
}
