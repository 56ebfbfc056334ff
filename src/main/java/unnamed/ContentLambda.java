/*
 * Holds the arguments of one deferred composable call in six untyped slots plus changed bits, and
 * type chooses at invoke time which screen function receives them and how each slot is cast back.
 * Each constructor fixes the slot layout for its types, so a slot's field name matches its content
 * only for some of them. A screenKind of zero or more sends the two-argument invoke to
 * restartScreenPart instead of the type switch, and the three-argument invoke ignores both and
 * always delegates to UiBlock kind 14.
 */
package unnamed;

import com.bralafen.android.AppState;
import com.bralafen.android.AppStore;
import com.bralafen.android.ArtifactViewerKt;
import com.bralafen.android.ChatRowsKt;
import com.bralafen.android.FileDownloadCardKt;
import com.bralafen.android.FileDownloadState;
import com.bralafen.android.ImageViewerKt;
import com.bralafen.android.LibraryViewKt;
import com.bralafen.android.MessageMenu;
import com.bralafen.android.SharedAudio;
import com.bralafen.android.WorkRowsKt;
import com.bralafen.android.core.Artifact;
import com.bralafen.android.core.Attachment;
import com.bralafen.android.core.Bot;
import com.bralafen.android.core.Entry;
import com.bralafen.android.core.SharedFile;

public final class ContentLambda implements ComposableFunction2, ComposableFunction3 {
    /**
     * The main model object, cast per type to Artifact, Entry, SharedFile, Attachment, Bot, jh0, a
     * string or a screen session.
     */
    public final Object value;
    public final Object text;
    public final Object appState;
    public final Object appStore;
    public final Object callbackA;
    public final Object callbackB;
    public final int changedBits;
    public final byte type;

    /**
     * Type 2 layout: value holds the jh0 receiver, text the first argument, callbackA the Boolean
     * flag and callbackB the extra value, while appState and appStore are passed on untyped.
     */
    public ContentLambda(jh0 lambda, Object text, Boolean flag, Object extra, Object state, Object store, int changed) {
        this.type = 2;
        this.value = lambda;
        this.text = text;
        this.callbackA = flag;
        this.callbackB = extra;
        this.appState = state;
        this.appStore = store;
        this.changedBits = changed;
    }

    /**
     * Used with a caller-chosen type; case 1 reads text and callbackA as ThunkAction and callbackB
     * as SingleArgFunction, so for that type the AnyFunction arguments must be of those types.
     */
    public ContentLambda(Object value, AppState state, AppStore store, AnyFunction first, AnyFunction second, AnyFunction third, int changed, byte type) {
        this.type = type;
        this.value = value;
        this.appState = state;
        this.appStore = store;
        this.text = first;
        this.callbackA = second;
        this.callbackB = third;
        this.changedBits = changed;
    }

    /**
     * Type 4 and 5 layout: value is the SharedFile or Attachment, text the Entry or string,
     * callbackA the menu and callbackB the close action.
     */
    public ContentLambda(Object value, Object text, MessageMenu menu, AppState state, AppStore store, ThunkAction onClose, int changed, byte type) {
        this.type = type;
        this.value = value;
        this.text = text;
        this.callbackA = menu;
        this.appState = state;
        this.appStore = store;
        this.callbackB = onClose;
        this.changedBits = changed;
    }

    public ContentLambda(Artifact artifact, String text, String first, String second, AppState state, AppStore store, int changed) {
        this.type = 0;
        this.value = artifact;
        this.text = text;
        this.callbackA = first;
        this.callbackB = second;
        this.appState = state;
        this.appStore = store;
        this.changedBits = changed;
    }

    /**
     * In type 3 the two ThunkActions go into appState and appStore, and the download state and
     * audio into callbackA and callbackB; case 3 casts them back in that order.
     */
    public ContentLambda(SharedFile file, FileDownloadState downloadState, SharedAudio audio, String text, ThunkAction first, ThunkAction second, int changed) {
        this.type = 3;
        this.value = file;
        this.callbackA = downloadState;
        this.callbackB = audio;
        this.text = text;
        this.appState = first;
        this.appStore = second;
        this.changedBits = changed;
    }

