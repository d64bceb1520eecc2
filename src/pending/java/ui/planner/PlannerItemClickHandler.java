/*
 * Turns a view holder click into a one-argument function over the clicked View. It passes the
 * captured listener and item model to one of four static ItemListBaseViewHolder handlers, picked
 * by variant.
 */
package ui.planner;

import android.view.View;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.planner.ui.list.adapter.ItemHolderClickListener;
import ua.com.garralor.planner.ui.list.adapter.ItemListBaseViewHolder;
import ua.com.garralor.planner.ui.list.adapter.PlannerItemViewModel;

public final class PlannerItemClickHandler implements Function1 {
    // Selects which view holder click handler is called.
    public final int variant;
    public final ItemHolderClickListener listener;
    public final PlannerItemViewModel model;

    /**
     * The constructor takes the model first and the listener last, while every handler call in
     * invoke passes the listener before the model.
     */
    public PlannerItemClickHandler(PlannerItemViewModel model, int variant, ItemHolderClickListener listener) {
        this.variant = variant;
        this.listener = listener;
        this.model = model;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return ItemListBaseViewHolder.binBlock(this.listener, this.model, (View) obj);
            case 1:
                return ItemListBaseViewHolder.localCheck(this.listener, this.model, (View) obj);
            case 2:
                return ItemListBaseViewHolder.fromNumber(this.listener, this.model, (View) obj);
            // Any variant outside 0 to 2 lands here. The argument must be a View or null;
            // otherwise the cast throws.
            default:
                return ItemListBaseViewHolder.localsend(this.listener, this.model, (View) obj);
        }
    }
}
