/*
 * Holds view ids for the main module. Each field name matches an id that the two binding classes
 * look up. The values are not contiguous, so no id can be derived from another by an offset.
 */
package ua.com.garralor.main;

public abstract class R$id {
    public static int appBar = 2131361945;
    public static int loyaltyL = 2131362697;
    public static int menu = 2131362768;
    public static int openUp = 2131362894;
    public static int profileL = 2131363008;
    public static int profileRefreshL = 2131363009;
    public static int swipeRefreshLayout = 2131363324;
    public static int tabBar = 2131363326;
    public static int viewPager = 2131363483;
}
