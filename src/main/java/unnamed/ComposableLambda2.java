/*
 * One class stands in for many small composable callbacks. The kind byte picks which composable
 * invoke calls, and first, second and third hold the arguments captured when the callback was
 * made. The Composer arrives as invoke's first argument and is passed through to the target. Most
 * kinds set bit 0 on the stored changed bits, pass them through BorderSpec.updateChangedFlags and
 * give the result to the target as its last argument. Kinds 7, 12, 14 and 17 pass changed
 * unprocessed in their target's own parameter order, and kind 10 treats it as an ordinary
 * argument. Every branch returns Unit.INSTANCE.
 */
package unnamed;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.BoxScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.ui.Modifier;

import com.bralafen.android.AccountContext;
import com.bralafen.android.AccountStore;
import com.bralafen.android.AppState;
import com.bralafen.android.AppStore;
import com.bralafen.android.ConnectorSheetsKt;
import com.bralafen.android.DevServersSectionKt;
import com.bralafen.android.GroupEditorKt;
import com.bralafen.android.InviteStore;
import com.bralafen.android.LibraryViewKt;
import com.bralafen.android.PricesKt;
import com.bralafen.android.QrViewfinderKt;
import com.bralafen.android.ReviewPromptKt;
import com.bralafen.android.ScreenSession;
import com.bralafen.android.ScreenViewKt;
import com.bralafen.android.SkillRef;
import com.bralafen.android.UsageTextKt;
import com.bralafen.android.core.CloudComputer;
import com.bralafen.android.core.DevServer;
import com.bralafen.android.core.GroupDraft;
import com.bralafen.android.core.ScreenRect;
import com.bralafen.android.core.ScreenState;
import com.bralafen.android.design.SheetKt;

public final class ComposableLambda2 implements ComposableFunction2 {
    /**
     * Selects the branch in invoke: values 0 to 20 have their own case, and any other value runs
     * the default case.
     */
    public final byte kind;
    /**
     * The three captured arguments. Each case casts them to the types its target expects, so a
     * wrong type throws ClassCastException only when invoke runs, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Int captured at construction: the fourth argument of the general constructor, or the third
     * of the kind-10 constructor.
     */
    public final int changed;

