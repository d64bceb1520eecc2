/*
 * Groups many stateless single-argument callbacks under one Function1 class whose only stored
 * value is kind. Each instance behaves as exactly one function: invoke() casts its argument to the
 * type that kind expects and returns the result of the matching text-field, navigation,
 * dependency-injection, database or app-level call. Because nothing else is captured, two
 * instances with the same kind act identically. Kinds 0 to 28 have their own branches, and any
 * other value goes to the tag check.
 */
package app.ui.bridge;

import android.content.Context;

import androidx.compose.foundation.text.CoreTextFieldKt$CoreTextField$8$1$1$2;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextFieldKeyInput;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.contextmenu.ProcessTextApi23Impl;
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.internal.NavBackStackEntryImpl;
import androidx.navigation.internal.NavControllerImpl;
import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import ua.com.garralor.common.di.DiManagerKt;
import ua.com.garralor.discount.repo.discount.Discount;
import ua.com.garralor.discount.ui.discounts.DiscountsViewModel;
import ua.com.garralor.loyalty.di.DiModuleKt;
import ua.com.garralor.valsarex.repo.checkout.remote.endpoint.OrderPayInfoResponse;
import ua.com.garralor.valsarex.repo.checkout.remote.endpoint.OrderPayInfoResponseKt;
import ua.com.garralor.valsarex.repo.review.local.dao.ReviewCommentsDao_Impl;
import ua.com.garralor.valsarex.repo.review.local.dao.ReviewDao_Impl;
import ua.com.garralor.planner.repo.Tag;
import ua.com.garralor.planner.ui.addtag.simple.TagSimpleInteractor;

public final class TypedDispatcher implements Function1 {
    // selects which call invoke() dispatches to
    public final int kind;

    /**
     * The kind is not range-checked; any value outside 0 to 28 behaves like the tag-selection
     * branch.
     */
    public TypedDispatcher(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument type alone does not identify the kind. Kinds 1 and 2 both take a
        // TextFieldValue, 15 and 18 both take CreationExtras, and 19, 21 and 22 all take a
        // NavDestination, so the kind chosen at construction must match the intended call.
        switch (this.kind) {
            case 0:
                return CoreTextFieldKt$CoreTextField$8$1$1$2.a((Placeable.PlacementScope) obj);
            case 1:
                return LegacyTextFieldState.d((TextFieldValue) obj);
            case 2:
                return TextFieldKeyInput.d((TextFieldValue) obj);
            case 3:
                // Kinds 3 through 10 all take a TextFieldPreparedSelection, and each forwards it
                // to a different key-input call, eight in all.
                return TextFieldKeyInput.a((TextFieldPreparedSelection) obj);
            case 4:
                return TextFieldKeyInput.j((TextFieldPreparedSelection) obj);
            case 5:
                return TextFieldKeyInput.f((TextFieldPreparedSelection) obj);
            case 6:
                return TextFieldKeyInput.e((TextFieldPreparedSelection) obj);
            case 7:
                return TextFieldKeyInput.b((TextFieldPreparedSelection) obj);
            case 8:
                return TextFieldKeyInput.c((TextFieldPreparedSelection) obj);
            case 9:
                return TextFieldKeyInput.i((TextFieldPreparedSelection) obj);
            case 10:
                return TextFieldKeyInput.h((TextFieldPreparedSelection) obj);
            case 11:
                return TextFieldScrollerPosition.b((List) obj);
            case 12:
                return TextLinkScope.i((AnnotatedString.Range) obj);
            case 13:
                return TextLinkScope.a((SemanticsPropertyReceiver) obj);
            case 14:
                return FragmentNavigator.f((Pair) obj);
            case 15:
                return FragmentNavigator.k((CreationExtras) obj);
            case 16:
                // Kinds 16, 24 and 25 each receive a Koin Module and pass it to a different
                // module-configuring function.
                return DiManagerKt.configureCommonModule((org.koin.core.module.Module) obj);
            case 17:
                return ProcessTextApi23Impl.a((Context) obj);
            case 18:
                return NavBackStackEntryImpl.a((CreationExtras) obj);
            case 19:
                return NavControllerImpl.j((NavDestination) obj);
            case 20:
                return NavControllerImpl.i((NavOptionsBuilder) obj);
            case 21:
                return NavControllerImpl.g((NavDestination) obj);
            case 22:
                return NavControllerImpl.h((NavDestination) obj);
            case 23:
                // Kind 23 maps a Discount to its barcode through the view model's barcodeOf.
                return DiscountsViewModel.barcodeOf((Discount) obj);
            case 24:
                return DiModuleKt.configureProviderStubModule((org.koin.core.module.Module) obj);
            case 25:
                return DiModuleKt.configureLoyaltyModule((org.koin.core.module.Module) obj);
            case 26:
                return OrderPayInfoResponseKt.formatParam((OrderPayInfoResponse.Param) obj);
            case 27:
                // Kinds 27 and 28 take an open SQLiteConnection, pass it to a DAO's
                // executeWithConnection and return whatever that call produces.
                return ReviewCommentsDao_Impl.executeWithConnection((SQLiteConnection) obj);
            case 28:
                return ReviewDao_Impl.executeWithConnection((SQLiteConnection) obj);
            default:
                // Reached for kind 29 and for every value not matched above, including negatives.
                return TagSimpleInteractor.isTagSelected((Tag) obj);
        }
    }
}
