/*
 * Holds int view ids for the auth package as static fields, with the same names the auth bindings
 * pass to findChildViewById. Each field is zero until the static initializer runs, which happens
 * once, when the class is first initialized and before any field read completes.
 */
package ua.com.garralor.auth;

/**
 * The class is abstract and has only static members, so it is never instantiated.
 */
public abstract class R$id {
  public static int ciamLargePb;

  public static int error;

  public static int loading;

  public static int newPassAgainEt;

  public static int newPassAgainLayout;

  public static int newPassEt;

  public static int newPassLayout;

  public static int newPassSaveBtn;

  public static int oldPassEt;

  public static int oldPassLayout;

  public static int recoveryAppbar;

  public static int recoveryToolbar;

  public static int restoreContentLayout;

  public static int restoreMailDesc;

  public static int restoreMailIntentBtn;

  public static int restoreMailIv;

  public static int restoreMailTitle;

  public static int sendMailActionBtn;

  public static int sendMailDesc;

  public static int sendMailEt;

  public static int sendMailLayout;

  public static int webView;

  static {
    // The assignment order differs from the declaration order, which has no effect because no
    // value depends on another. Each id must stay distinct, or findChildViewById could return a
    // view with the same id in place of the intended one.
    error = 2131362456;
    loading = 2131362672;
    webView = 2131363504;
    ciamLargePb = 2131362179;
    oldPassLayout = 2131362888;
    oldPassEt = 2131362887;
    newPassSaveBtn = 2131362847;
    newPassLayout = 2131362846;
    newPassEt = 2131362845;
    newPassAgainLayout = 2131362844;
    newPassAgainEt = 2131362843;
    recoveryToolbar = 2131363042;
    recoveryAppbar = 2131363041;
    sendMailEt = 2131363189;
    sendMailLayout = 2131363190;
    sendMailDesc = 2131363188;
    sendMailActionBtn = 2131363187;
    restoreContentLayout = 2131363067;
    restoreMailIntentBtn = 2131363069;
    restoreMailDesc = 2131363068;
    restoreMailTitle = 2131363071;
    restoreMailIv = 2131363070;
  }
}
