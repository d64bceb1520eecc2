/*
 * Implements OnReceiveContentViewBehavior by passing each received payload to ViewCompat.a and
 * returning what it returns.
 */
package ui.viewcompat;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;
import androidx.core.view.ViewCompat;

public final class ViewContentReceiver implements OnReceiveContentViewBehavior {

    @Override
    public ContentInfoCompat onReceiveContent(ContentInfoCompat payload) {
        return ViewCompat.a(payload);
    }
}
