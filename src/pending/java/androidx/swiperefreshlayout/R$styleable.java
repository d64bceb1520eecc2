/*
 * Generated styleable attribute arrays, each passed to obtainStyledAttributes to read a view's or
 * resource's attributes in one call.
 */
package androidx.swiperefreshlayout;

public abstract class R$styleable {
    public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968627, 2130969203};
    public static int[] FontFamily = {2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100};
    public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969091, 2130969101, 2130969102, 2130969103, 2130969830};
    public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static int[] GradientColorItem = {16843173, 16844052};
    public static int[] SwipeRefreshLayout = {2130969655};
    /**
     * Left unassigned, so it is 0, the index of the only entry in the SwipeRefreshLayout array.
     */
    public static int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor;
}
