/*
 * Integer ids for the nine views that the two welcome bindings look up; the values run
 * consecutively in the alphabetical order of the field names, and the fields are static but not
 * final.
 */
package ua.com.garralor.welcome;

public abstract class R$id {
    public static int welcomeActionsBtn = 2131363506;
    public static int welcomeContainer = 2131363507;
    public static int welcomeDescTv = 2131363508;
    public static int welcomeDotTabLayout = 2131363509;
    public static int welcomeKnowBtn = 2131363510;
    public static int welcomeLogoIv = 2131363511;
    public static int welcomeOnboardingContainer = 2131363512;
    public static int welcomeTitleTv = 2131363513;
    public static int welcomeViewPager = 2131363514;
}
