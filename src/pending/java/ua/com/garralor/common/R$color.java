/*
 * Numeric ids of shared colour resources. An int here names a colour entry and is not a colour
 * value itself.
 */
package ua.com.garralor.common;

public abstract class R$color {
  /**
   * Each id must be resolved through the app's resources, for example with ContextCompat.getColor,
   * before it is used as a colour; passing the raw id where a colour is expected gives a
   * meaningless colour.
   */
  public static int barcode_reticle_background = 2131099687;

  public static int barcode_reticle_stroke = 2131099688;

  public static int black_opacity_80 = 2131099689;

  public static int colorUnchecked = 2131099722;

  public static int common_primary_button_text = 2131099735;

  public static int concrete = 2131099737;

  public static int dark = 2131099738;

  public static int extrasoft = 2131099797;

  public static int green = 2131099802;

  public static int linen = 2131099808;

  public static int medium = 2131100238;

  public static int mojo = 2131100241;

  public static int mojo_dark = 2131100242;

  public static int red = 2131100317;

  public static int semilight = 2131100327;

  public static int soft = 2131100329;

  public static int strong = 2131100330;

  public static int tall_poppy = 2131100337;

  public static int true_black = 2131100343;

  public static int white = 2131100361;
}
