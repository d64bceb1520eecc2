/*
 * Offers one static helper that delegates building a StringBuilder from a given text.
 */
package stringbuilders;

import app.ui.compose.ComposeUtils;

public abstract class StringBuilders {
    public static StringBuilder toBuilder(String text) {
        return ComposeUtils.newBuilderFrom(text);
    }
}
