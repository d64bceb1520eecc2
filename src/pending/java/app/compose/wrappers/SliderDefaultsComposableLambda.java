/*
 * Holds the argument set for a SliderDefaults call. When invoked as a Function2 with a Composer
 * and an Integer, it forwards that set to SliderDefaults.l for kind 0 or to SliderDefaults.g for
 * other kinds. Only state changes type between the two: kind 0 casts it to SliderState, the others
 * to RangeSliderState. The track and thumb functions, colours, both fractions and both flag
 * integers go to either target unchanged.
 */
package app.compose.wrappers;

import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SliderDefaultsComposableLambda implements Function2 {
    // Selects which of the shared call sites this instance forwards to.
    public final int kind;
    public final SliderColors colors;
    public final float endFraction;
    public final int changedFlags;
    public final int defaultFlags;
    public final boolean enabled;
    public final Modifier modifier;
    /**
     * startFraction comes before endFraction both here and in the forwarded call, so swapping them
     * at construction swaps them downstream too.
     */
    public final float startFraction;
    public final Function2 track;
    public final Function3 thumb;
    // A SliderState for kind 0, a RangeSliderState otherwise.
    public final Object state;
    public final SliderDefaults defaults;

    /**
     * The SliderDefaults instance is not used as a receiver; both branches pass it as the first
     * argument to the static target.
     */
    public SliderDefaultsComposableLambda(SliderDefaults defaults, Object state, Modifier modifier, boolean enabled, SliderColors colors, Function2 track, Function3 thumb, float startFraction, float endFraction, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.defaults = defaults;
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.track = track;
        this.thumb = thumb;
        this.startFraction = startFraction;
        this.endFraction = endFraction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return SliderDefaults.l(this.defaults, (SliderState) this.state, this.modifier, this.enabled, this.colors, this.track, this.thumb, this.startFraction, this.endFraction, this.changedFlags, this.defaultFlags, (Composer) composer, (Integer) changed);
            default:
                return SliderDefaults.g(this.defaults, (RangeSliderState) this.state, this.modifier, this.enabled, this.colors, this.track, this.thumb, this.startFraction, this.endFraction, this.changedFlags, this.defaultFlags, (Composer) composer, (Integer) changed);
        }
    }
}
