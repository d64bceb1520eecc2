/*
 * Declares one static int per view id, twenty-four in all, with the same names as the R.id fields
 * that the binding classes pass to findChildViewById. The fields are not final, so any code can
 * reassign them, and a reader sees whatever value was last stored.
 */
package ua.com.garralor.altanix;

public abstract class R$id {
   public static int agreementTv = 2131361922;
   public static int appbar = 2131361949;
   public static int callCenterDialNumberBtn = 2131362107;
   public static int callCenterInfoEmailTv = 2131362108;
   public static int callCenterInfoPhoneTv = 2131362109;
   public static int callCenterInfoTitleTv = 2131362110;
   public static int callCenterSendMailBtn = 2131362111;
   public static int divider = 2131362349;
   public static int enterEmailEt = 2131362430;
   public static int enterEmailTil = 2131362431;
   public static int enterNameSurnameEt = 2131362432;
   public static int enterNameSurnameTil = 2131362433;
   public static int feedbackDescriptionTv = 2131362483;
   public static int messageEt = 2131362774;
   public static int messageTil = 2131362775;
   public static int messageTv = 2131362776;
   public static int negativeBtn = 2131362832;
   public static int onMainBtn = 2131362892;
   public static int positiveBtn = 2131362965;
   public static int processNextBtn = 2131362971;
   public static int ratingRb = 2131363036;
   public static int successIv = 2131363317;
   public static int successTitleTv = 2131363318;
   public static int titleTv = 2131363386;
}
