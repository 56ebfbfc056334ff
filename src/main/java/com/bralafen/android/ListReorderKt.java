/*
 * Builds the two move entries for a menu. The "Move up" and "Move down" labels are passed through
 * menuLabel, and each entry wraps onMove in its own action.
 */
package com.bralafen.android;

import java.util.List;

import unnamed.AnimationUtils;
import androidx.compose.ui.semantics.CustomAccessibilityAction;
import unnamed.MoveLambda;
import unnamed.SingleArgFunction;

public abstract class ListReorderKt {
    public static final List<CustomAccessibilityAction> moveActions(final SingleArgFunction menuLabel, final SingleArgFunction onMove) {
        menuLabel.getClass();
        onMove.getClass();
        String it = (String) menuLabel.invoke("Move up");
        MoveLambda moveUp = new MoveLambda(onMove, (byte) 19);
        String it2 = (String) menuLabel.invoke("Move down");
        return AnimationUtils.listOf(new CustomAccessibilityAction[]{new CustomAccessibilityAction(it, moveUp), new CustomAccessibilityAction(it2, new MoveLambda(onMove, (byte) 20))});
    }
}
