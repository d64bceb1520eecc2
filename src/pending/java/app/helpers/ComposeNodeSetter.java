/*
 * Forwards its four arguments unchanged to ComposeNodeHelpers.updateCompositeKeyHash and returns
 * the Function2 that call produces, with no logic of its own.
 */
package app.helpers;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

import nodes.ComposeNodeHelpers;

public abstract class ComposeNodeSetter {
    public static Function2 createNodeContent(ComposeUiNode.Companion companion, Composer composer, Integer num, Composer otherComposer) {
        return ComposeNodeHelpers.updateCompositeKeyHash(companion, composer, num, otherComposer);
    }
}
