/*
 * Holds two drawable resource ids as public static ints.
 */
package ua.com.garralor.ciamfeedback;

public abstract class R$drawable {
    public static int ic_ciam_feedback = 0x7f080ec3;
    public static int ic_mobile_feedback = 0x7f080f0e;
}
