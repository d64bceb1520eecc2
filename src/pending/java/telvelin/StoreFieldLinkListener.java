/*
 * Forwards a link tap in Compose text to StoreFieldKt.onStoreLinkClick. The handler receives both
 * the store field model captured at construction and the tapped link annotation.
 */
package telvelin;

import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;

import ua.com.garralor.main.ui.page.home.StoreFieldKt;
import ua.com.garralor.main.ui.page.home.StoreFieldModel;

public final class StoreFieldLinkListener implements LinkInteractionListener {
    public final StoreFieldModel model;

    public StoreFieldLinkListener(StoreFieldModel storeFieldModel) {
        model = storeFieldModel;
    }

    @Override
    public final void onClick(LinkAnnotation linkAnnotation) {
        StoreFieldKt.onStoreLinkClick(model, linkAnnotation);
    }
}
