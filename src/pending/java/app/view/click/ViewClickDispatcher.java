/*
 * Routes a View click to one of thirty handlers chosen by an integer kind, so one listener class
 * serves many screens. Each instance pairs a target with a kind. onClick casts target to the type
 * that kind expects and passes it, with the clicked view, to that type's static handler. Kinds 0
 * to 28 are matched explicitly, and every other value, negatives included, reaches the
 * SendMailFragment branch. Because target is an untyped Object, a wrong pairing compiles and fails
 * with ClassCastException only when the view is clicked.
 */
package app.view.click;

import android.view.View;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.about.ui.ContainerActivity;
import ua.com.garralor.auth.ui.passwordchange.CheckMailFragment;
import ua.com.garralor.auth.ui.passwordchange.PasswordFragment;
import ua.com.garralor.auth.ui.passwordchange.SendMailFragment;
import ua.com.garralor.barcodescanner.ui.onboarding.OnboardingFragment;
import ua.com.garralor.barcodescanner.ui.scanner.ScannerFragment;
import ua.com.garralor.ciamfeedback.ui.feedback.SuccessFragment;
import ua.com.garralor.common.extension.SnackbarKt;
import ua.com.garralor.discount.ui.filters.FiltersFragment;
import ua.com.garralor.discount.ui.settings.SettingsActivity;
import ua.com.garralor.welvinix.ui.error.empty.EmptyStateFragment;
import ua.com.garralor.welvinix.ui.error.failed.FailedLoadingStateFragment;
import ua.com.garralor.loyalty.ui.about.AboutLoyaltyProgramFragment;
import ua.com.garralor.loyalty.ui.barcode.LoyaltyCardBarcodeActivity;
import ua.com.garralor.loyalty.ui.card.CardFragment;
import ua.com.garralor.loyalty.ui.info.extended.unregistered.ExtendedLoyaltyInfoUnregisteredFragment;
import ua.com.garralor.valsarex.ui.address.form.AddressFormFragment;
import ua.com.garralor.valsarex.ui.address.list.AddressesFragment;
import ua.com.garralor.valsarex.ui.address.select.SelectAddressAdapter;
import ua.com.garralor.valsarex.ui.product.details.attributes.FoldableLayout;
import ua.com.garralor.valsarex.ui.search.SearchFragment;
import ua.com.garralor.planner.ui.addtag.scanner.AddTagWithScannerActivity;
import ua.com.garralor.planner.ui.list.PlannerListActivity;
import ua.com.garralor.planner.ui.list.adapter.BoughtHeaderViewHolder;
import ua.com.garralor.planner.ui.list.adapter.ItemClickListener;
import ua.com.garralor.profile.ui.edit.mail.confirm.ConfirmEditEmailActivity;
import ua.com.garralor.profile.ui.edit.phone.PhoneEnterFragment;
import ua.com.garralor.profile.ui.subscriptions.SubscriptionsActivity;
import ua.com.garralor.selfscan.ui.manual.ManualBarcodeEnterFragment;
import ua.com.garralor.selfscan.ui.qrcode.QrCodeScannerFragment;

public final class ViewClickDispatcher implements View.OnClickListener {
    // Selects which screen's click handler receives the event
    public final int kind;
    /**
     * Stored as given and cast only inside onClick. Depending on kind it is a fragment, an
     * activity, a view holder, a layout, a listener or a Function1.
     */
    public final Object target;

    /**
     * The target comes first and the kind second, the reverse of the field order, and nothing
     * checks that obj matches the type that i selects.
     */
    public ViewClickDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Every case returns right after its one call, so no case falls through into the next.
        switch (this.kind) {
            case 0:
                OnboardingFragment.b((OnboardingFragment) this.target, view);
                return;
            case 1:
                AddTagWithScannerActivity.s((AddTagWithScannerActivity) this.target, view);
                return;
            case 2:
                // Here target is a Function1 rather than a screen object.
                SnackbarKt.b((Function1) this.target, view);
                return;
            case 3:
                FiltersFragment.b((FiltersFragment) this.target, view);
                return;
            case 4:
                ScannerFragment.h((ScannerFragment) this.target, view);
                return;
            case 5:
                SettingsActivity.t((SettingsActivity) this.target, view);
                return;
            case 6:
                ContainerActivity.r((ContainerActivity) this.target, view);
                return;
            case 7:
                SearchFragment.e((SearchFragment) this.target, view);
                return;
            case 8:
                ManualBarcodeEnterFragment.b((ManualBarcodeEnterFragment) this.target, view);
                return;
            case 9:
                QrCodeScannerFragment.b((QrCodeScannerFragment) this.target, view);
                return;
            case 10:
                AboutLoyaltyProgramFragment.b((AboutLoyaltyProgramFragment) this.target, view);
                return;
            case 11:
                PlannerListActivity.y((PlannerListActivity) this.target, view);
                return;
            case 12:
                LoyaltyCardBarcodeActivity.s((LoyaltyCardBarcodeActivity) this.target, view);
                return;
            case 13:
                // The target is cast to ItemClickListener, not to BoughtHeaderViewHolder, even
                // though the handler is a static method of BoughtHeaderViewHolder.
                BoughtHeaderViewHolder.a((ItemClickListener) this.target, view);
                return;
            case 14:
                CardFragment.g((CardFragment) this.target, view);
                return;
            case 15:
                ConfirmEditEmailActivity.t((ConfirmEditEmailActivity) this.target, view);
                return;
            case 16:
                FoldableLayout.a((FoldableLayout) this.target, view);
                return;
            case 17:
                PhoneEnterFragment.b((PhoneEnterFragment) this.target, view);
                return;
            case 18:
                SuccessFragment.c((SuccessFragment) this.target, view);
                return;
            case 19:
                // Kinds 18 and 19 use two different SuccessFragment classes. This one is written
                // fully qualified because the imported name already refers to the ciamfeedback
                // class.
                ua.com.garralor.altanix.ui.feedback.SuccessFragment.c((ua.com.garralor.altanix.ui.feedback.SuccessFragment) this.target, view);
                return;
            case 20:
                AddressFormFragment.b((AddressFormFragment) this.target, view);
                return;
            case 21:
                EmptyStateFragment.b((EmptyStateFragment) this.target, view);
                return;
            case 22:
                ExtendedLoyaltyInfoUnregisteredFragment.b((ExtendedLoyaltyInfoUnregisteredFragment) this.target, view);
                return;
            case 23:
                AddressesFragment.b((AddressesFragment) this.target, view);
                return;
            case 24:
                FailedLoadingStateFragment.b((FailedLoadingStateFragment) this.target, view);
                return;
            case 25:
                // The target is a view holder nested in SelectAddressAdapter, so this dispatcher
                // serves list items as well as whole screens.
                SelectAddressAdapter.FooterViewHolder.a((SelectAddressAdapter.FooterViewHolder) this.target, view);
                return;
            case 26:
                SubscriptionsActivity.v((SubscriptionsActivity) this.target, view);
                return;
            case 27:
                CheckMailFragment.c((CheckMailFragment) this.target, view);
                return;
            case 28:
                PasswordFragment.b((PasswordFragment) this.target, view);
                return;
            // Catches kind 29 and any unexpected value, so a mistyped kind lands here and throws
            // ClassCastException unless target is a SendMailFragment.
            default:
                SendMailFragment.c((SendMailFragment) this.target, view);
                return;
        }
    }
}
