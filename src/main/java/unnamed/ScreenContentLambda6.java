/*
 * Bundles many unrelated callbacks into one function object: the branch byte chosen at
 * construction selects which body invoke runs. arg1, arg2, arg3 and enabled carry that body's
 * captured values, which it casts to the types it expects. Most branches add rows to a CardRows
 * argument or set up drawing and graphics layers; others finish a focus-metering deferred,
 * translate and brand a string, start a screen session or close a work trace section. Branch 2
 * returns a dispose object and branch 6 returns the branded text; the rest return
 * UnitValue.INSTANCE.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import android.hardware.camera2.CaptureResult;
import android.os.Trace;
import android.util.Log;

import com.bralafen.android.AppState;
import com.bralafen.android.AppStore;
import com.bralafen.android.BotComputerTabKt$ScreenPreview$lambda$7$0$$inlined$onDispose$1;
import com.bralafen.android.ScreenSession;
import com.bralafen.android.ShareChoice;
import com.bralafen.android.core.AgentBackend;
import com.bralafen.android.core.Bot;
import com.bralafen.android.core.BotDraft;
import com.bralafen.android.core.NetworkView;
import com.bralafen.android.core.ScreenDisplay;
import com.bralafen.android.core.ScreenState;
import com.bralafen.android.design.AppLanguage;
import com.bralafen.android.design.BrandNames;
import com.bralafen.android.design.CardRows;
import com.bralafen.android.design.L10nKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ScreenContentLambda6 implements SingleArgFunction {
    /**
     * Selects the invoke body: values 0 to 11 have their own cases, and any other value runs the
     * default work-trace body.
     */
    public final byte branch;
    /**
     * The three captured values are plain Objects that each branch casts to its own types, so
     * values passed in the wrong constructor order fail with a ClassCastException only when invoke
     * runs.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * Its meaning depends on the branch: it turns on mirroring in 1, allows the session in 2,
     * hides the screen row in 4 when true, and holds the layer still in 9.
     */
    public final boolean enabled;

    /**
     * This constructor always builds branch 0, the single backend row.
     */
    public ScreenContentLambda6(boolean enabled, AgentBackend backend, String text, SingleArgFunction callback) {
        this.branch = 0;
        this.enabled = enabled;
        this.arg1 = backend;
        this.arg2 = text;
        this.arg3 = callback;
    }

    public ScreenContentLambda6(Object first, boolean enabled, Object second, Object third, byte branch) {
        this.branch = branch;
        this.arg1 = first;
        this.enabled = enabled;
        this.arg2 = second;
        this.arg3 = third;
    }

    public ScreenContentLambda6(Object first, Object second, Object third, boolean enabled, byte branch) {
        this.branch = branch;
        this.arg1 = first;
        this.arg2 = second;
        this.arg3 = third;
        this.enabled = enabled;
    }

    public ScreenContentLambda6(Object first, Object second, boolean enabled, Object third, byte branch) {
        this.branch = branch;
        this.arg1 = first;
        this.arg2 = second;
        this.enabled = enabled;
        this.arg3 = third;
    }

    /**
     * Here the second parameter is stored as arg3 and the fourth as arg2, with the second typed as
     * a function.
     */
    public ScreenContentLambda6(Object first, SingleArgFunction third, boolean enabled, Object second, byte branch) {
        this.branch = branch;
        this.arg1 = first;
        this.arg3 = third;
        this.enabled = enabled;
        this.arg2 = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.branch) {
            case 0:
                String str = (String) this.arg2;
                SingleArgFunction singleArgFunction = (SingleArgFunction) this.arg3;
                CardRows rowsCard = (CardRows) obj;
                // Case 0 adds one row whose content gets enabled, the backend, the text and the
                // callback.
                rowsCard.row(new ComposableLambda(-1938476465, true, new ScreenContentLambda5(this.enabled, (AgentBackend) this.arg1, str, singleArgFunction)));
                return UnitValue.INSTANCE;
            case 1:
                ThunkAction isNotAgent = (ThunkAction) this.arg1;
                androidx.compose.ui.graphics.ImageBitmap offset = (androidx.compose.ui.graphics.ImageBitmap) this.arg2;
                androidx.compose.ui.graphics.ColorFilter duration2 = (androidx.compose.ui.graphics.ColorFilter) this.arg3;
                androidx.compose.ui.graphics.drawscope.ContentDrawScope drawWithContent = (androidx.compose.ui.graphics.drawscope.ContentDrawScope) obj;
                // The wrapped content is drawn first, so any overlay lands on top of it.
                drawWithContent.drawContent();
                androidx.compose.ui.graphics.drawscope.DrawScope canvasScope = drawWithContent;
                // The overlay is drawn only when isNotAgent returns true at draw time; otherwise
                // only the content shows.
                if (((Boolean) isNotAgent.invoke()).booleanValue()) {
                    if (this.enabled) {
                        // Mirror horizontally around the center while drawing.
                        long center = HandleDrawing.center(canvasScope);
                        androidx.compose.ui.graphics.drawscope.DrawContext drawContext = canvasScope.getDrawContext();
                        // The size is captured before the transform changes so that restore can
                        // put it back along with the canvas state.
                        long previousSize = HandleDrawing.size(drawContext);
                        // The canvas is saved before the flip and restored in the finally block,
                        // so the flip never reaches later drawing, even if painting throws.
                        drawContext.getCanvas().save();
                        try {
                            // Scaling x by -1 about the center maps a point at x = 30 with center
                            // x = 100 to x = 170 and leaves y unchanged.
                            HandleDrawing.scale(drawContext.getTransform(), -1.0f, 1.0f, center);
                            OverlayPainter.paint(drawWithContent, offset, duration2);
                        } finally {
                            HandleDrawing.restore(drawContext, previousSize);
                        }
                    } else {
                        OverlayPainter.paint(drawWithContent, offset, duration2);
                    }
                }
                return UnitValue.INSTANCE;
            case 2:
                ScreenDisplay screenDisplay = (ScreenDisplay) this.arg1;
                AppStore appStore = (AppStore) this.arg2;
                MutableState mutableState2 = (MutableState) this.arg3;
                ScreenSession screenSession = null;
                // A session is created and started only when a display exists and enabled is true;
                // in every other case the state gets null.
                if (screenDisplay != null) {
                    ScreenDisplay display = this.enabled ? screenDisplay : null;
                    if (display != null) {
                        screenSession = new ScreenSession(appStore, display);
                        screenSession.start();
                    }
                }
                mutableState2.setValue(screenSession);
                // The returned object is built from the same session, possibly null, and the same
                // state.
                return new BotComputerTabKt$ScreenPreview$lambda$7$0$$inlined$onDispose$1(screenSession, mutableState2, (byte) 0);
            case 3:
                Integer num = (Integer) this.arg1;
                SingleArgFunction singleArgFunction2 = (SingleArgFunction) this.arg3;
                SingleArgFunction singleArgFunction3 = (SingleArgFunction) this.arg2;
                CardRows rows = (CardRows) obj;
                // Case 3 adds three rows in a fixed order: the number row, a row driven by the
                // arg3 callback, then a toggle using the arg2 callback and enabled.
                rows.row(new ComposableLambda(-2079791972, true, new ScreenContentLambda3(num, singleArgFunction2, (byte) 9)));
                rows.row(new ComposableLambda(-792222843, true, new ScreenContentLambda7(singleArgFunction2, (byte) 8)));
                rows.row(new ComposableLambda(-926805532, true, new ToggleRowLambda(singleArgFunction3, this.enabled)));
                return UnitValue.INSTANCE;
            case 4:
                BotDraft botDraft = (BotDraft) this.arg1;
                SingleArgFunction singleArgFunction4 = (SingleArgFunction) this.arg3;
                AppState appState = (AppState) this.arg2;
                CardRows rowsCard2 = (CardRows) obj;
                // The draft row always comes first, and the optional rows follow in the order
                // screen, browser, team, phone, network.
                BotDraftEditorLambda draftRow = new BotDraftEditorLambda(botDraft, singleArgFunction4, (byte) 3);
                rowsCard2.row(new ComposableLambda(644364208, true, draftRow));
                // The screen row appears only when enabled is false and the app state has a
                // screen.
                if (!this.enabled) {
                    ScreenState screen = appState.getScreen();
                    if (screen != null) {
                        ComposeBlock2 screenRow = new ComposeBlock2(screen, botDraft, singleArgFunction4, (byte) 9);
                        rowsCard2.row(new ComposableLambda(-1330307067, true, screenRow));
                    }
                }
                // Optional rows appear only when at least one bot has the matching setting.
                List<Bot> bots = appState.getBots();
                boolean hasBrowser = false;
                // Each scan stops at the first bot with the setting, and an empty bot list adds
                // none of the three bot-dependent rows.
                for (Bot bot : bots) {
                    if (bot.getBrowser() != null) {
                        hasBrowser = true;
                        break;
                    }
                }
                if (hasBrowser) {
                    BotDraftEditorLambda browserRow = new BotDraftEditorLambda(botDraft, singleArgFunction4, (byte) 4);
                    rowsCard2.row(new ComposableLambda(126991809, true, browserRow));
                }
                List<Bot> bots2 = appState.getBots();
                boolean hasManageTeam = false;
                for (Bot bot : bots2) {
                    if (bot.getManageTeam() != null) {
                        hasManageTeam = true;
                        break;
                    }
                }
                if (hasManageTeam) {
                    BotDraftEditorLambda teamRow = new BotDraftEditorLambda(botDraft, singleArgFunction4, (byte) 2);
                    rowsCard2.row(new ComposableLambda(876610567, true, teamRow));
                }
                List<Bot> bots3 = appState.getBots();
                boolean hasPhone = false;
                for (Bot bot : bots3) {
                    if (bot.getPhone() != null) {
                        hasPhone = true;
                        break;
                    }
                }
                if (hasPhone) {
                    BotDraftEditorLambda phoneRow = new BotDraftEditorLambda(botDraft, singleArgFunction4, (byte) 0);
                    rowsCard2.row(new ComposableLambda(1663766407, true, phoneRow));
                }
                NetworkView network = appState.getNetwork();
                if (network != null) {
                    Boolean offeredToNetwork = botDraft.getOfferedToNetwork();
                    // The network row needs a network, that the network is joined and that the
                    // offered flag is non-null; the row gets the flag's unboxed value.
                    if (offeredToNetwork != null && network.getJoined()) {
                        boolean booleanValue = offeredToNetwork.booleanValue();
                        ComposeDispatchLambda networkRow = new ComposeDispatchLambda(booleanValue, singleArgFunction4, botDraft);
                        rowsCard2.row(new ComposableLambda(1924223158, true, networkRow));
                    }
                }
                return UnitValue.INSTANCE;
            case 5:
                kotlinx.coroutines.CompletableDeferred deferred = (kotlinx.coroutines.CompletableDeferred) this.arg1;
                kotlinx.coroutines.Deferred awaitable = (kotlinx.coroutines.Deferred) this.arg2;
                MeteringAction action = (MeteringAction) this.arg3;
                Throwable error = (Throwable) obj;
                // A non-null error fails the result deferred with that same error; a null error
                // means the awaited 3A update finished normally.
                if (error != null) {
                    // Each log call is guarded by CameraLog's level check, so its message is built
                    // only when that level is enabled for the tag.
                    if (CameraLog.isLoggable(5, "CXCP")) {
                        Log.w("CXCP", "propagateToFocusMeteringResultDeferred: completed exceptionally!", error);
                    }
                    deferred.completeExceptionally(error);
                } else {
                    // getCompleted returns the awaitable's value only once it has completed and
                    // throws if it has not.
                    Result3A result3A = (Result3A) awaitable.getCompleted();
                    if (CameraLog.isLoggable(3, "CXCP")) {
                        Log.d("CXCP", "propagateToFocusMeteringResultDeferred: result3A = " + result3A);
                    }
                    byte status = result3A.status;
                    // Status 4 hands the deferred to BoxLayout.cancel with a camera-not-active
                    // message instead of completing it here.
                    if (status == 4) {
                        BoxLayout.cancel(deferred, "Camera is not active.");
                    } else if (status == 2) {
                        // Status 2, and every status other than 4, completes the deferred with a
                        // result of kind 9.
                        deferred.complete(new MeteringResult((byte) 9));
                    } else {
                        MeteringResult meteringResult;
                        if (result3A.status == 0) {
                            FrameMetadata frameMetadata = result3A.frameMetadata;
                            if (frameMetadata != null) {
                                Integer afState = frameMetadata.captureResult.get(CaptureResult.CONTROL_AF_STATE);
                            }
                            if (this.enabled) {
                                List allModes = MeteringMode.ALL;
                                List meteringModes = action.meteringModes;
                                if (meteringModes != null) {
                                    meteringModes.contains(new MeteringMode(1));
                                }
                            }
                            meteringResult = new MeteringResult((byte) 9);
                        } else {
                            meteringResult = new MeteringResult((byte) 9);
                        }
                        deferred.complete(meteringResult);
                    }
                }
                return UnitValue.INSTANCE;
            case 6:
                BrandNames brandName = (BrandNames) this.arg1;
                AppLanguage language = (AppLanguage) this.arg2;
                Map overrides = (Map) this.arg3;
                String en = (String) obj;
                // Case 6 translates the English text into the chosen language, passing enabled and
                // the override map through, then applies brand naming to the translation and
                // returns the result.
                return brandName.branded(L10nKt.translate(en, language, this.enabled, overrides));
            case 7:
                AppLanguage selected = (AppLanguage) this.arg1;
                Map overrides2 = (Map) this.arg2;
                SingleArgFunction onSelect = (SingleArgFunction) this.arg3;
                CardRows rowsCard3 = (CardRows) obj;
                kotlin.enums.EnumEntries entries = AppLanguage.getEntries();
                // One row is added for each AppLanguage entry, in entry order, and each row gets
                // the selected language, enabled, the overrides and onSelect.
                IndexedIterator languages = new IndexedIterator(entries, (byte) 0);
                while (languages.hasNext()) {
                    rowsCard3.row(new ComposableLambda(-245356595, true, new ContentLambda3((AppLanguage) languages.next(), selected, this.enabled, overrides2, onSelect)));
                }
                return UnitValue.INSTANCE;
            case 8:
                AppLanguage current = (AppLanguage) this.arg1;
                Map overrides3 = (Map) this.arg2;
                ThunkAction onBack = (ThunkAction) this.arg3;
                CardRows rowsCard4 = (CardRows) obj;
                // Case 8 adds one settings-language row built from the current language, enabled,
                // the overrides and onBack.
                rowsCard4.row(new ComposableLambda(928171020, true, new SettingsLanguageLambda(current, this.enabled, overrides3, onBack)));
                return UnitValue.INSTANCE;
            case 9:
                State animationState1 = (State) this.arg1;
                State animationState2 = (State) this.arg2;
                State phase = (State) this.arg3;
                androidx.compose.ui.graphics.GraphicsLayerScope graphicsLayer = (androidx.compose.ui.graphics.GraphicsLayerScope) obj;
                // Both scale axes take the first animated value, so the layer always scales
                // uniformly; alpha follows the second value.
                graphicsLayer.setScaleX(((Number) animationState1.getValue()).floatValue());
                graphicsLayer.setScaleY(((Number) animationState1.getValue()).floatValue());
                graphicsLayer.setAlpha(((Number) animationState2.getValue()).floatValue());
                // With enabled false the layer bobs by sin(phase*2π) times 4 density units: at
                // density 2, phase 0.25 gives +8 px, phase 0.75 gives -8 px, and phase 0 or 0.5
                // gives 0. With enabled true the translation stays at 0.
                graphicsLayer.setTranslationY(this.enabled ? 0.0f : ((float) Math.sin(((Number) phase.getValue()).floatValue() * 2.0f * 3.141592653589793d)) * (graphicsLayer.getDensity() * 4.0f));
                return UnitValue.INSTANCE;
            case 10:
                MutableState state = (MutableState) this.arg1;
                ArrayList visibleItems = (ArrayList) this.arg2;
                List overflowRows = (List) this.arg3;
                DrawScope2 drawWithContent2 = (DrawScope2) obj;
                // isDrawing stays true while both lists draw and is reset to false after them.
                drawWithContent2.isDrawing = true;
                int size = visibleItems.size();
                int i = 0;
                // Visible items are drawn before overflow rows, each with the enabled flag. Each
                // loop reads its list's size once, so it covers only the items present when it
                // starts.
                while (i < size) {
                    Object obj2 = visibleItems.get(i);
                    i++;
                    ((RowItem) obj2).draw(drawWithContent2, this.enabled);
                }
                int size2 = overflowRows.size();
                int i2 = 0;
                while (i2 < size2) {
                    Object obj3 = overflowRows.get(i2);
                    i2++;
                    ((RowItem) obj3).draw(drawWithContent2, this.enabled);
                }
                drawWithContent2.isDrawing = false;
                state.getValue();
                return UnitValue.INSTANCE;
            case 11:
                List visibleGroups = (List) this.arg1;
                ShareChoice selectedGroup = (ShareChoice) this.arg2;
                MutableState sent = (MutableState) this.arg3;
                CardRows rowsCard5 = (CardRows) obj;
                Iterator it2 = visibleGroups.iterator();
                while (it2.hasNext()) {
                    // Case 11 adds one row for each visible group, in list order, and each row
                    // gets the selected group, enabled and the sent state.
                    rowsCard5.row(new ComposableLambda(-1917306815, true, new ScreenContentLambda5((ShareChoice) it2.next(), selectedGroup, this.enabled, sent, (byte) 12)));
                }
                return UnitValue.INSTANCE;
            default:
                // Any branch value without its own case runs this body.
                androidx.work.ListenableWorker logger = (androidx.work.ListenableWorker) this.arg1;
                String str2 = (String) this.arg2;
                androidx.work.impl.model.WorkSpec section = (androidx.work.impl.model.WorkSpec) this.arg3;
                Throwable failure = (Throwable) obj;
                // WorkManager's worker-stopped failure stops the worker with its reason. A null or any other
                // failure skips this step.
                if (failure instanceof androidx.work.impl.WorkerStoppedException) {
                    logger.stop(((androidx.work.impl.WorkerStoppedException) failure).getReason());
                }
                if (this.enabled && str2 != null) {
                    // The hash of the work spec id is the cookie, and Trace.endAsyncSection closes
                    // the section begun with the same name and cookie.
                    int hashCode = section.id.hashCode();
                    // Section names are cut to 127 characters.
                    String sectionName = str2;
                    // For example, a 200-character name is ended as its first 127 characters,
                    // while a 127-character name is used whole.
                    if (str2.length() > 127) {
                        sectionName = str2.substring(0, 127);
                    }
                    Trace.endAsyncSection(sectionName, hashCode);
                }
                return UnitValue.INSTANCE;
        }
    }

    // The camera graph's 3A values that branch 5 reads (camera-pipe is not among the libraries):
    // plain values with the fields it reads.

    /** The outcome of a 3A update: its status (0 ok, 2 timed out, 4 graph stopped) and last frame. */
    public static final class Result3A {
        public final byte status;
        public final FrameMetadata frameMetadata;

        public Result3A(byte status, FrameMetadata frameMetadata) {
            this.status = status;
            this.frameMetadata = frameMetadata;
        }
    }

    /** The capture result of the frame a 3A update ended on. */
    public static final class FrameMetadata {
        public final CaptureResult captureResult;

        public FrameMetadata(CaptureResult captureResult) {
            this.captureResult = captureResult;
        }
    }

    /** The focus metering action: the metering modes it asks for (null for all). */
    public static final class MeteringAction {
        public final List meteringModes;

        public MeteringAction(List meteringModes) {
            this.meteringModes = meteringModes;
        }
    }

    /** A metering mode (1 auto focus, 2 auto exposure, 4 auto white balance); ALL lists the three. */
    public static final class MeteringMode {
        public static final List ALL = java.util.Arrays.asList(new MeteringMode(1), new MeteringMode(2), new MeteringMode(4));
        public final int mode;

        public MeteringMode(int mode) {
            this.mode = mode;
        }

        /**
         * Equality and hash depend only on mode, so a new MeteringMode(1) equals any other mode-1
         * entry in a list lookup.
         */
        @Override
        public boolean equals(Object other) {
            return other instanceof MeteringMode && ((MeteringMode) other).mode == this.mode;
        }

        @Override
        public int hashCode() {
            return this.mode;
        }
    }

    /** The focus metering result handed to the deferred; the kind is the merged result's. */
    public static final class MeteringResult {
        public final byte kind;

        public MeteringResult(byte kind) {
            this.kind = kind;
        }
    }
}
