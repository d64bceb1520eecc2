/*
 * Packs thirty unrelated one-argument functions into one Function1 class. The int given to the
 * constructor selects, on every invoke, which static helper receives the argument. The helpers
 * cover preference storage, coroutine context keys, dependency definitions, DAO queries and
 * deletes, banner paging, address form callbacks, action bar setup, remote config values and
 * planner row mapping. The instance keeps no state besides kind, so one object can serve any
 * number of calls.
 */
package app.dispatch3;

import android.content.Context;

import androidx.appcompat.app.ActionBar;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.sqlite.SQLiteConnection;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

import java.util.Map;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

import org.koin.core.definition.BeanDefinition;

import ua.com.garralor.auth.ui.passwordchange.RestorePasswordActivity;
import ua.com.garralor.cloudservices.remoteconfig.RemoteConfig;
import ua.com.garralor.common.sdk.datasource.network.LocalizedError;
import ua.com.garralor.discount.catalog.repo.local.db.DiscountsDao_Impl;
import ua.com.garralor.loyalty.ui.registration.card.enter.EnterCardNumberModel;
import ua.com.garralor.valsarex.repo.products.ProductVariant;
import ua.com.garralor.valsarex.ui.banners.BannersKt;
import ua.com.garralor.valsarex.ui.cart.CartFragment;
import ua.com.garralor.valsarex.ui.dodo.address.add.AddDodoAddressFragment;
import ua.com.garralor.valsarex.ui.dodo.address.add.AddDodoAddressViewModel;
import ua.com.garralor.valsarex.ui.dodo.address.add.DropdownTextFieldModel;
import ua.com.garralor.valsarex.ui.product.details.variants.ProductVariantsModelKt;
import ua.com.garralor.planner.repo.local.db.DbStorage;
import ua.com.garralor.planner.repo.local.db.NotificationsDao_Impl;
import ua.com.garralor.planner.repo.local.db.PlannerItemDao_Impl;
import ua.com.garralor.planner.repo.local.db.PlannerListDao_Impl;
import ua.com.garralor.planner.repo.local.db.SystemTagsDao_Impl;
import ua.com.garralor.planner.repo.local.db.entity.PlannerItemEntity;
import ua.com.garralor.planner.repo.local.db.entity.PlannerListWithItemCount;
import ua.com.garralor.planner.repo.local.db.entity.UserTagEntity;
import ua.com.garralor.profile.ui.subscriptions.SubscriptionsActivity;

public final class IndexedFunction1 implements Function1 {
    /**
     * Fixed at construction. Values 0 to 28 pick a case, and every other value, negative or
     * larger, reaches the default branch.
     */
    public final int kind;

    public IndexedFunction1(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The kind number is the only link between an instance and its helper, so inserting or
        // reordering cases silently changes what an existing kind calls. The argument is cast to
        // the helper's parameter type; for example, a String given to kind 4 throws
        // ClassCastException before any database work.
        switch (this.kind) {
            case 0:
                return PreferenceDataStoreDelegateKt.a((Context) obj);
            case 1:
                return ((CoroutineDispatcher.Key) null).a((CoroutineContext.Element) obj);
            case 2:
                return ((ExecutorCoroutineDispatcher.Key) null).a((CoroutineContext.Element) obj);
            case 3:
                return BeanDefinition.a((KClass) obj);
            case 4:
                // Kinds 4 to 6 each take a SQLiteConnection for the discount catalog DAO. Kinds 25
                // to 28 and the default do the same for planner tables.
                return DiscountsDao_Impl.queryAllCatalogs((SQLiteConnection) obj);
            case 5:
                return DiscountsDao_Impl.queryCatalogsList((SQLiteConnection) obj);
            case 6:
                return DiscountsDao_Impl.deleteAllCatalogs((SQLiteConnection) obj);
            case 7:
                // Kinds 7 and 8 take a boxed Integer. A null argument passes the cast and reaches
                // the helper as null, because nothing is unboxed here.
                return BannersKt.previousPageIndex((Integer) obj);
            case 8:
                return BannersKt.nextPageIndex((Integer) obj);
            case 9:
                // Kinds 9 to 12 serve the address form with different argument types: 9 and 12
                // take a Boolean, 10 a DropdownTextFieldModel and 11 a TextFieldValue.
                return AddDodoAddressFragment.emptyExpandedChange((Boolean) obj);
            case 10:
                return AddDodoAddressViewModel.withStreetHouseLoading((DropdownTextFieldModel) obj);
            case 11:
                return DropdownTextFieldModel.noopValueChange((TextFieldValue) obj);
            case 12:
                return DropdownTextFieldModel.noopExpandedChange((Boolean) obj);
            case 13:
                // Kinds 13 and 15 both take an ActionBar but call helpers on two different
                // activities, so they are not interchangeable.
                return SubscriptionsActivity.configureActionBar((ActionBar) obj);
            case 14:
                return MutablePreferences.a((Map.Entry) obj);
            case 15:
                return RestorePasswordActivity.configureActionBar((ActionBar) obj);
            case 16:
                // Kinds 16 to 18 each take a FirebaseRemoteConfigValue and pass it to a different
                // RemoteConfig helper.
                return RemoteConfig.readValue((FirebaseRemoteConfigValue) obj);
            case 17:
                return RemoteConfig.parseValue((FirebaseRemoteConfigValue) obj);
            case 18:
                return RemoteConfig.convertValue((FirebaseRemoteConfigValue) obj);
            case 19:
                return EnterCardNumberModel.defaultValueChange((String) obj);
            case 20:
                return CartFragment.handleLocalizedError((LocalizedError) obj);
            case 21:
                return ProductVariantsModelKt.articlesOf((ProductVariant.Value) obj);
            case 22:
                // Kinds 22 to 24 each convert a single stored planner entity through DbStorage,
                // one row per call.
                return DbStorage.toPlannerList((PlannerListWithItemCount) obj);
            case 23:
                return DbStorage.toPlannerItem((PlannerItemEntity) obj);
            case 24:
                return DbStorage.toUserTag((UserTagEntity) obj);
            case 25:
                return NotificationsDao_Impl.deleteAllNotifications((SQLiteConnection) obj);
            case 26:
                return PlannerItemDao_Impl.deleteAllItemsStatement((SQLiteConnection) obj);
            case 27:
                return PlannerListDao_Impl.runDeleteAll((SQLiteConnection) obj);
            case 28:
                return PlannerListDao_Impl.queryPlannerListsFlow((SQLiteConnection) obj);
            default:
                // Covers kind 29 and any out-of-range value, so an unexpected kind still loads
                // system tags instead of failing.
                return SystemTagsDao_Impl.loadSystemTags((SQLiteConnection) obj);
        }
    }
}
