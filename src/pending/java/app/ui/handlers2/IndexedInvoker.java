/*
 * Packs thirty no-argument functions into one Function0 class. The constructor stores an int kind
 * and one untyped target, and invoke casts that target to the type the selected helper needs and
 * passes it on. Targets include fragments and a worker that build lazy values, generated database
 * classes that create DAOs, remote storage classes that expose endpoints, view models, and library
 * objects such as a Koin Scope and a coil ImageLoader. The pairing of kind and target is fixed for
 * the object's life.
 */
package app.ui.handlers2;

import androidx.compose.foundation.gestures.AnchoredDraggableKt;
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic;
import androidx.compose.runtime.saveable.SaveableStateRegistryWrapper;
import androidx.compose.ui.text.platform.style.ShaderBrushSpan;
import androidx.compose.ui.unit.Density;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import coil3.ImageLoader;
import coil3.network.NetworkFetcher;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.channels.Channel;

import org.koin.core.scope.Scope;

import ua.com.garralor.auth.ui.logout.LogoutFragment;
import ua.com.garralor.auth.ui.passwordchange.CheckMailFragment;
import ua.com.garralor.auth.ui.passwordchange.PasswordViewModel;
import ua.com.garralor.discount.catalog.repo.local.db.Database_Impl;
import ua.com.garralor.loyalty.ui.registration.card.enter.EnterCardNumberFragment;
import ua.com.garralor.loyalty.ui.registration.card.enter.EnterCardNumberModel;
import ua.com.garralor.loyalty.ui.registration.card.scan.ScanCardNumberFragment;
import ua.com.garralor.loyalty.ui.registration.phone.ConfirmPhoneFragment;
import ua.com.garralor.valsarex.repo.banners.remote.RemoteStorage;
import ua.com.garralor.valsarex.repo.cart.BigCart;
import ua.com.garralor.valsarex.repo.order.remote.OrderRemoteStorage;
import ua.com.garralor.valsarex.ui.cart.CartFragment;
import ua.com.garralor.valsarex.ui.cart.CartViewModel;
import ua.com.garralor.valsarex.ui.cart.split.CartItemCommentFieldKt;
import ua.com.garralor.valsarex.ui.cart.split.CartItemCommentFieldModel;
import ua.com.garralor.valsarex.ui.dodo.address.add.AddDodoAddressFragment;
import ua.com.garralor.valsarex.ui.dodo.address.add.DropdownTextFieldModel;
import ua.com.garralor.valsarex.ui.product.details.methods.ProductDetailsMethodsFragment;
import ua.com.garralor.planner.ui.addtag.container.TagActivity;
import ua.com.garralor.planner.ui.reminder.notification.NotificationWorker;
import ua.com.garralor.products.repo.local.db.Db_Impl;
import ua.com.garralor.profile.ui.settings.SettingsFragment;

public final class IndexedInvoker implements Function0 {
    public final int kind;
    /**
     * Stored as Object, so the compiler cannot check it against kind. A mismatch only surfaces at
     * the cast in invoke, as ClassCastException.
     */
    public final Object target;

    public IndexedInvoker(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Values 0 to 28 choose a case; 29 and anything outside that range reach the default.
        switch (this.kind) {
            case 0:
                // Kinds 0, 1, 7, 8, 10, 14, 20 and 22 each call a createLazyValue helper on their
                // own fragment or worker type, so the target must be exactly that type.
                return SettingsFragment.createLazyValue((SettingsFragment) this.target);
            case 1:
                return LogoutFragment.createLazyValue((LogoutFragment) this.target);
            case 2:
                // Kinds 2 and 28 ask a generated database class for its DAO.
                return Database_Impl.createDiscountsDao((Database_Impl) this.target);
            case 3:
                // Four different classes are named RemoteStorage, reached by kinds 3, 12, 21 and
                // the default. Only this one is imported; the others are fully qualified so the
                // casts resolve to the right class.
                return RemoteStorage.endpointsOf((RemoteStorage) this.target);
            case 4:
                return OrderRemoteStorage.createEndpoints((OrderRemoteStorage) this.target);
            case 5:
                return AddDodoAddressFragment.createViewModelParameters((AddDodoAddressFragment) this.target);
            case 6:
                // Kind 6 expects a DropdownTextFieldModel, even though the helper sits on
                // AddDodoAddressFragment. Kind 5 expects the fragment itself.
                return AddDodoAddressFragment.dismissDropdown((DropdownTextFieldModel) this.target);
            case 7:
                return ProductDetailsMethodsFragment.createLazyValue((ProductDetailsMethodsFragment) this.target);
            case 8:
                return NotificationWorker.createLazyValue((NotificationWorker) this.target);
            case 9:
                return FrameworkSQLiteOpenHelper.a((FrameworkSQLiteOpenHelper) this.target);
            case 10:
                return CheckMailFragment.createLazyValue((CheckMailFragment) this.target);
            case 11:
                return PasswordViewModel.clearEmailError((PasswordViewModel) this.target);
            case 12:
                return ua.com.garralor.discount.catalog.repo.remote.RemoteStorage.endpointsOf((ua.com.garralor.discount.catalog.repo.remote.RemoteStorage) this.target);
            case 13:
                // As with kind 6, the target is the model rather than EnterCardNumberFragment. The
                // same holds for kind 23 and CartItemCommentFieldModel.
                return EnterCardNumberFragment.invokeModelAction((EnterCardNumberModel) this.target);
            case 14:
                return CartFragment.createLazyValue((CartFragment) this.target);
            case 15:
                return CartViewModel.openCategoryTree((CartViewModel) this.target);
            case 16:
                // Kinds 16 to 19, 24 and 25 pass library objects such as a Density, a Channel, an
                // ImageLoader or a Scope to library helpers.
                return AnchoredDraggableKt.c((Density) this.target);
            case 17:
                return MouseWheelScrollingLogic.b((Channel) this.target);
            case 18:
                return NetworkFetcher.Factory.b((ImageLoader) this.target);
            case 19:
                return Scope.a((Scope) this.target);
            case 20:
                return ScanCardNumberFragment.createLazyValue((ScanCardNumberFragment) this.target);
            case 21:
                return ua.com.garralor.planner.repo.remote.RemoteStorage.endpointsOf((ua.com.garralor.planner.repo.remote.RemoteStorage) this.target);
            case 22:
                return ConfirmPhoneFragment.createLazyValue((ConfirmPhoneFragment) this.target);
            case 23:
                return CartItemCommentFieldKt.clearValue((CartItemCommentFieldModel) this.target);
            case 24:
                return SaveableStateRegistryWrapper.a((SaveableStateRegistryWrapper) this.target);
            case 25:
                return ShaderBrushSpan.a((ShaderBrushSpan) this.target);
            case 26:
                return BigCart.collectItems((BigCart) this.target);
            case 27:
                return TagActivity.getTutorialStorage((TagActivity) this.target);
            case 28:
                return Db_Impl.createProductsDao((Db_Impl) this.target);
            default:
                // Reached by kind 29 and any value outside 0 to 28, so the target must then be the
                // remote config RemoteStorage.
                return ua.com.garralor.remoteconfig.repo.remote.RemoteStorage.serverApiFor((ua.com.garralor.remoteconfig.repo.remote.RemoteStorage) this.target);
        }
    }
}
