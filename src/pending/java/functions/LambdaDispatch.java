/*
 * Packs nineteen unrelated two-argument functions into one Function2 class: the kind chosen at
 * construction picks a static target method, and the stored target object is cast to that method's
 * expected first parameter type. The two invoke arguments are cast per branch, so a kind must be
 * paired with a matching target and argument types, or a ClassCastException results. Branches fall
 * into groups: functions taking a Compose Composer and an Integer, providers taking a Koin Scope
 * and ParametersHolder, tutorial builders taking a TutorialStepGroupsBuilder and Unit, and
 * navigation calls taking a String and an EventOrigin.
 */
package functions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.flow.internal.SafeCollector_commonKt;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import ua.tortevio.auchanproject.DiModuleKt;
import ua.com.garralor.barcodescanner.ui.AddToPlannerSuccessActionDelegate;
import ua.com.garralor.cloudservices.remoteconfig.RemoteConfig;
import ua.com.garralor.common.module.ModuleConfigProvider;
import ua.com.garralor.common.tutorial.TutorialStepGroupsBuilder;
import ua.com.garralor.welvinix.ui.route.details.RouteDetailsFragment;
import ua.com.garralor.valsarex.analytic.EventOrigin;
import ua.com.garralor.valsarex.ui.category.tree.CategoryTreeFragment;
import ua.com.garralor.valsarex.ui.checkout.CheckoutViewModel;
import ua.com.garralor.valsarex.ui.checkout.coupon.CheckoutCouponKt;
import ua.com.garralor.valsarex.ui.checkout.coupon.CheckoutCouponModel;
import ua.com.garralor.valsarex.ui.home.AppBarModel;
import ua.com.garralor.valsarex.ui.home.HomeViewModel;
import ua.com.garralor.valsarex.ui.home.PopularCategoriesKt;
import ua.com.garralor.valsarex.ui.home.PopularCategoryModel;
import ua.com.garralor.valsarex.ui.home.TopAppBarKt;
import ua.com.garralor.valsarex.ui.product.list.sort.SortTypesFragment;
import ua.com.garralor.valsarex.ui.product.shared.ExtraBuyKt;
import ua.com.garralor.valsarex.ui.product.shared.ExtraBuyModel;
import ua.com.garralor.valsarex.ui.product.stores.SyreLinFragment;
import ua.com.garralor.planner.ui.addtag.extend.DrataTiaFragment;
import ua.com.garralor.stores.ui.select.SelectStoreFragment;
import ua.com.garralor.stores.ui.select.SelectStoreModel;

public final class LambdaDispatch implements Function2 {
	/**
	 * Branch selector, fixed at construction; values 0 to 17 map to named cases.
	 */
	public final int kind;
	/**
	 * Bound first argument for the chosen static method; its runtime type must match the cast in
	 * that kind's branch, for example kind 10 needs a List.
	 */
	public final Object target;

	public LambdaDispatch(Object obj, int i) {
		this.kind = i;
		this.target = obj;
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object obj, Object obj2) {
		switch (this.kind) {
			case 0:
				// Kinds 0 and 2 forward to one-letter methods of kotlinx and Compose runtime
				// classes, with the target as first argument.
				return SafeCollector_commonKt.a((SafeCollector) this.target, (Integer) obj, (CoroutineContext.Element) obj2);
			case 1:
				return SortTypesFragment.sortTypesContent((SortTypesFragment) this.target, (Composer) obj, (Integer) obj2);
			case 2:
				return SnapshotStateObserver.b((SnapshotStateObserver) this.target, (Set) obj, (Snapshot) obj2);
			case 3:
				// Kinds 3 to 5 pass the target with the Scope and ParametersHolder to a DiModuleKt
				// provider; the local variable adds no behavior.
				Object invoke = DiModuleKt.provideRemoteConfig((RemoteConfig) this.target, (Scope) obj, (ParametersHolder) obj2);
				return invoke;
			case 4:
				Object invoke2 = DiModuleKt.provideModuleConfigProvider((ModuleConfigProvider) this.target, (Scope) obj, (ParametersHolder) obj2);
				return invoke2;
			case 5:
				Object invoke3 = DiModuleKt.provideLifecycleOwner((LifecycleOwner) this.target, (Scope) obj, (ParametersHolder) obj2);
				return invoke3;
			case 6:
				return CategoryTreeFragment.renderHeader((CategoryTreeFragment) this.target, (Composer) obj, (Integer) obj2);
			case 7:
				return ExtraBuyKt.buttonIconContent((ExtraBuyModel.Button) this.target, (Composer) obj, (Integer) obj2);
			case 8:
				// Kinds 8 and 11 pass the target fragment with a TutorialStepGroupsBuilder and a
				// Unit argument.
				return DrataTiaFragment.buildTutorialSteps((DrataTiaFragment) this.target, (TutorialStepGroupsBuilder) obj, (Unit) obj2);
			case 9:
				return SelectStoreFragment.selectStoreScreen((SelectStoreModel) this.target, (Composer) obj, (Integer) obj2);
			case 10:
				// Kind 10 is the only branch whose target is a java.util.List.
				return SelectStoreFragment.storeListScreen((List) this.target, (Composer) obj, (Integer) obj2);
			case 11:
				return RouteDetailsFragment.buildTutorialSteps((RouteDetailsFragment) this.target, (TutorialStepGroupsBuilder) obj, (Unit) obj2);
			case 12:
				// Kinds 12 and 15 take a String and an EventOrigin, in that order after the view
				// model target.
				return CheckoutViewModel.openProduct((CheckoutViewModel) this.target, (String) obj, (EventOrigin) obj2);
			case 13:
				// Kind 13 is the only branch whose two arguments are both Integers.
				return AddToPlannerSuccessActionDelegate.showAddToPlannerSuccess((AddToPlannerSuccessActionDelegate) this.target, (Integer) obj, (Integer) obj2);
			case 14:
				return CheckoutCouponKt.CheckoutCouponContent((CheckoutCouponModel) this.target, (Composer) obj, (Integer) obj2);
			case 15:
				return HomeViewModel.navigateToProduct((HomeViewModel) this.target, (String) obj, (EventOrigin) obj2);
			case 16:
				return PopularCategoriesKt.popularCategoryItem((PopularCategoryModel) this.target, (Composer) obj, (Integer) obj2);
			case 17:
				return TopAppBarKt.invokeLocationSection((AppBarModel) this.target, (Composer) obj, (Integer) obj2);
			// Any kind of 18 or above, or a negative kind, ends up here. target must then be a
			// SyreLinFragment.
			default:
				return SyreLinFragment.renderTopBar((SyreLinFragment) this.target, (Composer) obj, (Integer) obj2);
		}
	}
}
