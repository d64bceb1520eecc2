/*
 * Stores four untyped argument slots, a function slot and two flag integers. When invoked with a
 * Composer and an Integer, it casts the slots to the types one of four targets needs. Kind 0 goes
 * to MaterialThemeKt.a, kind 1 to GoogleMapKt.recomposeGoogleMap, kind 2 to ContextMenuUiKt.g, and
 * any other kind to AlertDialogKt.recomposeAlertDialog. Every target receives, in order, the four
 * slots, the function, both stored flags, the composer and the unboxed changed value.
 */
package app.compose.wrappers;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.MotionScheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;

import com.google.maps.android.compose.MapProperties;

import java.util.List;

import kotlin.Function;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ua.com.garralor.cloudservices.geo.CameraMotionState;
import ua.com.garralor.cloudservices.geo.GoogleMapKt;
import ua.com.garralor.common.client.dialog.composable.AlertDialogKt;

public final class MultiSwitchComposableLambda implements Function2 {
    // Selects which of the shared call sites this instance forwards to; the Object fields hold the matching types.
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    /**
     * Declared as the base Function type so it can hold a Function2, Function3, Function1 or
     * Function0 depending on kind; invoke narrows it per branch.
     */
    public final Function content;
    public final int changedFirst;
    public final int changedSecond;

    /**
     * No types are checked here, so the caller must fill the slots in the order the selected
     * branch casts them.
     */
    public MultiSwitchComposableLambda(Object primary, Object secondary, Object tertiary, Object quaternary, Function content, int changedFirst, int changedSecond, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.content = content;
        this.changedFirst = changedFirst;
        this.changedSecond = changedSecond;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Unboxing happens before the switch, so a null changed value throws NullPointerException
        // for every kind.
        int changed = (Integer) changedArg;
        switch (this.kind) {
            case 0:
                // Theme branch: the slots carry ColorScheme, MotionScheme, Shapes and Typography,
                // with a Function2 as content.
                return MaterialThemeKt.a((ColorScheme) this.primary, (MotionScheme) this.secondary, (Shapes) this.tertiary, (Typography) this.quaternary, (Function2) this.content, this.changedFirst, this.changedSecond, composer, changed);
            case 1:
                // Map branch: the slots carry a Modifier, a CameraMotionState, MapProperties and a
                // List, with a Function3 as content.
                return GoogleMapKt.recomposeGoogleMap((Modifier) this.primary, (CameraMotionState) this.secondary, (MapProperties) this.tertiary, (List) this.quaternary, (Function3) this.content, this.changedFirst, this.changedSecond, composer, changed);
            case 2:
                // Context menu branch: the slots carry a PopupPositionProvider, a Function0, a
                // Modifier and ContextMenuColors, with a Function1 as content.
                return ContextMenuUiKt.g((PopupPositionProvider) this.primary, (Function0) this.secondary, (Modifier) this.tertiary, (ContextMenuColors) this.quaternary, (Function1) this.content, this.changedFirst, this.changedSecond, composer, changed);
            default:
                // Dialog branch: two Strings and two Pairs, with a Function0 as content. Kind 3,
                // kind 4 and negative kinds all land here.
                return AlertDialogKt.recomposeAlertDialog((String) this.primary, (String) this.secondary, (Pair) this.tertiary, (Pair) this.quaternary, (Function0) this.content, this.changedFirst, this.changedSecond, composer, changed);
        }
    }
}
