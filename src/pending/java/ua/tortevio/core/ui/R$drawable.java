/*
 * Drawable resource ids for the shared UI module, one static int each.
 */
package ua.tortevio.core.ui;

public abstract class R$drawable {
    public static int cu_arrow_down = 2131234439;

    public static int cu_arrow_up = 2131234440;

    public static int cu_connection_error = 2131234441;
}
