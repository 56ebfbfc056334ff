/*
 * Draws the send control of a share sheet as animated content keyed on a sending flag. While
 * sending, it emits a 36-unit box with an 18-unit spinner centered in it. Otherwise it shows an
 * IconButton labeled "Send" that runs a remembered send action. That action is built from the
 * share choice, launch scope, store, text, selected items, content, recipients and the stage and
 * error states. The enabled flag reaches only the button, not the spinner.
 */
package com.bralafen.android;

import com.bralafen.android.design.ControlsKt;

import java.util.List;

import unnamed.AnimationScope;
import unnamed.BoxLayoutPolicy;
import unnamed.ComposableDefaults;
import unnamed.ComposeHelpers;
import unnamed.ComposeNodeCompanion;
import unnamed.ComposeNodeKeys;
import unnamed.ComposeUtils;
import unnamed.Composer;
import unnamed.EmptyMarker2;
import unnamed.FunctionRef;
import unnamed.ItemContentAction;
import unnamed.LaunchScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import unnamed.NodeDrawer;
import unnamed.NoOpModifier;
import unnamed.PaddingHelper;
import unnamed.PersistentMap;
import unnamed.ThunkAction;
import unnamed.Unit;

public final class ShareToBotButton implements ItemContentAction {
    public final boolean enabled;
    public final ShareChoice choice;
    public final LaunchScope target;
    public final AccountStore store;
    public final MutableState textState;
    public final List selectedItems;
    public final SharedContent content;
    public final List recipients;
    public final MutableState stageState;
    public final MutableState errorState;

    /**
     * z is stored as enabled and list as recipients; the parameter order differs from the field
     * order.
     */
    public ShareToBotButton(LaunchScope target, MutableState textState, MutableState stageState, MutableState errorState, AccountStore store, ShareChoice choice, SharedContent content, List selectedItems, List list, boolean z) {
        this.enabled = z;
        this.choice = choice;
        this.target = target;
        this.store = store;
        this.textState = textState;
        this.selectedItems = selectedItems;
        this.content = content;
        this.recipients = list;
        this.stageState = stageState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimationScope AnimatedContent = (AnimationScope) obj;
        boolean sending = ((Boolean) obj2).booleanValue();
        Composer $composer = (Composer) obj3;
        int $changed = ((Integer) obj4).intValue();
        AnimatedContent.getClass();
        // When the caller has not set the change bits for sending, they are computed here: 32 if
        // it changed, 16 if not.
        if (($changed & 48) == 0) {
            $changed |= $composer.changedBoolean(sending) ? 32 : 16;
        }
        // When shouldExecute says the work can be skipped, the group is skipped and neither the
        // spinner nor the button is emitted again.
        if (!$composer.shouldExecute($changed & 1, ($changed & 145) != 144)) {
            $composer.skipToGroupEnd();
            return Unit.INSTANCE;
        } else if (sending) {
            // While sending, a spinner inside a fixed-size box replaces the button.
            $composer.startReplaceGroup(-1303140916);
            Modifier sizeIn = PaddingHelper.size(
                36.0F,
                NoOpModifier.instance
            );
            BoxLayoutPolicy boxMeasurePolicy = NodeDrawer.measurePolicy(
                ComposeNodeKeys.center,
                false
            );
            int compositeKeyHash = Long.hashCode(
                $composer.getCompositeKeyHashCode()
            );
            androidx.compose.runtime.CompositionLocalMap collectionMap = $composer.currentLocalMap();
            Modifier materializedModifier = ComposeUtils.materializeModifier(
                $composer,
                sizeIn
            );
            ComposeNodeCompanion.instance.getClass();
            $composer.startReusableNode();
            // A box node is created on first insertion and reused afterwards; the setters below
            // apply only values that have changed.
            if ($composer.getInserting()) {
                $composer.createNode(ComposableDefaults.nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeHelpers.updateIfChanged(ComposeNodeKeys.setMeasurePolicy, $composer, boxMeasurePolicy);
            ComposeHelpers.updateIfChanged(ComposeNodeKeys.setLocalMap, $composer, collectionMap);
            ComposeHelpers.updateIfChanged(ComposeNodeKeys.setCompositeKeyHash, $composer, Integer.valueOf(compositeKeyHash));
            ComposeHelpers.runEffect($composer);
            ComposeHelpers.updateIfChanged(ComposeNodeKeys.setModifier, $composer, materializedModifier);
            ControlsKt.Spinner_Dt02yhY(
                18.0F,
                null,
                0L,
                $composer,
                6,
                6
            );
            // end(true) closes the box node and end(false) closes the replace group; both must run
            // before returning.
            $composer.end(true);
            $composer.end(false);
            return Unit.INSTANCE;
        } else {
            $composer.startReplaceGroup(-1303137635);
            // The send action is rebuilt when any of choice, target, store, textState,
            // selectedItems, content or recipients has changed, or when nothing has been
            // remembered yet.
            boolean invalidateGroup = $composer.changedInstance(
                this.choice
            );
            Object scope = this.target;
            Object accountStore = this.store;
            invalidateGroup |= $composer.changedInstance(scope) | $composer.changedInstance(accountStore) | $composer.changed(
                this.textState
            ) | $composer.changedInstance(
                this.selectedItems
            ) | $composer.changedInstance(
                this.content
            ) | $composer.changedInstance(
                this.recipients
            );
            Object remembered = $composer.rememberedValue();
            if (invalidateGroup || remembered == EmptyMarker2.EMPTY) {
                remembered = new ShareToBotKt$ShareToBot$1$1$2$2$1(
                    this.choice,
                    (LaunchScope) scope,
                    this.stageState,
                    this.errorState,
                    (AccountStore) accountStore,
                    this.selectedItems,
                    this.content,
                    this.recipients,
                    this.textState
                );
                $composer.updateRememberedValue(remembered);
            }
            // The remembered object is cast through FunctionRef to ThunkAction, so anything else
            // stored here throws ClassCastException.
            ThunkAction send = (ThunkAction) (FunctionRef) remembered;
            // Passes "Send" as the label and "arrow.up" as the icon name, with enabled and the
            // send action passed through.
            ControlsKt.IconButton_FHprtrg(
                "Send",
                "arrow.up",
                null,
                this.enabled,
                0L,
                send,
                $composer,
                54,
                20
            );
            $composer.end(false);
            return Unit.INSTANCE;
        }
    }
}
