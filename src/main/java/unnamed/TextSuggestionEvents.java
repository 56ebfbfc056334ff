/*
 * Accessibility helpers for text input. One reports whether a text attribute's suggestion is
 * selected. The other adds text-change type bits, derived from a control's semantics node, to an
 * AccessibilityEvent.
 */
package unnamed;

import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.TextAttribute;

public abstract class TextSuggestionEvents {
    public static boolean isSuggestionSelected(TextAttribute attribute) {
        return attribute.isTextSuggestionSelected();
    }

    public static final void reportTextChanges(ControlEvent control, AccessibilityEvent event) {
        NodeFlags semanticsNode = control.node;
        SuggestionState suggestionState = (SuggestionState) semanticsNode.props.get(SemanticKeys.textSuggestion);
        boolean inserted = false;
        // Bit 1 marks a present selection, bit 4 a removal reported by the suggestion state, and
        // bit 2 an insertion. The final OR keeps any types already on the event.
        int typesForSemanticsValues = (SelectionRange) semanticsNode.props.get(SemanticKeys.textSelection) != null ? 1 : 0;
        if (suggestionState != null) {
            if (suggestionState.removed) {
                typesForSemanticsValues |= 4;
            }
            if (suggestionState.inserted) {
                inserted = true;
            }
        }
        if (inserted) {
            typesForSemanticsValues |= 2;
        }
        event.setTextChangeTypes(typesForSemanticsValues | event.getTextChangeTypes());
    }
}
