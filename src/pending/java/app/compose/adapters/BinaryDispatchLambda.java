/*
 * Packs two captured values and a selector integer into one Function1, so a single class can serve
 * as many different one-argument callbacks across UI, animation, text, font and database code. The
 * constructor stores both values and the selector. Each invoke reads the selector, casts the
 * stored values and the incoming argument to the types the chosen static function expects, and
 * returns that function's result unchanged. The fields are final, so one instance keeps routing to
 * the same function and captured values however often it is invoked.
 */
package app.compose.adapters;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.collection.MutableScatterSet;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.foundation.AbstractClickableNode;
import androidx.compose.foundation.BorderModifierNode;
import androidx.compose.foundation.FocusableNode;
import androidx.compose.foundation.contextmenu.ContextMenuAreaKt;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue;
import androidx.compose.foundation.gestures.ContentInViewNode;
import androidx.compose.foundation.gestures.UpdatableAnimationState;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.Recomposer;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.TypefaceRequest;
import androidx.compose.ui.text.font.TypefaceRequestCache;
import androidx.compose.ui.text.font.TypefaceResult;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditProcessor;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.android.HandlerContext;

import ua.com.garralor.discount.catalog.repo.local.db.DiscountsDao_Impl;
import ua.com.garralor.loyalty.ui.pin.SetPinViewModel;
import ua.com.garralor.valsarex.repo.address.local.AddressDao_Impl;
import ua.com.garralor.valsarex.repo.address.local.AddressEntity;
import ua.com.garralor.valsarex.repo.checkout.Address;
import ua.com.garralor.valsarex.repo.notifications.local.NotificationEntity;
import ua.com.garralor.valsarex.repo.notifications.local.NotificationsDao_Impl;
import ua.com.garralor.valsarex.ui.dodo.address.list.ModelKt;
import ua.com.garralor.planner.repo.local.db.PlannerListDao_Impl;
import ua.com.garralor.stores.repo.local.db.dao.StoresDao_Impl;

public final class BinaryDispatchLambda implements Function1 {

    // Selects which function the captured values and input are passed to.
    public final int kind;
    /**
     * Typed as Object because their real type depends on kind; the casts in invoke are the only
     * type check, so a mismatched pairing fails with ClassCastException on first call, not at
     * construction.
     */
    public final Object first;
    public final Object second;

