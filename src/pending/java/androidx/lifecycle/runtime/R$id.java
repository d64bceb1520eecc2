/*
 * Holds one generated Android id resource constant for this library.
 */
package androidx.lifecycle.runtime;

public abstract class R$id {
    public static int view_tree_lifecycle_owner = 2131363496;
}
