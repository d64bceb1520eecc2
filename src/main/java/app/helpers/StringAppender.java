/*
 * Appends a fragment and a suffix to the builder and returns its full text.
 */
package app.helpers;

import androidx.fragment.app.Fragment;

public abstract class StringAppender {
    public static String appendFragment(StringBuilder sb, Fragment fragment, String str) {
        sb.append(fragment);
        sb.append(str);
        return sb.toString();
    }
}
