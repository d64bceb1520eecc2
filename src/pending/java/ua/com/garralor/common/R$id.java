/*
 * Numeric ids that name views inside the shared layouts. These are the values that lookups such as
 * ViewBindings.findChildViewById or findViewById match against a view's id.
 */
package ua.com.garralor.common;

public abstract class R$id {
  /**
   * A lookup with one of these ids returns null when no view in the searched tree carries that id.
   * Callers must check for that case, as the binding classes do.
   */
  public static int appBar = 2131361945;

  public static int btn = 2131362096;

  public static int btnIcon = 2131362097;

  public static int btnText = 2131362098;

  public static int cartIconIv = 2131362128;

  public static int connectionErrorGuideline = 2131362256;

  public static int descTv = 2131362324;

  public static int dots = 2131362359;

  public static int errorDescTv = 2131362457;

  public static int errorImageIv = 2131362458;

  public static int errorRetryBtn = 2131362459;

  public static int errorTitleTv = 2131362460;

  public static int imageIv = 2131362603;

  public static int itemsCountTv = 2131362633;

  public static int loadingL = 2131362674;

  public static int messageTv = 2131362776;

  public static int negativeBtn = 2131362832;

  public static int nextStepBtn = 2131362853;

  public static int positiveBtn = 2131362965;

  public static int progressBar = 2131363010;

  /**
   * Only a number. The view it finds depends on which tree is searched, so the same id can match
   * different views in different layouts.
   */
  public static int root = 2131363084;

  public static int search = 2131363145;

  public static int sectioning_adapter_tag_key_view_viewholder = 2131363167;

  public static int settings = 2131363194;

  public static int skipAllBtn = 2131363218;

  public static int stepDesc = 2131363257;

  public static int stepTitle = 2131363258;

  public static int titleTv = 2131363386;

  public static int toolbar = 2131363435;

  public static int tutorialHighlighter = 2131363464;

  public static int tutorialTextGuideline = 2131363465;

  public static int view_on_click = 2131363490;

  public static int view_spanned = 2131363491;

  public static int view_text_watcher = 2131363492;

  public static int webview = 2131363505;
}