    /**
     * Type 6 keeps the state and store in their named slots and puts the two actions in callbackA
     * and callbackB.
     */
    public ContentLambda(Artifact artifact, String text, AppState state, AppStore store, ThunkAction first, ThunkAction second, int changed) {
        this.type = 6;
        this.value = artifact;
        this.text = text;
        this.appState = state;
        this.appStore = store;
        this.callbackA = first;
        this.callbackB = second;
        this.changedBits = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The field initializer sets screenKind to -1, so only the screen-part constructor can
        // make this test true.
        if (this.screenKind >= 0) {
            return restartScreenPart(composerArg);
        }
        switch (this.type) {
            case 0: {
                qm1 composer = (qm1) composerArg;
                ((Number) changedArg).intValue();
                ArtifactViewerKt.ShareButtonWithFlags(this.changedBits, composer, (AppState) this.appState, (AppStore) this.appStore, (Artifact) this.value, (String) this.text, (String) this.callbackA, (String) this.callbackB);
                return zl4.a;
            }
            case 1: {
                qm1 composer = (qm1) composerArg;
                ((Number) changedArg).intValue();
                ChatRowsKt.userBubbleAt(this.changedBits, (ThunkAction) this.text, (ThunkAction) this.callbackA, (SingleArgFunction) this.callbackB, composer, (AppState) this.appState, (AppStore) this.appStore, (Entry) this.value);
                return zl4.a;
            }
            case 2: {
                qm1 composer = (qm1) composerArg;
                ((Number) changedArg).intValue();
                ((jh0) this.value).f(this.text, (Boolean) this.callbackA, this.callbackB, this.appState, this.appStore, composer, BorderSpec.normalizeFlags(this.changedBits) | 1);
                return zl4.a;
            }
            case 3: {
                qm1 composer = (qm1) composerArg;
                ((Number) changedArg).intValue();
                FileDownloadCardKt.FileRowDefault(this.changedBits, (ThunkAction) this.appState, (ThunkAction) this.appStore, composer, (FileDownloadState) this.callbackA, (SharedAudio) this.callbackB, (SharedFile) this.value, (String) this.text);
                return zl4.a;
            }
            case 4: {
                qm1 composer = (qm1) composerArg;
                ((Number) changedArg).intValue();
                ImageViewerKt.SharedImageSheet((SharedFile) this.value, (Entry) this.text, (MessageMenu) this.callbackA, (AppState) this.appState, (AppStore) this.appStore, (ThunkAction) this.callbackB, composer, BorderSpec.normalizeFlags(this.changedBits | 1));
                return zl4.a;
            }
            case 5: {
                qm1 composer = (qm1) composerArg;
                ((Number) changedArg).intValue();
                ImageViewerKt.AttachmentImageSheet((Attachment) this.value, (String) this.text, (MessageMenu) this.callbackA, (AppState) this.appState, (AppStore) this.appStore, (ThunkAction) this.callbackB, composer, BorderSpec.normalizeFlags(this.changedBits | 1));
                return zl4.a;
            }
            case 6: {
                qm1 composer = (qm1) composerArg;
                ((Number) changedArg).intValue();
                LibraryViewKt.showArtifactRow(this.changedBits, (ThunkAction) this.callbackA, (ThunkAction) this.callbackB, composer, (AppState) this.appState, (AppStore) this.appStore, (Artifact) this.value, (String) this.text);
                return zl4.a;
            }
            default: {
                qm1 composer = (qm1) composerArg;
                ((Number) changedArg).intValue();
                // Any type other than 0 to 6 lands here, so the slots must hold a Bot, two
                // SingleArgFunction values and a ComposableLambda in callbackB.
                WorkRowsKt.WorkRowsHost((Bot) this.value, (AppState) this.appState, (AppStore) this.appStore, (SingleArgFunction) this.text, (SingleArgFunction) this.callbackA, (ComposableLambda) this.callbackB, composer, BorderSpec.normalizeFlags(this.changedBits | 1));
                return zl4.a;
            }
        }
    }

    /** The screen view's restart blocks (a separate merged class under this name): set only by the constructor below. */
    private byte screenKind = -1;

    /** Kinds 3 ClipboardMenu (value: the session), 4 IconLabel and 5 AgentAtScreen (value: a string) of the screen view. */
    public ContentLambda(Object value, int changed, byte kind) {
        this.type = kind;
        this.value = value;
        this.text = null;
        this.appState = null;
        this.appStore = null;
        this.callbackA = null;
        this.callbackB = null;
        this.changedBits = changed;
        // A kind of zero or more makes every two-argument invoke take the restart path; type gets
        // the same value, but the switch is then not reached.
        this.screenKind = kind;
    }

    private Object restartScreenPart(Object composerArg) {
        // The composer is cast to UiComposer here, unlike the qm1 casts in the type switch.
        UiComposer composer = (UiComposer) composerArg;
        if (this.screenKind == 3) {
            com.bralafen.android.ScreenViewKt.restartClipboardMenu(this.changedBits, composer, (com.bralafen.android.ScreenSession) this.value);
        } else if (this.screenKind == 4) {
            com.bralafen.android.ScreenViewKt.restartIconLabel(this.changedBits, composer, (String) this.value);
        } else {
            com.bralafen.android.ScreenViewKt.AgentAtScreen(ChangedFlags.update(this.changedBits | 1), composer, (String) this.value);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** type 14: the network sheet's card form content; value holds the NetworkView. */
    public ContentLambda(com.bralafen.android.core.NetworkView view, byte type) {
        this.type = type;
        this.value = view;
        this.text = null;
        this.appState = null;
        this.appStore = null;
        this.callbackA = null;
        this.callbackB = null;
        // Only value is set; the three-argument invoke reads nothing else.
        this.changedBits = 0;
    }

    /** type 14 is the card form's content, called with its column scope first: the first commit's network view (UiBlock kind 14). */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // A new UiBlock is built on each call from the stored value, and the composer is wrapped
        // by ComposerAdapter.of before being handed on with the scope and changed argument
        // unchanged.
        return new UiBlock(this.value, (byte) 14).invoke(scope, ComposerAdapter.of(composer), changed);
    }

    /** The work rows host's restart (type 7 and above: the default branch): its content is a composable lambda. */
    public ContentLambda(Object value, AppState state, AppStore store, AnyFunction first, AnyFunction second, ComposableLambda third, int changed, byte type) {
        this.type = type;
        this.value = value;
        this.appState = state;
        this.appStore = store;
        this.text = first;
        this.callbackA = second;
        this.callbackB = third;
        this.changedBits = changed;
    }
}
