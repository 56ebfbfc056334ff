/*
 * Invoked with a CardRows receiver, it appends keyed rows in display order, one call to row per
 * row. In mode 0, a header row always comes first. Then, depending on the provider selected in
 * providerState, come either the provider detail rows with the key buttons, or a store row. An
 * error banner follows, plus a field row when there is an error but no provider. In mode 1, the
 * MemorySection in providerState picks between a Yours or Bot layer listing and the dream runs.
 * Any other section adds nothing after the model's error banner.
 */
package com.bralafen.android;

import com.bralafen.android.core.Bot;
import com.bralafen.android.core.BotMemory;
import com.bralafen.android.core.DreamRun;
import com.bralafen.android.core.MemoryEntry;
import com.bralafen.android.core.MemoryFile;
import com.bralafen.android.core.MemoryFiles;
import com.bralafen.android.core.MemoryLayer;
import com.bralafen.android.design.CardRows;

import java.util.ArrayList;
import java.util.List;

import unnamed.ComposeLambda3;
import unnamed.ComposeLambda5;
import unnamed.ContentLambda3;
import unnamed.ErrorBanner;
import unnamed.FlagRowContent;
import unnamed.KeyedComposable;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import unnamed.Objects2;
import unnamed.ScreenContentLambda5;
import unnamed.ScreenContentLambda7;
import unnamed.ScreenLambda3;
import unnamed.SettingsFieldsContent;
import unnamed.SettingsLanguageLambda;
import unnamed.SingleArgFunction;
import unnamed.RoutineEditorContent;
import unnamed.FieldContent;
import unnamed.StoreRowContent;
import unnamed.StringUtils;
import unnamed.UnitValue;

// Builds the card rows of two screens: the inference-provider settings (mode 0) and the
// memory browser (mode 1). The untyped fields hold different objects in each mode.
public final class SettingsCardRows implements SingleArgFunction {
    public final byte mode;
    public final SingleArgFunction onAction;
    /**
     * Mode 0: the selected InferenceProvider, or null. Mode 1: the current MemorySection.
     */
    public final MutableState providerState;
    /**
     * Mode 0: a Boolean flag that, when set, makes hasKey false. Mode 1: wrapped in the
     * StateSetterLambda shared by the file rows.
     */
    public final MutableState keySavedState;
    /**
     * Mode 0: the URL text. Mode 1: handed to the ModeSetter in the dreams header.
     */
    public final MutableState urlState;
    /**
     * Holds the API key MutableState in mode 0 and the MemoryModel in mode 1.
     */
    public final Object apiKeyState;
    /**
     * Mode 0: a MutableState that invoke reads as busy. Mode 1: the BotMemory, which may be null.
     */
    public final Object modelState;
    public final AppStore store;
    /**
     * Mode 0: the error-message state. Mode 1: the Bot, which may be null.
     */
    public final Object errorState;
    /**
     * Mode 0: the coroutine scope for the key buttons. Mode 1: a second SingleArgFunction handed
     * to every entry row and dream row.
     */
    public final Object scope;
    /**
     * Mode 0: the state passed to the field row added on error. Mode 1: the AppState passed to
     * each entry row.
     */
    public final Object editState;

    /**
     * The mode 1 constructor stores its second SingleArgFunction in scope, not onAction, and puts
     * the model, memory, bot and state into the untyped fields.
     */
    public SettingsCardRows(final MemoryModel model, final BotMemory memory, final Bot bot, final AppState state, final AppStore store, final SingleArgFunction onAction, final SingleArgFunction singleArgFunction, final MutableState providerState, final MutableState keySavedState, final MutableState urlState) {
        this.mode = 1;
        this.apiKeyState = model;
        this.modelState = memory;
        this.errorState = bot;
        this.editState = state;
        this.store = store;
        this.onAction = onAction;
        this.scope = singleArgFunction;
        this.providerState = providerState;
        this.keySavedState = keySavedState;
        this.urlState = urlState;
    }

    /**
     * Each argument of the mode 0 constructor lands in the field of the same name.
     */
    public SettingsCardRows(final SingleArgFunction onAction, final MutableState providerState, final MutableState keySavedState, final MutableState urlState, final MutableState apiKeyState, final MutableState modelState, final AppStore store, final MutableState errorState, final CoroutineScope scope, final MutableState editState) {
        this.mode = 0;
        this.onAction = onAction;
        this.providerState = providerState;
        this.keySavedState = keySavedState;
        this.urlState = urlState;
        this.apiKeyState = apiKeyState;
        this.modelState = modelState;
        this.store = store;
        this.errorState = errorState;
        this.scope = scope;
        this.editState = editState;
    }

