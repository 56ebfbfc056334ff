/*
 * Builds text context menus that may lead with text-classification items, and keeps a
 * TextClassificationState remembered in composition. rememberTextClassifier creates that state
 * from the provider and context read from composition locals. handleTextClassification later reads
 * the state's cached classification, adds its items around the caller's own items, and appends the
 * standard text items.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;

import java.util.ArrayList;
import java.util.List;

public abstract class TextClassificationUtils {
    /**
     * Composition local that rememberTextClassifier reads to get the classifier provider.
     */
    public static final ResultWrapper textClassifierState;
    public static final TextClassifierFactory textClassifierFactory;

    static {
        DefaultProviderLambda defaultProvider = new DefaultProviderLambda((byte) 20);
        textClassifierState = new ResultWrapper(defaultProvider, (byte) 1);
        textClassifierFactory = new TextClassifierFactory((byte) 1);
    }

    public static final void handleTextClassification(ContextMenuScope menuScope, Context context, boolean enabled, final CharSequence text, final PackedRange selection, TextClassificationState state, SingleArgFunction addItems) {
        // With text, selection and state all present, the classification path runs. Otherwise only
        // the caller's items are added, plus the text items when text and selection exist.
        if (text != null && selection != null && state != null) {
            long packedValue = selection.packedValue;
            Object source = state.source;
            PendingFlag pending = state.pending;
            ClassificationResult result = null;
            // A cached result is read only while the pending flag is set. The flag is reset by
            // set(null) right afterwards, whether or not the cache matched.
            if (pending.get()) {
                ClassificationResult cached = (ClassificationResult) state.cachedResult.getValue();
                // Reuse the cached classification only if it matches the current text and selection
                result = cached == null || !PackedRange.areEqual(packedValue, cached.selection) || !Equality.areEqual(text, cached.text) ? null : cached;
                pending.set(null);
            }
            if (result == null) {
                addItems.invoke(menuScope);
            } else {
                ArrayList icons = result.icons;
                TextClassification classification = result.classification;
                // The first action goes before the caller's items. Failing that, a standalone item
                // with index -1 goes there, but only when the classification has an icon or label
                // and also an intent or click listener. Actions from index 1 follow the caller's
                // items, so three actions give item 0, then the caller's items, then items 1 and
                // 2. icons is indexed in step with actions, so it must hold at least as many
                // entries.
                if (!classification.getActions().isEmpty()) {
                    ClassificationMenuItem item = new ClassificationMenuItem(source, classification, 0, (Drawable) icons.get(0));
                    menuScope.items.add(item);
                } else if ((classification.getIcon() != null || !TextUtils.isEmpty(classification.getLabel()))
                        && (classification.getIntent() != null || classification.getOnClickListener() != null)) {
                    ClassificationMenuItem item = new ClassificationMenuItem(source, classification, -1, classification.getIcon());
                    menuScope.items.add(item);
                }
                addItems.invoke(menuScope);
                List<RemoteAction> actions = classification.getActions();
                int size = actions.size();
                for (int i = 0; i < size; i++) {
                    RemoteAction action = actions.get(i);
                    if (i > 0) {
                        ClassificationMenuItem item = new ClassificationMenuItem(source, classification, i, (Drawable) icons.get(i));
                        menuScope.items.add(item);
                    }
                }
            }
            TextContextMenus.addTextItems(menuScope, context, enabled, text, selection.packedValue);
            return;
        }
        addItems.invoke(menuScope);
        if (text != null && selection != null) {
            TextContextMenus.addTextItems(menuScope, context, enabled, text, selection.packedValue);
        }
    }

    /**
     * Beyond provider or context changes, the layout-state bits of changed decide. changed = 0x20
     * forces a rebuild without comparing, 0 asks composer.changed(layoutState), and 0x30 treats
     * the layout state as unchanged. selectionState is not a key, so a new selection state alone
     * reuses the old instance.
     */
    public static final TextClassificationState rememberTextClassifier(TextSelectionState selectionState, TextLayoutState layoutState, UiComposer composer, int changed) {
        composer.startReplaceGroup(430530635);
        Context context = (Context) composer.consume(CompositionLocalDefaults.localSecond);
        TextClassifierProvider provider = (TextClassifierProvider) composer.consume(textClassifierState);
        boolean invalid = composer.changed(provider) | composer.changed(context);
        // Recreated when the provider, the context or the layout state changes
        boolean recreate = ((changed & 0x70 ^ 0x30) > 32 && composer.changed(layoutState) || (changed & 0x30) == 32) | invalid;
        Object remembered = composer.rememberedValue();
        if (recreate || remembered == EmptySlot.VALUE) {
            textClassifierFactory.getClass();
            remembered = new TextClassificationState(provider, context, selectionState, layoutState);
            composer.updateRememberedValue(remembered);
        }
        TextClassificationState state = (TextClassificationState) remembered;
        composer.end(false);
        return state;
    }
}
