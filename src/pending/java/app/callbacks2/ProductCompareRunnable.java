/*
 * Packs one of two page-selection restore steps for ProductCompareFragment into a Runnable, so the
 * step can be posted and run later. The index given at construction picks which step runs.
 */
package app.callbacks2;

import ua.com.garralor.valsarex.ui.product.compare.ProductCompareFragment;
import ua.com.garralor.valsarex.ui.product.compare.ProductCompareFragment$setUpView$6;
import ua.com.garralor.valsarex.ui.product.compare.ProductCompareFragment$setUpView$8;

public final class ProductCompareRunnable implements Runnable
{
    public final int index;
    public final ProductCompareFragment fragment;

    public ProductCompareRunnable(final ProductCompareFragment fragment, final int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Index 0 restores the first page through ProductCompareFragment$setUpView$6; every other
        // index restores the second page through ProductCompareFragment$setUpView$8.
        switch (this.index) {
            default: {
                ProductCompareFragment$setUpView$8.restoreSecondPageSelection(fragment);
                return;
            }
            case 0: {
                ProductCompareFragment$setUpView$6.restoreFirstPageSelection(fragment);
            }
        }
    }
}
