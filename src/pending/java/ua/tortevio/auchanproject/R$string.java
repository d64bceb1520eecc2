/*
 * String resource id for the app name, held as a static int.
 */
package ua.tortevio.auchanproject;

public abstract class R$string {
    public static int app_name = 2131951672;
}
