/*
 * Holds the numeric resource id for the cs_cluster_item layout as a static, non-final int.
 */
package ua.com.garralor.cloudservices;

public abstract class R$layout {
  public static int cs_cluster_item = 2131558478;
}
