/*
 * Holds one constant, INITIAL_STATE, fixed at 0 in the static initializer.
 */
package ui.owner.defaults;

import androidx.compose.ui.node.Owner;

public abstract class OwnerDefaults {

    public static final int INITIAL_STATE;

    static {
        INITIAL_STATE = 0;
        Owner.Companion companion = Owner.Companion;
    }
}
