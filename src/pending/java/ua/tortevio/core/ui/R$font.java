/*
 * Font resource ids for the shared UI module: six static int fields, where each of the three base
 * names also has an _italic counterpart.
 */
package ua.tortevio.core.ui;

public abstract class R$font {
    public static int alt_black = 2131296256;

    public static int alt_black_italic = 2131296257;

    public static int alt_book = 2131296258;

    public static int alt_book_italic = 2131296259;

    public static int alt_medium = 2131296260;

    public static int alt_medium_italic = 2131296261;
}
