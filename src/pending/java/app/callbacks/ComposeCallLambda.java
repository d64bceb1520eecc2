/*
 * Wraps one of three composable calls as a Kotlin Function2, so the call can be stored and run
 * later with a Composer and an Integer. Each constructor fixes kind and fills the shared fields.
 * invoke reads kind to choose the call and casts the Object fields back to the types that
 * constructor took. The same field holds different types per kind, so content, model and action
 * mean something only together with kind.
 */
package app.callbacks;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ua.tortevio.core.ui.compose.NoItemsKt;
import ua.com.garralor.valsarex.ui.dodo.address.add.AddDodoAddressFragment;
import ua.com.garralor.valsarex.ui.dodo.address.add.DropdownTextFieldModel;

public final class ComposeCallLambda implements Function2 {
    // Selects which composable is invoked: 0 = NoItems, 1 = AddDodoAddress dropdown, other = context menu
    public final int kind;
    /**
     * Holds an AddDodoAddressFragment for kind 1 and a Function3 for kinds 0 and 2.
     */
    public final Object content;
    public final Object model;
    /**
     * For kind 0 this is a String, for kind 1 a Function2 and for kind 2 a Function0. A wrong type
     * surfaces only inside invoke, as a ClassCastException.
     */
    public final Object action;
    public final String label;
    public final int changedMask;
    public final Modifier modifier;
    public final boolean flag;
    public final int changed;

    public ComposeCallLambda(AddDodoAddressFragment content, Modifier modifier, String label, DropdownTextFieldModel model, boolean flag, Function2 action, int changed, int changedMask) {
        this.kind = 1;
        this.content = content;
        this.modifier = modifier;
        this.label = label;
        this.model = model;
        this.flag = flag;
        this.action = action;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    /**
     * Kind 0 stores its second String in action and its second Function3 in model, in the same
     * order the kind-0 branch passes them.
     */
    public ComposeCallLambda(Modifier modifier, boolean flag, Function3 content, String label, String action, Function3 model, int changed, int changedMask) {
        this.kind = 0;
        this.modifier = modifier;
        this.flag = flag;
        this.content = content;
        this.label = label;
        this.action = action;
        this.model = model;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    public ComposeCallLambda(String label, boolean flag, ContextMenuColors model, Modifier modifier, Function3 content, Function0 action, int changed, int changedMask) {
        this.kind = 2;
        this.label = label;
        this.flag = flag;
        this.model = model;
        this.modifier = modifier;
        this.content = content;
        this.action = action;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // obj must be a Composer and obj2 a non-null Integer, since unboxing a null obj2
                // throws NullPointerException.
                return NoItemsKt.d(this.modifier, this.flag, (Function3) this.content, this.label, (String) this.action, (Function3) this.model, this.changed, this.changedMask, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return AddDodoAddressFragment.c((AddDodoAddressFragment) this.content, this.modifier, this.label, (DropdownTextFieldModel) this.model, this.flag, (Function2) this.action, this.changed, this.changedMask, (Composer) obj, ((Integer) obj2).intValue());
            // Reached only for kind 2, because no constructor assigns any other value.
            default:
                return ContextMenuUiKt.h(this.label, this.flag, (ContextMenuColors) this.model, this.modifier, (Function3) this.content, (Function0) this.action, this.changed, this.changedMask, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

}
