/*
 * A single integer identifier for a drawable resource of the catalog package.
 */
package ua.com.garralor.discount.catalog;

public abstract class R$drawable {
  public static int cds_no_catalogs = 2131234399;
}