    /**
     * obj must be a Composer and obj2 an Integer, or the casts throw; a null obj2 throws
     * NullPointerException when unboxed.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (b) {
            case 0: {
                AccountContext accountContext = (AccountContext) this.first;
                AccountStore accountStore = (AccountStore) this.second;
                CloudComputer computer = (CloudComputer) this.third;
                // The target gets the stored bits with bit 0 forced on, passed through
                // updateChangedFlags; for example, changed 4 becomes the input 5.
                int i = BorderSpec.updateChangedFlags(this.changed | 1);
                UsageTextKt.AccessRequestView(accountContext, accountStore, computer, composer, i);
                return Unit.INSTANCE;
            }
            case 1: {
                BoxScope boxScope = (BoxScope) this.first;
                // The animation target is passed uncast, so any object is accepted here.
                Object animationTarget = this.second;
                ComposableLambda content = (ComposableLambda) this.third;
                int i2 = BorderSpec.updateChangedFlags(this.changed | 1);
                AnimationUtils.animatedBox(boxScope, animationTarget, content, composer, i2);
                return Unit.INSTANCE;
            }
            case 2: {
                Modifier modifier = (Modifier) this.first;
                TextStyle textStyle = (TextStyle) this.second;
                ComposableLambda content = (ComposableLambda) this.third;
                int i2 = BorderSpec.updateChangedFlags(this.changed | 1);
                ColorKt.styledContent(modifier, textStyle, content, composer, i2);
                return Unit.INSTANCE;
            }
            case 3: {
                ComposableLambda lambda = (ComposableLambda) this.first;
                // Here bit 0 is set on the result of updateChangedFlags rather than on its input,
                // and second and third go to the lambda uncast as its two arguments.
                int i2 = BorderSpec.updateChangedFlags(this.changed) | 1;
                lambda.invoke(this.second, this.third, composer, i2);
                return Unit.INSTANCE;
            }
            case 4: {
                SkillRef skillRef = (SkillRef) this.first;
                AppState appState = (AppState) this.second;
                AppStore appStore = (AppStore) this.third;
                int i = BorderSpec.updateChangedFlags(this.changed | 1);
                ConnectorSheetsKt.SkillSheet(skillRef, appState, appStore, composer, i);
                return Unit.INSTANCE;
            }
            case 5: {
                ContextMenuColors contextMenuColors = (ContextMenuColors) this.first;
                Modifier modifier = (Modifier) this.second;
                ComposableLambda content = (ComposableLambda) this.third;
                int i = BorderSpec.updateChangedFlags(this.changed | 1);
                ContextMenuKt.contextMenuContainer(contextMenuColors, modifier, content, composer, i);
                return Unit.INSTANCE;
            }
            case 6: {
                SurfaceSpec callback = (SurfaceSpec) this.first;
                ListSpec themeValue = (ListSpec) this.second;
                ThunkAction action = (ThunkAction) this.third;
                int i2 = BorderSpec.updateChangedFlags(this.changed | 1);
                ThemedComposables.ScrollableList(callback, themeValue, action, composer, i2);
                return Unit.INSTANCE;
            }
            case 7: {
                String str = (String) this.first;
                DevServer devServer = (DevServer) this.second;
                AppStore appStore2 = (AppStore) this.third;
                // This target takes changed first and unprocessed, then the composer, then the
                // three captures in reverse order.
                DevServersSectionKt.devServerRow(this.changed, composer, appStore2, devServer, str);
                return Unit.INSTANCE;
            }
            case 8: {
                AppState appState2 = (AppState) this.first;
                GroupDraft groupDraft = (GroupDraft) this.second;
                AppStore appStore3 = (AppStore) this.third;
                int i = BorderSpec.updateChangedFlags(this.changed | 1);
                GroupEditorKt.GroupEditor(appState2, groupDraft, appStore3, composer, i);
                return Unit.INSTANCE;
            }
            case 9: {
                InviteStore inviteStore = (InviteStore) this.first;
                String str = (String) this.second;
                ThunkAction action = (ThunkAction) this.third;
                int i2 = BorderSpec.updateChangedFlags(this.changed | 1);
                ReviewPromptKt.EntryCard(inviteStore, str, action, composer, i2);
                return Unit.INSTANCE;
            }
            case 10: {
                ItemProviderSlots slots = (ItemProviderSlots) this.first;
                // Flags are derived from the constant 1 alone, not from changed.
                int i = BorderSpec.updateChangedFlags(1);
                // The int from the kind-10 constructor is passed in its own position, not as change
                // flags.
                // Compose's SkippableItem (provider, state holder, index, key): LazyItemContent's.
                LazyItemContent.itemContent(slots, this.second, this.changed, this.third, composer, i);
                return Unit.INSTANCE;
            }
            case 11: {
                ScopedFlow scopedFlow = (ScopedFlow) this.first;
                Object value = this.second;
                ComposableLambda content = (ComposableLambda) this.third;
                int i2 = BorderSpec.updateChangedFlags(this.changed | 1);
                scopedFlow.provide(value, content, composer, i2);
                return Unit.INSTANCE;
            }
            case 12: {
                ColumnScope columnScope = (ColumnScope) this.first;
                String name = (String) this.second;
                String detail = (String) this.third;
                // Raw changed goes first, then the composer, then the scope and the two strings in
                // stored order.
                LibraryViewKt.showNameAndDetail(this.changed, composer, columnScope, name, detail);
                return Unit.INSTANCE;
            }
            case 13: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.first;
                androidx.lifecycle.compose.LifecycleResumePauseEffectScope scopeOwner = (androidx.lifecycle.compose.LifecycleResumePauseEffectScope) this.second;
                int i2 = this.changed;
                SingleArgFunction callback = (SingleArgFunction) this.third;
                int i3 = BorderSpec.updateChangedFlags(i2 | 1);
                FlowCollectorKt.collectWithLifecycle(lifecycleOwner, scopeOwner, callback, composer, i3);
                return Unit.INSTANCE;
            }
            case 14: {
                Modifier modifier = (Modifier) this.first;
                SingleArgFunction firstCallback = (SingleArgFunction) this.second;
                SingleArgFunction secondCallback = (SingleArgFunction) this.third;
                // Raw changed leads, and the modifier, stored first, is passed last.
                QrViewfinderKt.CameraPairingPreviewWithFlags(this.changed, firstCallback, secondCallback, composer, modifier);
                return Unit.INSTANCE;
            }
            case 15: {
                BundleSaver bundleSaver = (BundleSaver) this.first;
                ComposableLambda content = (ComposableLambda) this.third;
                int i = BorderSpec.updateChangedFlags(this.changed | 1);
                // second is handed over uncast as the drawn value.
                bundleSaver.drawContent(this.second, content, composer, i);
                return Unit.INSTANCE;
            }
            case 16: {
                ScreenSession screenSession = (ScreenSession) this.first;
                ScreenRect screenRect = (ScreenRect) this.second;
                Modifier modifier = (Modifier) this.third;
                int i = BorderSpec.updateChangedFlags(this.changed | 1);
                // The composer must also be a UiComposer here, or the cast throws
                // ClassCastException.
                PricesKt.ScreenVideo(screenSession, screenRect, modifier, (UiComposer) composer, i);
                return Unit.INSTANCE;
            }
            case 17: {
                androidx.compose.foundation.layout.BoxScope context = (androidx.compose.foundation.layout.BoxScope) this.first;
                ScreenSession screenSession2 = (ScreenSession) this.second;
                ScreenState screenState = (ScreenState) this.third;
                // Raw changed and the box scope come before the composer, with the session and
                // state after it.
                ScreenViewKt.showStatus(this.changed, context, composer, screenSession2, screenState);
                return Unit.INSTANCE;
            }
            case 18: {
                Modifier modifier = (Modifier) this.first;
                Object themeSpec = this.second;
                ComposableLambda content = (ComposableLambda) this.third;
                int i2 = BorderSpec.updateChangedFlags(this.changed | 1);
                Surface2.themedSurface(modifier, themeSpec, content, composer, i2);
                return Unit.INSTANCE;
            }
            case 19: {
                // first goes through uncast, so this kind accepts any object in that slot.
                Object obj15 = this.first;
                ThunkAction action = (ThunkAction) this.second;
                ComposableLambda content = (ComposableLambda) this.third;
                int i = this.changed | 1;
                int i2 = BorderSpec.updateChangedFlags(i);
                SheetKt.BralafenSheet(obj15, action, content, composer, i2);
                return Unit.INSTANCE;
            }
            case 20: {
                androidx.compose.ui.layout.SubcomposeLayoutState observerState = (androidx.compose.ui.layout.SubcomposeLayoutState) this.first;
                Modifier modifier = (Modifier) this.second;
                int i = BorderSpec.updateChangedFlags(this.changed | 1);
                // Unlike most kinds, third is a ComposableFunction2 rather than a
                // ComposableLambda.
                ComposableFunction2 content = (ComposableFunction2) this.third;
                LayoutRunner.runLayout(observerState, modifier, content, composer, i);
                return Unit.INSTANCE;
            }
            // Runs for kind 21 and for any byte outside 0 to 20; second must be an Object array of
            // remember inputs.
            default: {
                int i2 = BorderSpec.updateChangedFlags(this.changed | 1);
                ViewState viewState = (ViewState) this.first;
                Object[] inputs = (Object[]) this.second;
                SingleArgFunction init = (SingleArgFunction) this.third;
                viewState.remember(inputs, init, composer, i2);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Parameter order is first, second, third, changed, then kind last, as a byte.
     */
    public ComposableLambda2(Object obj, Object obj2, Object obj3, int i, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.changed = i;
    }

    /**
     * Fixes kind to 10 with a different parameter order: the int after obj becomes changed and
     * obj2 becomes third, and invoke forwards both by position to itemContent.
     */
    public ComposableLambda2(ItemProviderSlots slots, Object obj, int i, Object obj2, int i2) {
        this.kind = (byte) 10;
        this.first = slots;
        this.second = obj;
        this.changed = i;
        this.third = obj2;
    }

}
