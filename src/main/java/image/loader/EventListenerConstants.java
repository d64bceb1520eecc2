/*
 * Holds a single integer constant, DEFAULT_VALUE, which the static initializer sets to zero.
 */
package image.loader;

import coil3.EventListener;

public abstract class EventListenerConstants {

    public static final int DEFAULT_VALUE;

    static {
        int defValue = 0;
        EventListener.Factory.Companion companion = EventListener.Factory.Companion;
        DEFAULT_VALUE = defValue;
    }
}
