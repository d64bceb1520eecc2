/*
 * Delegates string hash combining to ComposeHelpers.hashString, passing hash and multiplier first.
 */
package app.helpers;

import app.text.ComposeHelpers;

public abstract class HashCombiner {
    public static int combineString(String str, int hash, int multiplier) {
        return ComposeHelpers.hashString(hash, multiplier, str);
    }
}
