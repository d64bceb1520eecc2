/*
 * Turns one fixed single-argument call into a Function1 object. Each instance holds a kind number
 * chosen at construction. invoke switches on that number, casts its argument to the type the
 * target method expects, forwards it to one static method and returns that method's result
 * unchanged. Kinds 0 to 2 and 27 onward hand a SQLiteConnection to DAO statements. Kinds 3 to 10
 * go to classes in the Compose gestures package. Kinds 11 to 26 go to analytics, cache,
 * product-repository, text-field and Koin module functions. The only state is the immutable kind,
 * so one instance can be invoked repeatedly.
 */
package app.db.queries;

import androidx.compose.foundation.gestures.AnchoredDraggableDefaults;
import androidx.compose.foundation.gestures.AnchoredDraggableKt;
import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt;
import androidx.compose.foundation.gestures.DraggableElement;
import androidx.compose.foundation.gestures.ScrollableKt;
import androidx.compose.foundation.gestures.TargetedFlingBehaviorKt;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.input.pointer.PointerType;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

import org.koin.core.module.Module;

import ua.com.garralor.common.analytics.AnalyticsWrapper;
import ua.com.garralor.valsarex.repo.cache.Cache;
import ua.com.garralor.valsarex.repo.cache.CacheSerializerKt;
import ua.com.garralor.valsarex.repo.cache.FilterablePageDto;
import ua.com.garralor.valsarex.repo.cache.PageCacheKt;
import ua.com.garralor.valsarex.repo.cache.db.CacheDao_Impl;
import ua.com.garralor.valsarex.repo.products.ProductRepo;
import ua.com.garralor.valsarex.repo.products.ProductRepoKt;
import ua.com.garralor.valsarex.repo.products.local.dao.ProductMethodsDao_Impl;
import ua.com.garralor.valsarex.repo.products.local.models.ProductDto;
import ua.com.garralor.valsarex.ui.dodo.address.shared.TextFieldModel;
import ua.com.garralor.planner.repo.local.db.UserTagsDao_Impl;
import ua.com.garralor.products.di.DiModuleKt;

/**
 * Raw Function1, so callers get an Object back and must know which kind they built to cast the
 * result correctly.
 */
public final class ConnectionDispatchCall implements Function1 {
    /**
     * Selects the forwarded call and never changes after construction. Values 0 to 28 reach a
     * named case, and every other int reaches the default branch.
     */
    public final int kind;

    public ConnectionDispatchCall(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // A mismatched argument for the chosen kind throws ClassCastException at the cast, before
        // the target method runs. For example, kind 0 given a Float fails here.
        switch (this.kind) {
            case 0:
                return UserTagsDao_Impl.clearTags((SQLiteConnection) obj);
            case 1:
                return UserTagsDao_Impl.selectTags((SQLiteConnection) obj);
            case 2:
                return UserTagsDao_Impl.countTags((SQLiteConnection) obj);
            case 3:
                return AnchoredDraggableDefaults.a((Float) obj);
            case 4:
                return AnchoredDraggableKt.b((PointerType) obj);
            case 5:
                return AnchoredDraggableKt.a((Integer) obj);
            case 6:
                // The argument is passed without a cast, so no type check happens in this class
                // for kind 6.
                return AnchoredDraggableState.b(obj);
            case 7:
                return BringIntoViewSpec_androidKt.a((CompositionLocalAccessorScope) obj);
            case 8:
                return DraggableElement.a((PointerType) obj);
            case 9:
                return ScrollableKt.a((PointerType) obj);
            case 10:
                return TargetedFlingBehaviorKt.a((Float) obj);
            case 11:
                return AnalyticsWrapper.sendEvent$lambda$0((AnalyticsWrapper.Companion.Params) obj);
            case 12:
                return Cache._init_$lambda$0$0((JsonBuilder) obj);
            case 13:
                // As with kind 6, the argument goes through as a plain Object.
                return CacheSerializerKt.CacheSerializer$lambda$2(obj);
            case 14:
                return PageCacheKt.pageCache$default$lambda$7$0$0((FilterablePageDto) obj);
            case 15:
                return PageCacheKt.pageCache$default$lambda$7$1$0((FilterablePageDto) obj);
            case 16:
                // Cast to a raw List only, so the element types are not checked here.
                return ProductRepo.getAdditionalProducts$lambda$1((List) obj);
            case 17:
                return ProductRepoKt.productArticle((ProductDto) obj);
            case 18:
                return ProductRepoKt.filterableProductArticle((ProductDto) obj);
            case 19:
                return TextFieldModel.ignoreValueChange((TextFieldValue) obj);
            case 20:
                return DiModuleKt.declareProductsProviderStub$lambda$1((Module) obj);
            case 21:
                return DiModuleKt.declareProductsDefinitions$lambda$0((Module) obj);
            case 22:
                // Fully qualified because several classes named DiModuleKt in different packages
                // are used. The imported one is the products one used by kinds 20 and 21.
                return ua.com.garralor.remoteconfig.di.DiModuleKt.configureModule$lambda$1((Module) obj);
            case 23:
                return ua.com.garralor.barcodescanner.di.DiModuleKt.declareScannerModule((Module) obj);
            case 24:
                return ua.com.garralor.barcodescanner.di.DiModuleKt.declareScannerStubModule((Module) obj);
            case 25:
                return ua.com.garralor.discount.di.DiModuleKt.configureStubModule$lambda$1((Module) obj);
            case 26:
                return ua.com.garralor.discount.di.DiModuleKt.configureModule$lambda$1((Module) obj);
            case 27:
                return CacheDao_Impl.clearEntries((SQLiteConnection) obj);
            case 28:
                return ProductMethodsDao_Impl.clearPaymentsStatement((SQLiteConnection) obj);
            // Catches every kind not listed above. Kind 29, 100 or -1 all call
            // clearDeliveriesStatement, with no error for an unexpected number.
            default:
                return ProductMethodsDao_Impl.clearDeliveriesStatement((SQLiteConnection) obj);
        }
    }
}
