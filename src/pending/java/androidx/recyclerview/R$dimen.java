/*
 * Generated Android dimension resource IDs for fast-scroll sizing, resolved through Resources.
 */
package androidx.recyclerview;

public abstract class R$dimen {
    public static int fastscroll_default_thickness = 2131165333;
    public static int fastscroll_margin = 2131165334;
    public static int fastscroll_minimum_range = 2131165335;
}
