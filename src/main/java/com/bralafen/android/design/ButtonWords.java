package com.bralafen.android.design;

import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsInfo;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

/**
 * PLACEHOLDER support for Symbol's missing art: the label of the button (the nearest clickable a few
 * layouts up) around a placeholder ring when that button shows no text of its own, else null. Compose's
 * semantics tree, read from the ring's modifier node (Kotlin sees these members as internal).
 */
final class ButtonWords {
    private ButtonWords() {
    }

    static String buttonLabel(DelegatableNode node) {
        SemanticsInfo info = DelegatableNodeKt.requireSemanticsInfo(node);
        String label = null;
        for (int depth = 0; info != null && depth < 5; depth++) {
            SemanticsConfiguration config = info.getSemanticsConfiguration();
            if (config != null) {
                if (label == null && config.contains(SemanticsProperties.INSTANCE.getContentDescription())) {
                    List<String> described = config.get(SemanticsProperties.INSTANCE.getContentDescription());
                    label = described.isEmpty() ? null : described.get(0);
                }
                if (config.contains(SemanticsActions.INSTANCE.getOnClick())) {
                    return showsText(info) ? null : label;
                }
            }
            info = info.getParentInfo();
        }
        return null;
    }

    private static boolean showsText(SemanticsInfo info) {
        SemanticsConfiguration config = info.getSemanticsConfiguration();
        if (config != null && config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : config.get(SemanticsProperties.INSTANCE.getText())) {
                if (text.length() > 0) {
                    return true;
                }
            }
        }
        for (SemanticsInfo child : info.getChildrenInfo()) {
            if (showsText(child)) {
                return true;
            }
        }
        return false;
    }
}
