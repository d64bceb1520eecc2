/*
 * String resource ids for the shared UI module's no-internet error title, its description and the
 * retry text.
 */
package ua.tortevio.core.ui;

public abstract class R$string {
    public static int cu_error_no_internet_desc = 2131951852;

    public static int cu_error_no_internet_title = 2131951853;

    public static int cu_error_retry = 2131951854;
}