    /**
     * Arguments arrive as first, second, kind, while the fields are assigned kind first; the order
     * of assignment has no effect since nothing reads them during construction.
     */
    public BinaryDispatchLambda(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object input) {
        // Any kind outside 0 to 28, negative values included, falls to the default branch rather
        // than failing. A null input passes every cast here unchanged, so null handling is left to
        // the called function.
        switch (this.kind) {
            case 0:
                return BasicTooltipKt.e((CoroutineScope) this.first, (TooltipState) this.second, (FocusState) input);
            case 1:
                return TextFieldImplKt.c((Outline) this.first, (ColorProducer) this.second, (DrawScope) input);
            case 2:
                return TextFieldImplKt.h((Shape) this.first, (ColorProducer) this.second, (CacheDrawScope) input);
            case 3:
                // In cases 3 and 4 the DAO and the data to write are captured, and the
                // SQLiteConnection is the runtime argument.
                return AddressDao_Impl.saveAddressesAction((AddressDao_Impl) this.first, (List) this.second, (SQLiteConnection) input);
            case 4:
                return AddressDao_Impl.saveAction((AddressDao_Impl) this.first, (AddressEntity) this.second, (SQLiteConnection) input);
            case 5:
                // The order is reversed here and in case 22: the connection is captured in second
                // and the LongSparseArray is the runtime argument, so callers must build the
                // instance with the connection already in hand.
                return StoresDao_Impl.fetchRelationship((StoresDao_Impl) this.first, (SQLiteConnection) this.second, (LongSparseArray) input);
            case 6:
                // A String and an Object array are captured and the database is supplied at call
                // time.
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.b((String) this.first, (Object[]) this.second, (SupportSQLiteDatabase) input);
            case 7:
                // The input is passed without a cast, so any object type reaches the called
                // function.
                return Recomposer.b((ControlledComposition) this.first, (MutableScatterSet) this.second, input);
            case 8:
                // Both the captured second value and the runtime argument are Throwables, so two
                // separate exceptions reach the called function together.
                return Recomposer.f((Recomposer) this.first, (Throwable) this.second, (Throwable) input);
            case 9:
                return NotificationsDao_Impl.insertNotification((NotificationsDao_Impl) this.first, (NotificationEntity) this.second, (SQLiteConnection) input);
            case 10:
                // Cases 10, 12 and 13 receive a DisposableEffectScope as the runtime argument.
                return InfiniteTransitionKt.b((InfiniteTransition) this.first, (InfiniteTransition.TransitionAnimationState) this.second, (DisposableEffectScope) input);
            case 11:
                return SuspendAnimationKt.c((Function2) this.first, (TwoWayConverter) this.second, (AnimationScope) input);
            case 12:
                return Transition.b((CoroutineScope) this.first, (Transition) this.second, (DisposableEffectScope) input);
            case 13:
                return TransitionKt.f((Transition) this.first, (Transition.TransitionAnimationState) this.second, (DisposableEffectScope) input);
            case 14:
                // The runtime argument is itself a Function1, handed through uncalled.
                return FontFamilyResolverImpl.a((FontFamilyResolverImpl) this.first, (TypefaceRequest) this.second, (Function1) input);
            case 15:
                return TypefaceRequestCache.a((TypefaceRequestCache) this.first, (TypefaceRequest) this.second, (TypefaceResult) input);
            case 16:
                // The String input is routed to the view model together with the captured
                // Function2.
                return SetPinViewModel.onPin2Changed((SetPinViewModel) this.first, (Function2) this.second, (String) input);
            case 17:
                return AbstractClickableNode.c((MutableInteractionSource) this.first, (PressInteraction.Cancel) this.second, (Throwable) input);
            case 18:
                return BorderModifierNode.a((Path) this.first, (Brush) this.second, (ContentDrawScope) input);
            case 19:
                return BorderModifierNode.e((Outline.Generic) this.first, (Brush) this.second, (ContentDrawScope) input);
            case 20:
                return FocusableNode.a((MutableInteractionSource) this.first, (Interaction) this.second, (Throwable) input);
            case 21:
                return EditProcessor.a((EditCommand) this.first, (EditProcessor) this.second, (EditCommand) input);
            case 22:
                return DiscountsDao_Impl.fetchRelationship((DiscountsDao_Impl) this.first, (SQLiteConnection) this.second, (LongSparseArray) input);
            case 23:
                return ContextMenuAreaKt.c((Function0) this.first, (ContextMenuState) this.second, (Offset) input);
            case 24:
                return HandlerContext.c((HandlerContext) this.first, (androidx.lifecycle.a_2) this.second, (Throwable) input);
            case 25:
                return ModelKt.invokeCourrierCommentChange((Function2) this.first, (Address) this.second, (TextFieldValue) input);
            case 26:
                // Written with package-qualified names because the imported NotificationsDao_Impl
                // and NotificationEntity are a different pair of classes with the same simple
                // names.
                return ua.com.garralor.planner.repo.local.db.NotificationsDao_Impl.replaceNotificationEntity((ua.com.garralor.planner.repo.local.db.NotificationsDao_Impl) this.first,
                        (ua.com.garralor.planner.repo.local.db.entity.NotificationEntity) this.second, (SQLiteConnection) input);
            case 27:
                return PlannerListDao_Impl.fetchNotificationRelationship((PlannerListDao_Impl) this.first, (SQLiteConnection) this.second, (ArrayMap) input);
            case 28:
                return BringIntoViewRequestPriorityQueue.a((BringIntoViewRequestPriorityQueue) this.first, (ContentInViewNode.Request) this.second, (Throwable) input);
            // Catches every unlisted kind. The input is cast to Long, so an Integer or other boxed
            // number fails here even if it holds a valid value.
            default:
                return UpdatableAnimationState.a((UpdatableAnimationState) this.first, (Function1) this.second, (Long) input);
        }
    }
}
