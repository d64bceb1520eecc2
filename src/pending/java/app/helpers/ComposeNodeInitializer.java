/*
 * Static pass-through that forwards a node companion, two composers, a measure policy and a
 * composition local map to ComposeNodeHelpers.applyPolicyAndLocals in unchanged order, returning
 * nothing.
 */
package app.helpers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import nodes.ComposeNodeHelpers;

public abstract class ComposeNodeInitializer {
    public static void applyNodeLayout(ComposeUiNode.Companion companion, Composer composer, MeasurePolicy measurePolicy, Composer otherComposer, CompositionLocalMap compositionLocalMap) {
        ComposeNodeHelpers.applyPolicyAndLocals(companion, composer, measurePolicy, otherComposer, compositionLocalMap);
    }
}
