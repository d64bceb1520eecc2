/*
 * Packs thirty no-argument operations into one Function0 object. Each instance stores a receiver
 * and an integer index, and invoke() uses the index to pick which static method gets the receiver
 * and what value comes back. The receiver is held as Object and cast to the type the chosen case
 * expects only when invoke() runs. A mismatched receiver and index are therefore accepted at
 * construction and fail later with a ClassCastException. Both fields are final and set once, so an
 * instance always performs the same call, however many times it is invoked.
 */
package app.dispatch.bound;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.datastore.core.FileStorage;
import androidx.room.coroutines.PassthroughConnectionPool;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;

import coil3.decode.BitmapFactoryDecoder;

import java.io.File;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.auth.ui.ciam.CiamOnlyActivity;
import ua.com.garralor.auth.ui.ciam.CiamOnlyViewModel;
import ua.com.garralor.auth.ui.ciam.resetpassword.CiamResetPasswordActivity;
import ua.com.garralor.ciamfeedback.ui.feedback.FeedbackFragment;
import ua.com.garralor.ciamfeedback.ui.feedback.SuccessFragment;
import ua.com.garralor.ciamfeedback.ui.subcategory.SubCategoriesFragment;
import ua.com.garralor.discount.catalog.di.CatalogDiscountsDiResolver;
import ua.com.garralor.welvinix.ui.error.empty.EmptyStateFragment;
import ua.com.garralor.loyalty.ui.pin.SetPinFragment;
import ua.com.garralor.valsarex.repo.address.remote.AddressRemoteStorage;
import ua.com.garralor.valsarex.repo.gpay.remote.GooglePayRemoteStorage;
import ua.com.garralor.valsarex.ui.address.add.AddAddressFragment;
import ua.com.garralor.valsarex.ui.address.edit.EditAddressFragment;
import ua.com.garralor.valsarex.ui.address.list.AddressesFragment;
import ua.com.garralor.valsarex.ui.container.ContainerActivity;
import ua.com.garralor.valsarex.ui.product.details.attributes.ProductAttributesFragment;
import ua.com.garralor.valsarex.ui.product.details.bundle.ProductBundleOptionsViewModel;
import ua.com.garralor.planner.ui.qrcode.scanner.QrScannerActivity;
import ua.com.garralor.planner.ui.reminder.ReminderActivity;
import ua.com.garralor.profile.ui.edit.phone.PhoneEditActivity;
import ua.com.garralor.profile.ui.personal.PersonalActivity;
import ua.com.garralor.profile.ui.personal.base.PersonalBaseFragment;
import ua.com.garralor.profile.ui.personal.contacts.ProfileContactsContainerFragment;
import ua.com.garralor.profile.ui.settings.SettingsActivity;
import ua.com.garralor.stores.repo.remote.RemoteStorage;

public final class BoundDispatcher implements Function0 {
    /**
     * Selects the branch in invoke(). Values 0 through 28 have their own case, and every other
     * value, negative or larger, falls through to the default branch.
     */
    public final int index;
    /**
     * Typed only as Object. Its real type must match what the case chosen by index casts it to,
     * for example an AddAddressFragment when index is 0.
     */
    public final Object receiver;

    /**
     * Takes the receiver first and the index second. Nothing is validated here, so an out-of-range
     * index or a wrong receiver type only shows up when invoke() runs.
     */
    public BoundDispatcher(Object receiver, int index) {
        this.index = index;
        this.receiver = receiver;
    }

    // Calls the no-argument lambda body selected by index, bound to the captured receiver.
    @Override
    public final Object invoke() {

        // Each branch casts receiver and returns whatever the static call produces, so the type of
        // the returned Object depends entirely on the index.
        switch (index) {
            case 0:
                // Most branches, like this one, forward the receiver to a createParameters method
                // on the receiver's own class.
                return AddAddressFragment.createParameters((AddAddressFragment)receiver);
            case 1:
                return ProductAttributesFragment.createParameters((ProductAttributesFragment)receiver);
            case 2:
                return PhoneEditActivity.createParameters((PhoneEditActivity)receiver);
            case 3:
                return PassthroughConnectionPool.a((PassthroughConnectionPool)receiver);
            case 4:
                return FeedbackFragment.createParameters((FeedbackFragment)receiver);
            case 5:
                return SuccessFragment.createParameters((SuccessFragment)receiver);
            case 6:
                return EditAddressFragment.createParameters((EditAddressFragment)receiver);
            case 7:
                return ProductBundleOptionsViewModel.createInitialState((ProductBundleOptionsViewModel)receiver);
            case 8:
                return ua.com.garralor.altanix.ui.feedback.SuccessFragment.createParameters((ua.com.garralor.altanix.ui.feedback.SuccessFragment)receiver);
            case 9:
                // The receiver here is a CoordinatorLayout.LayoutParams, not an instance of the
                // class that owns the method, so index 9 must be paired with layout params.
                return PersonalActivity.resolveBehavior((CoordinatorLayout.LayoutParams)receiver);
            case 10:
                return SubCategoriesFragment.createParameters((SubCategoriesFragment)receiver);
            case 11:
                return AddressRemoteStorage.createApi((AddressRemoteStorage)receiver);
            case 12:
                // The result of initClient is not used; this branch always returns null to the
                // caller.
                GooglePayRemoteStorage.initClient((GooglePayRemoteStorage)receiver);
                return null;
            case 13:
                return ContainerActivity.createParameters((ContainerActivity)receiver);
            case 14:
                return QrScannerActivity.createParameters((QrScannerActivity)receiver);
            case 15:
                return PersonalBaseFragment.createParameters((PersonalBaseFragment)receiver);
            case 16:
                return RemoteStorage.createApi((RemoteStorage)receiver);
            case 17:
                // For index 17 the receiver is a plain java.io.File rather than an app object.
                return FileStorage.a((File)receiver);
            case 18:
                return ((SavedStateRegistryController.Companion) null).a((SavedStateRegistryOwner)receiver);
            case 19:
                return BitmapFactoryDecoder.a((BitmapFactoryDecoder)receiver);
            case 20:
                return CiamOnlyActivity.createParameters((CiamOnlyActivity)receiver);
            case 21:
                // Index 21, like index 7, returns an initial state from a view model rather than
                // parameters.
                return CiamOnlyViewModel.createInitialState((CiamOnlyViewModel)receiver);
            case 22:
                return EmptyStateFragment.createParameters((EmptyStateFragment)receiver);
            case 23:
                return AddressesFragment.createParameters((AddressesFragment)receiver);
            case 24:
                return ProfileContactsContainerFragment.createParameters((ProfileContactsContainerFragment)receiver);
            case 25:
                return CiamResetPasswordActivity.createParameters((CiamResetPasswordActivity)receiver);
            case 26:
                return CatalogDiscountsDiResolver.createModule((CatalogDiscountsDiResolver)receiver);
            case 27:
                return SetPinFragment.createParameters((SetPinFragment)receiver);
            case 28:
                return ReminderActivity.createParameters((ReminderActivity)receiver);
            default:
                // Any index not matched above reaches this branch. For example, 29 or -1 calls
                // SettingsActivity.createParameters, and the cast fails unless the receiver is a
                // SettingsActivity.
                return SettingsActivity.createParameters((SettingsActivity)receiver);
        }

    }
}
