/*
 * Delegates list hash combining to ComposeHelpers.hashList, passing arguments in the same order.
 */
package app.helpers;

import app.text.ComposeHelpers;

import java.util.List;

public abstract class HashCombiner2 {
    public static int combineList(List list, int hash, int multiplier) {
        return ComposeHelpers.hashList(list, hash, multiplier);
    }
}
