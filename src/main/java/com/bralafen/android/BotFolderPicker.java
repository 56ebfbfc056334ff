/*
 * Builds the folder picker for a bot draft inside a composition. It works out a start folder and a
 * display name for the computer from the draft and the app state's hello object. It then remembers
 * three callbacks: directory listing and workspace selection bound to the store, and a pick
 * handler bound to the skill-path setter, draft and skill state. All of these are passed to
 * FolderPickerKt.FolderPicker, and recompositions reuse the remembered callbacks until their
 * dependencies change.
 */
package com.bralafen.android;

import com.bralafen.android.core.BotDraft;

import unnamed.ComposableFunction2;
import unnamed.Composer;
import unnamed.DispatchLambda;
import unnamed.ElementFactory;
import unnamed.EmptyMarker2;
import androidx.compose.runtime.MutableState;
import unnamed.SingleArgFunction;
import unnamed.Unit;

public final class BotFolderPicker implements ComposableFunction2 {
    public final BotDraft $draft;
    public final boolean $configSaved;
    public final AppState $state;
    public final AppStore $store;
    public final SingleArgFunction $setSkillPath;
    public final MutableState $skill;

    public BotFolderPicker(BotDraft botDraft, boolean z, AppState appState, AppStore appStore,
            SingleArgFunction singleArgFunction, MutableState mutableState2) {
        this.$draft = botDraft;
        this.$configSaved = z;
        this.$state = appState;
        this.$store = appStore;
        this.$setSkillPath = singleArgFunction;
        this.$skill = mutableState2;
    }

    @Override
    public final Object invoke(Object $composer, Object changed) {
        Composer composer = (Composer) $composer;
        int flags = (Integer) changed;
        // The composer decides from the change flags whether the body must run. When it need not,
        // skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            BotDraft draft = this.$draft;
            String cwd = draft.getCwd();
            int length = cwd.length();
            // str holds the computer name, and every branch below sets it before FolderPicker is
            // called.
            String str = null;
            AppState state = this.$state;
            // Without a folder of its own the picker starts at the computer's home folder.
            if (length == 0) {
                // If hello is missing, has no "home" key, or holds JSON null there, cwd becomes
                // null rather than an empty string. For example, a draft cwd of "" with hello
                // {"home":"/home/a"} starts the picker at /home/a.
                kotlinx.serialization.json.JsonObject hello = state.getHello();
                if (hello != null) {
                    kotlinx.serialization.json.JsonElement home = (kotlinx.serialization.json.JsonElement) hello.get("home");
                    if (home != null) {
                        kotlinx.serialization.json.JsonPrimitive value = ElementFactory.primitive(home);
                        if (!(value instanceof kotlinx.serialization.json.JsonNull)) {
                            cwd = value.getContent();
                        } else {
                            cwd = null;
                        }
                    } else {
                        cwd = null;
                    }
                } else {
                    cwd = null;
                }
            }
            // The name lookup runs whatever cwd turned out to be. A missing hello, a missing
            // "name" key or a JSON null all fall back to "Computer".
            kotlinx.serialization.json.JsonObject hello = state.getHello();
            if (hello != null) {
                kotlinx.serialization.json.JsonElement name = (kotlinx.serialization.json.JsonElement) hello.get("name");
                if (name != null) {
                    kotlinx.serialization.json.JsonPrimitive value = ElementFactory.primitive(name);
                    if (!(value instanceof kotlinx.serialization.json.JsonNull)) {
                        str = value.getContent();
                    }
                    if (str == null) {
                        str = "Computer";
                    }
                } else {
                    str = "Computer";
                }
            } else {
                str = "Computer";
            }

            AppStore store = this.$store;
            // rememberedValue returns this marker on first composition, which forces each callback
            // below to be created and stored once.
            Object empty = EmptyMarker2.EMPTY;
            boolean storeChanged = composer.changedInstance(store);
            Object listDirsRef = composer.rememberedValue();
            if (storeChanged || listDirsRef == empty) {
                // Binds the store into AppStoreBotsKt.listDirs, so FolderPicker supplies only the
                // path and continuation.
                ListDirsFunction ref = new ListDirsFunction(2, store,
                        AppStoreBotsKt.class, "listDirs",
                        "listDirs(Lcom/bralafen/android/AppStore;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                        1);
                composer.updateRememberedValue(ref);
                listDirsRef = ref;
            }
            ComposableFunction2 listDirs = (ComposableFunction2) listDirsRef;

            // Remembered slots are read back by position, so the three rememberedValue calls must
            // keep this order for each to get its own object.
            boolean storeChanged2 = composer.changedInstance(store);
            Object selectRef = composer.rememberedValue();
            if (storeChanged2 || selectRef == empty) {
                selectRef = new SelectWorkspaceFunction(2, store, AppStoreBotsKt.class,
                        "selectWorkspace",
                        "selectWorkspace(Lcom/bralafen/android/AppStore;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                        1);
                composer.updateRememberedValue(selectRef);
            }
            ComposableFunction2 selectWorkspace = (ComposableFunction2) selectRef;

            SingleArgFunction aaa = this.$setSkillPath;
            // Using | rather than || makes both changed checks run every time, so the composer
            // records both the setter and the draft. A change to either rebuilds the handler.
            boolean pickChanged = composer.changed(aaa) | composer.changedInstance(draft);
            Object onPickRef = composer.rememberedValue();
            if (pickChanged || onPickRef == empty) {
                onPickRef = new DispatchLambda(aaa, draft, this.$skill, (byte) 8);
                composer.updateRememberedValue(onPickRef);
            }
            SingleArgFunction onPick = (SingleArgFunction) onPickRef;

            // cwd is null here when neither the draft nor hello supplies a folder.
            FolderPickerKt.FolderPicker(cwd, this.$configSaved, str, listDirs, selectWorkspace, onPick, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
