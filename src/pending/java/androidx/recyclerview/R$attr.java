/*
 * Generated Android attribute resource ID constant for the RecyclerView style attribute.
 */
package androidx.recyclerview;

public abstract class R$attr {
    public static int recyclerViewStyle = 2130969533;
}