    @Override
    public final Object invoke(Object o) {
        // Every mode other than 0 takes the memory-browser branch.
        switch (this.mode) {
            case 0: {
                final MutableState apiKey = (MutableState)this.apiKeyState;
                final MutableState busy = (MutableState)this.modelState;
                final MutableState error = (MutableState)this.errorState;
                final CoroutineScope launchScope = (CoroutineScope)this.scope;
                final MutableState edit = (MutableState)this.editState;
                final CardRows cardRows = (CardRows)o;
                final ScreenContentLambda7 screenContentLambda7 = new ScreenContentLambda7(this.onAction, (byte)9);
                // This header row comes first in mode 0, whether or not a provider is selected.
                cardRows.row(new KeyedComposable(619462109, true, screenContentLambda7));
                final InferenceProvider provider = (InferenceProvider)this.providerState.getValue();
                if (provider != null) {
                    // hasKey is true when the provider reports a key and keySavedState is not set;
                    // it feeds the key field row and becomes the buttons' hasSavedKey. In canSave,
                    // a URL that differs from the stored one only by surrounding spaces trims to
                    // the same value. So for a non-custom provider with a blank API key, canSave
                    // stays false until a key is typed.
                    final boolean hasKey = provider.getHasKey() && !(Boolean)this.keySavedState.getValue();
                    // Saving needs a URL, and something that differs from the provider's stored settings.
                    final boolean canSave = !StringUtils.isBlank((String)this.urlState.getValue())
                            && (provider.getCustom()
                            || !Objects2.equal(StringUtils.trim((String)this.urlState.getValue()).toString(), provider.getUrl())
                            || !StringUtils.isBlank((String)apiKey.getValue()));
                    cardRows.row(new KeyedComposable(1842531192, true, new SettingsRowsLambda(provider, (byte)1)));
                    cardRows.row(new KeyedComposable(1540261679, true, new RoutineEditorContent(this.urlState, busy, (byte)5)));
                    cardRows.row(new KeyedComposable(-2052771024, true, new SettingsFieldsContent(hasKey, apiKey, busy, (byte)2)));
                    // Arguments map by position. busy becomes the buttons' keyState and
                    // providerState their modelState. urlState becomes draftState, apiKey
                    // editState, keySavedState urlState, and error saveState.
                    final ProviderKeyButtons buttons = new ProviderKeyButtons(canSave, this.store, busy, this.providerState, this.urlState, apiKey, this.keySavedState, error, launchScope, provider, hasKey);
                    cardRows.row(new KeyedComposable(-1350836431, true, buttons));
                }
                else if ((String)error.getValue() == null) {
                    cardRows.row(new KeyedComposable(-1266595615, true, new StoreRowContent(this.store, (byte)2)));
                }
                // Whenever an error is set, the banner is added after the other rows, with or
                // without a provider.
                final String errorText = (String)error.getValue();
                if (errorText != null) {
                    cardRows.row(new KeyedComposable(225837601, true, new ErrorBanner(errorText, (byte)16)));
                }
                // Covers an error with no provider: the field row follows the banner.
                if ((String)error.getValue() != null && provider == null) {
                    cardRows.row(new KeyedComposable(-1295026897, true, new FieldContent(edit, (byte)13)));
                }
                return UnitValue.INSTANCE;
            }
            default: {
                final MemoryModel model = (MemoryModel)this.apiKeyState;
                final BotMemory memory = (BotMemory)this.modelState;
                final Bot bot = (Bot)this.errorState;
                final AppState appState = (AppState)this.editState;
                final SingleArgFunction singleArgFunction = (SingleArgFunction)this.scope;
                final CardRows $this$CardRows2 = (CardRows)o;
                // The model's error banner is added before the memory null check, so it shows even
                // when no memory is loaded.
                final String error = model.getError();
                if (error != null) {
                    final ErrorBanner errorBanner = new ErrorBanner(error, (byte)28);
                    $this$CardRows2.row(new KeyedComposable(1594791357, true, errorBanner));
                }
                // With no memory, one fixed row is added only when there is no error, and nothing
                // else follows.
                if (memory == null) {
                    if (model.getError() == null) {
                        $this$CardRows2.row(CrashReports.getLambda$1448348227$app());
                    }
                    return UnitValue.INSTANCE;
                }
                else {
                    // Yours and Bot share one listing. The boolean yours decides which memory
                    // layer and which file group are read.
                    if (this.providerState.getValue() == MemorySection.Yours || this.providerState.getValue() == MemorySection.Bot) {
                        final boolean yours = this.providerState.getValue() == MemorySection.Yours;
                        // Built once here and shared by every file row below.
                        final StateSetterLambda stateSetterLambda = new StateSetterLambda(this.keySavedState, (byte)6);
                        final MemoryLayer memoryLayer = yours ? memory.getYours() : memory.getBot();
                        // The language row appears only in the Yours section, and only when a bot
                        // is present.
                        if (yours && bot != null) {
                            final SettingsLanguageLambda settingsLanguageLambda = new SettingsLanguageLambda(bot, memory, this.store, (byte)2);
                            $this$CardRows2.row(new KeyedComposable(-1765737902, true, settingsLanguageLambda));
                        }
                        final ComposeLambda5 composeLambda5 = new ComposeLambda5(yours, memoryLayer, (byte)11);
                        $this$CardRows2.row(new KeyedComposable(1180389965, true, composeLambda5));
                        // An empty layer gets a placeholder row. The entry loop then adds nothing,
                        // so the placeholder and entry rows never appear together.
                        if (memoryLayer.getEntries().isEmpty()) {
                            final FlagRowContent emptyRow = new FlagRowContent((byte)3, yours);
                            $this$CardRows2.row(new KeyedComposable(-1926809925, true, emptyRow));
                        }
                        // Adds one row per entry in the layer's order, all under the same key;
                        // each row captures its own entry and both callbacks.
                        for (MemoryEntry next : memoryLayer.getEntries()) {
                            final ContentLambda3 entryRow = new ContentLambda3(next, appState, this.onAction, singleArgFunction, (byte)22);
                            $this$CardRows2.row(new KeyedComposable(-355557525, true, entryRow));
                        }
                        // A null MemoryFiles skips the whole files block, header included.
                        final MemoryFiles files = memory.getFiles();
                        if (files != null) {
                            final Iterable<?> iterable = (yours ? files.getYours() : files.getBot()).getFiles();
                            final List<MemoryFile> list3 = new ArrayList<>();
                            // Deleted files are filtered out first, so the cap check and the file
                            // rows see only files that are not deleted.
                            for (final Object item : iterable) {
                                if (!((MemoryFile)item).getDeleted()) {
                                    list3.add((MemoryFile)item);
                                }
                            }
                            // The files header is added whenever MemoryFiles exists, even if every
                            // file is deleted.
                            $this$CardRows2.row(CrashReports.getLambda$_1828326045$app());
                            if (list3.isEmpty()) {
                                $this$CardRows2.row(CrashReports.getLambda$1485533118$app());
                            }
                            else if (list3.size() > files.getFolderCap()) {
                                final ComposeLambda3 composeLambda6 = new ComposeLambda3(list3, files, (byte)12);
                                $this$CardRows2.row(new KeyedComposable(-830764697, true, composeLambda6));
                            }
                            for (final MemoryFile memoryFile2 : list3) {
                                final ScreenContentLambda5 settingsFieldsContent = new ScreenContentLambda5(stateSetterLambda, memoryFile2, yours, files, (byte)9);
                                $this$CardRows2.row(new KeyedComposable(1903482501, true, settingsFieldsContent));
                            }
                        }
                        return UnitValue.INSTANCE;
                    }
                    // A Dreams header with a ModeSetter on urlState comes first, then a
                    // placeholder if there are no runs, then one row per run in list order.
                    if (this.providerState.getValue() == MemorySection.Dreams) {
                        final List<DreamRun> dreams = memory.getDreams();
                        final ModeSetter stateToggleLambda = new ModeSetter(this.urlState, (byte)0);
                        final ScreenLambda3 screenLambda3 = new ScreenLambda3(stateToggleLambda, (byte)2);
                        $this$CardRows2.row(new KeyedComposable(2066399601, true, screenLambda3));
                        if (dreams.isEmpty()) {
                            $this$CardRows2.row(CrashReports.getLambda$_821834868$app());
                        }
                        for (DreamRun run : dreams) {
                            final SettingsLanguageLambda settingsLanguageLambda2 = new SettingsLanguageLambda(this.onAction, run, singleArgFunction, (byte)3);
                            $this$CardRows2.row(new KeyedComposable(-1346322157, true, settingsLanguageLambda2));
                        }
                    }
                    return UnitValue.INSTANCE;
                }
            }
        }
    }

    /** Mode 0 for Kotlin callers, whose row action is a plain Kotlin function. */
    public SettingsCardRows(final kotlin.jvm.functions.Function1 onAction, final MutableState providerState, final MutableState keySavedState, final MutableState urlState, final MutableState apiKeyState, final MutableState modelState, final AppStore store, final MutableState errorState, final CoroutineScope scope, final MutableState editState) {
        // The Function1 is wrapped as a SingleArgFunction by method reference, so each call goes
        // to its invoke. Every other argument is passed straight to the mode 0 constructor.
        this((SingleArgFunction) onAction::invoke, providerState, keySavedState, urlState, apiKeyState, modelState, store, errorState, scope, editState);
    }
}
