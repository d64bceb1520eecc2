/*
 * Holds the numeric id of the single raw resource ciam_ca, which can be opened as a stream through
 * the resources.
 */
package ua.com.garralor.common;

public abstract class R$raw {
  public static int ciam_ca = 2131886080;
}
