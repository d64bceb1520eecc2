/*
 * Holds a single generated Android resource ID for an id resource.
 */
package androidx.compose.foundation;

public abstract class R$id {
    public static int compose_prefetch_scheduler = 2131362229;
}
