/*
 * Composable content lambda that re-invokes one of five composables with two captured objects, a
 * boolean and an int, plus the composer and change mask passed in by the runtime. The variant,
 * fixed at construction, picks the target and decides which types first and second must have; kind
 * never selects anything and is only forwarded as the target's int argument. Three constructors
 * build the same state in different argument orders, and the String/Function0 one always yields
 * variant 3.
 */
package gartedex;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ua.tortevio.core.data.Money;
import ua.com.garralor.loyalty.repo.Card;
import ua.com.garralor.loyalty.ui.info.ShortenLoyaltyCardKt;
import ua.com.garralor.valsarex.ui.dodo.slots.DodoSlotsModel;
import ua.com.garralor.valsarex.ui.dodo.slots.set.DodoSlotsFragment;
import ua.com.garralor.valsarex.ui.product.details.gallery.ProductGalleryKt;

public final class ComposeSlotContent implements Function2 {
   // Selects which composable is re-invoked.
   public final int variant;
   /**
    * Its required type depends on variant: Modifier, ResolvedTextDirection, Card, String or
    * DodoSlotsFragment for variants 0 to 4.
    */
   public final Object first;
   public final Object second;
   public final boolean flag;
   public final int kind;

   public ComposeSlotContent(String text, boolean flag, Function0 callback, int kind) {
      // Fixed at 3 so invoke treats first as text and second as the callback; for example ("x",
      // true, cb, 2) later calls rerunProductGallery("x", true, cb, 2, composer, changed).
      this.variant = 3;
      this.first = text;
      this.flag = flag;
      this.second = callback;
      this.kind = kind;
   }

   public ComposeSlotContent(Object first, Object second, boolean flag, int kind, int variant) {
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.flag = flag;
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Casts follow the variant, so objects of the wrong type throw ClassCastException at
      // invocation, not at construction; any variant outside 0 to 3 takes the DodoSlotsFragment
      // branch.
      switch (this.variant) {
         case 0:
            Modifier modifier = (Modifier)this.first;
            Function0 action = (Function0)this.second;
            Composer composer = (Composer)composerArg;
            int changed = ((Integer)changedArg).intValue();
            return AndroidSelectionHandles_androidKt.d(modifier, action, this.flag, this.kind, composer, changed);
         case 1:
            ResolvedTextDirection direction = (ResolvedTextDirection)this.first;
            TextFieldSelectionManager manager = (TextFieldSelectionManager)this.second;
            composer = (Composer)composerArg;
            changed = ((Integer)changedArg).intValue();
            return TextFieldSelectionManagerKt.c(this.flag, direction, manager, this.kind, composer, changed);
         case 2:
            Card card = (Card)this.first;
            Money money = (Money)this.second;
            composer = (Composer)composerArg;
            changed = ((Integer)changedArg).intValue();
            return ShortenLoyaltyCardKt.rerunShortenLoyaltyCard(this.flag, card, money, this.kind, composer, changed);
         case 3:
            String text = (String)this.first;
            Function0 callback = (Function0)this.second;
            composer = (Composer)composerArg;
            changed = ((Integer)changedArg).intValue();
            return ProductGalleryKt.rerunProductGallery(text, this.flag, callback, this.kind, composer, changed);
         default:
            DodoSlotsFragment fragment = (DodoSlotsFragment)this.first;
            DodoSlotsModel model = (DodoSlotsModel)this.second;
            composer = (Composer)composerArg;
            changed = ((Integer)changedArg).intValue();
            return DodoSlotsFragment.rerunSlotsContent(fragment, model, this.flag, this.kind, composer, changed);
      }
   }

   /**
    * Same fields as the five-argument constructor above, with the boolean first.
    */
   public ComposeSlotContent(boolean flag, Object first, Object second, int kind, int variant) {
      this.variant = variant;
      this.flag = flag;
      this.first = first;
      this.second = second;
      this.kind = kind;
   }
}
