/*
 * Static int fields named for the four layouts that the binding classes inflate.
 */
package ua.com.garralor.altanix;

public abstract class R$layout {
   public static int mf_container = 2131558612;
   public static int mf_create_feedback = 2131558613;
   public static int mf_dialog_rating = 2131558614;
   public static int mf_success = 2131558615;
}
