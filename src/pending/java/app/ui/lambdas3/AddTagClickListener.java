/*
 * Routes a view click to one of twelve handlers, spanning tag pickers, scanners, a profile name
 * dialog, subscriptions and store filter lists, all through a single class. Each instance captures
 * a receiver and two extra values as plain Objects. The integer selector decides how these are
 * cast and which static handler gets them along with the clicked view. Types are checked only at
 * click time, so a mismatch between selector and captured values shows up as a ClassCastException
 * when the user taps, not when the listener is built.
 */
package app.ui.lambdas3;

import android.app.AlertDialog;
import android.view.View;

import java.util.List;

import kotlin.jvm.functions.Function2;

import ua.com.garralor.barcodescanner.ui.scanner.ScannerFragment;
import ua.com.garralor.loyalty.ui.registration.card.scan.ScanCardNumberFragment;
import ua.com.garralor.planner.repo.Tag;
import ua.com.garralor.planner.repo.UserTag;
import ua.com.garralor.planner.ui.addtag.extend.tab.AdapterItemClickListener;
import ua.com.garralor.planner.ui.addtag.extend.tab.SystemTabItemViewHolder;
import ua.com.garralor.planner.ui.addtag.extend.tab.UserTabItemViewHolder;
import ua.com.garralor.planner.ui.addtag.scanner.AddTagWithScannerActivity;
import ua.com.garralor.planner.ui.addtag.simple.adapter.TagSimpleAdapterClickListener;
import ua.com.garralor.planner.ui.addtag.simple.adapter.TagSimpleViewHolder;
import ua.com.garralor.planner.ui.qrcode.scanner.QrScannerActivity;
import ua.com.garralor.profile.databinding.ProfileEditFullNameBinding;
import ua.com.garralor.profile.databinding.ProfileSubsItemBinding;
import ua.com.garralor.profile.ui.SubscriptionStatusModel;
import ua.com.garralor.profile.ui.common.EditFullNameDialogKt;
import ua.com.garralor.profile.ui.subscriptions.SubscriptionItemViewHolder;
import ua.com.garralor.stores.ui.locator.filters.CityFilterOptionModel;
import ua.com.garralor.stores.ui.locator.filters.FilterModel;
import ua.com.garralor.stores.ui.locator.filters.FilterOptionUiModel;
import ua.com.garralor.stores.ui.locator.filters.StoreTypeFilterOptionModel;
import ua.com.garralor.stores.ui.locator.filters.adapter.SelectedFilterOptionViewHolder;
import ua.com.garralor.stores.ui.locator.filters.adapter.city.CityFilterOptionViewHolder;
import ua.com.garralor.stores.ui.locator.filters.adapter.storeType.StoreTypeFilterOptionViewHolder;

public final class AddTagClickListener implements View.OnClickListener {
    public final int classId;
    /**
     * Its meaning depends on classId: usually the activity, fragment or view holder that owns the
     * handler, but a Function2 callback for selector 3.
     */
    public final Object receiver;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * No validation happens here; the values are stored as given and cast only when a click
     * arrives.
     */
    public AddTagClickListener(Object receiver, Object firstArg, Object secondArg, int classId) {
        this.classId = classId;
        this.receiver = receiver;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                // Selectors 0, 2, 4 and 8 share one shape: the owning screen plus two lists,
                // passed to that screen's own action-click handler.
                AddTagWithScannerActivity.onActionClick((AddTagWithScannerActivity) this.receiver, (List) this.firstArg, (List) this.secondArg, view);
                return;
            case 1:
                TagSimpleViewHolder.onTagClick((TagSimpleViewHolder) this.receiver, (TagSimpleAdapterClickListener) this.firstArg, (Tag) this.secondArg, view);
                return;
            case 2:
                ScannerFragment.onActionClick((ScannerFragment) this.receiver, (List) this.firstArg, (List) this.secondArg, view);
                return;
            case 3:
                // Here the receiver is a callback rather than a screen, and the second value is
                // the dialog that the save click belongs to.
                EditFullNameDialogKt.onSaveClick((Function2) this.receiver, (ProfileEditFullNameBinding) this.firstArg, (AlertDialog) this.secondArg, view);
                return;
            case 4:
                QrScannerActivity.onActionClick((QrScannerActivity) this.receiver, (List) this.firstArg, (List) this.secondArg, view);
                return;
            case 5:
                SubscriptionItemViewHolder.onSubscriptionClick((SubscriptionItemViewHolder) this.receiver, (SubscriptionStatusModel) this.firstArg, (ProfileSubsItemBinding) this.secondArg, view);
                return;
            case 6:
                SelectedFilterOptionViewHolder.onOptionClick((SelectedFilterOptionViewHolder) this.receiver, (FilterModel) this.firstArg, (FilterOptionUiModel) this.secondArg, view);
                return;
            case 7:
                // Selectors 7 and 9 pass a String as the first value, alongside the option model.
                CityFilterOptionViewHolder.onCityClick((CityFilterOptionViewHolder) this.receiver, (String) this.firstArg, (CityFilterOptionModel) this.secondArg, view);
                return;
            case 8:
                ScanCardNumberFragment.onActionClick((ScanCardNumberFragment) this.receiver, (List) this.firstArg, (List) this.secondArg, view);
                return;
            case 9:
                StoreTypeFilterOptionViewHolder.onStoreTypeClick((StoreTypeFilterOptionViewHolder) this.receiver, (String) this.firstArg, (StoreTypeFilterOptionModel) this.secondArg, view);
                return;
            case 10:
                SystemTabItemViewHolder.onTagClick((SystemTabItemViewHolder) this.receiver, (AdapterItemClickListener) this.firstArg, (Tag) this.secondArg, view);
                return;
            default:
                // Reached by 11 and by any unlisted selector, negative ones included. A stray
                // selector is therefore handled as a user-tag click and fails on the cast unless
                // the captured values happen to fit.
                UserTabItemViewHolder.onUserTagClick((UserTabItemViewHolder) this.receiver, (UserTabItemViewHolder.UserHolderClickListener) this.firstArg, (UserTag) this.secondArg, view);
                return;
        }
    }
}
