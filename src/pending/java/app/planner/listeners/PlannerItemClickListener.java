/*
 * Routes clicks on a planner list row to one of four view holder handlers, passing the captured
 * item menu listener, the row's view model and the clicked view. The selector is fixed at
 * construction, so each button gets its own instance.
 */
package app.planner.listeners;

import android.view.View;

import ua.com.garralor.planner.ui.main.adapter.ItemMenuClickListener;
import ua.com.garralor.planner.ui.main.adapter.PlannerGlobalAdapter;
import ua.com.garralor.planner.ui.main.adapter.PlannerGlobalListViewModel;

public final class PlannerItemClickListener implements View.OnClickListener {

    // Selects which view holder action the click is routed to.
    public final int kind;
    public final ItemMenuClickListener listener;
    public final PlannerGlobalListViewModel viewModel;

    public PlannerItemClickListener(ItemMenuClickListener listener, PlannerGlobalListViewModel viewModel, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 shares, 1 deletes and 2 edits; any other value, negatives included, notifies. The
        // handler receives the same listener, view model and view in every case.
        switch (this.kind) {
            case 0:
                PlannerGlobalAdapter.ViewHolder.onShareClick(this.listener, this.viewModel, view);
                return;
            case 1:
                PlannerGlobalAdapter.ViewHolder.onDeleteClick(this.listener, this.viewModel, view);
                return;
            case 2:
                PlannerGlobalAdapter.ViewHolder.onEditClick(this.listener, this.viewModel, view);
                return;
            default:
                PlannerGlobalAdapter.ViewHolder.onNotifyClick(this.listener, this.viewModel, view);
                return;
        }
    }
}
