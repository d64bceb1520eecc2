/*
 * Holds navigation graph ids, type byte 0x10, whose names match fields in R$layout.
 */
package ua.com.garralor.valsarex;

public abstract class R$navigation {
    public static int mc_container = 0x7f100001;
    public static int mc_main_page = 0x7f100002;
}
