/*
 * Chainable setters for a cart product model: a text id, the shown item and click handlers.
 */
package ua.com.garralor.selfscan.ui.cart;

import androidx.annotation.NonNull;

public interface CartProductEpoxyModelBuilder {

    CartProductEpoxyModelBuilder id_3(CharSequence id);

    CartProductEpoxyModelBuilder item(@NonNull CartProductUiModel item);

    CartProductEpoxyModelBuilder clicks(@NonNull CartProductClicks clicks);
}
