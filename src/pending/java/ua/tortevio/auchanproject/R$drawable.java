/*
 * Drawable resource id for the launcher icon, held as a static int.
 */
package ua.tortevio.auchanproject;

public abstract class R$drawable {
    public static int ic_launcher = 2131234553;
}
