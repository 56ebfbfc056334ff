/*
 * Holds up to six captured values and, on invoke, runs one of ten behaviours chosen by a kind
 * byte. Most kinds treat the argument as a CardRows builder and append rows, each wrapped in a
 * ComposeLambdaHolder with a fixed key and built from the captured objects. Kind 2 places measured
 * children in a layout, and kinds 5 and 6 forward the captured slots plus a string to screen-level
 * routines. Kind 7 sets up a camera preview and QR frame analysis for a disposable effect and
 * returns the object that tears them down. Each constructor fills the slots in its own order, so
 * each branch casts the slots according to how its constructor filled them.
 */
package unnamed;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import android.content.Context;
import android.os.Build;
import android.util.Size;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.core.impl.ImageAnalysisConfig;
import androidx.camera.core.impl.PreviewConfig;
import androidx.camera.core.resolutionselector.AspectRatioStrategy;
import androidx.camera.core.resolutionselector.ResolutionSelector;
import androidx.camera.core.resolutionselector.ResolutionStrategy;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;

import com.google.common.util.concurrent.ListenableFuture;

import com.bralafen.android.AccountContext;
import com.bralafen.android.AccountStore;
import com.bralafen.android.AppState;
import com.bralafen.android.AppStore;
import com.bralafen.android.ComputerRow$AccountOnly;
import com.bralafen.android.ComputerVisibility;
import com.bralafen.android.DeveloperUnlock;
import com.bralafen.android.FormContentLambda;
import com.bralafen.android.LoginProfilesKt;
import com.bralafen.android.PairingViewKt;
import com.bralafen.android.ReviewPromptKt;
import com.bralafen.android.TeamStore;
import com.bralafen.android.core.AgentBackend;
import com.bralafen.android.core.Bot;
import com.bralafen.android.core.BotDraft;
import com.bralafen.android.core.CloudComputer;
import com.bralafen.android.core.InstalledConnector;
import com.bralafen.android.core.PairingQr;
import com.bralafen.android.design.CardRows;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Ref;

public final class ComputerScreenRows implements SingleArgFunction {
    /**
     * Selects the branch of invoke. The named constructors fix it at 9, 3 or 4, the byte
     * constructor takes it as given, and any value above 8 falls to the default branch.
     */
    public final byte kind;
    /**
     * The six slots are untyped and their meaning depends on kind. For example, the kind 9
     * constructor puts the scope in fourth, while the kind 4 constructor puts it in third.
     */
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object third;
    public final Object fifth;
    public final Object sixth;

    /**
     * Builds kind 9, which is handled by the default branch. First and third hold the two states
     * shown as field rows, second the app store, fourth the scope, and fifth and sixth the
     * remaining states.
     */
    public ComputerScreenRows(kotlinx.coroutines.CoroutineScope scope, AppStore appStore, MutableState mutableState2, MutableState mutableState22, MutableState mutableState23, MutableState mutableState24) {
        this.kind = 9;
        this.first = mutableState2;
        this.third = mutableState22;
        this.fourth = scope;
        this.second = appStore;
        this.fifth = mutableState23;
        this.sixth = mutableState24;
    }

    /**
     * The argument's type depends on kind: a CardRows builder, a placement scope, a String or a
     * disposable effect scope. Every branch returns UnitResult except kind 7, which returns a
     * PreviewDisposer.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    AppState appState = (AppState) this.first;
                    AppStore appStore = (AppStore) this.second;
                    BotDraft botDraft = (BotDraft) this.third;
                    SingleArgFunction singleArgFunction = (SingleArgFunction) this.fourth;
                    Bot bot = (Bot) this.fifth;
                    MutableIntState counter2 = (MutableIntState) this.sixth;
                    CardRows cardRows = (CardRows) obj;
                    // getClass only forces a null check on the row builder before any row is
                    // added; the other branches do the same with their arguments.
                    cardRows.getClass();
                    // The counter is read on every invocation, before the dispose action and the
                    // form row are built from it, so a refresh that bumps it builds the rows again.
                    counter2.getIntValue();
                    DisposeAction disposeAction = new DisposeAction(counter2, (byte) 0);
                    FormContentLambda formContentLambda = new FormContentLambda(appState, appStore, botDraft, bot, singleArgFunction, disposeAction, (byte) 0);
                    // The form row receives the app state, store, draft, bot, callback and the
                    // dispose action built around the counter.
                    cardRows.row(new ComposeLambdaHolder(-339265917, true, formContentLambda));
                    return UnitResult.INSTANCE;
                }
            // Builds the bot draft card in a fixed order: a header row, a draft row only when the
            // boolean state is true, the editor row, and finally a creator row.
            case 1:
                {
                    AppState appState2 = (AppState) this.first;
                    AppStore appStore2 = (AppStore) this.second;
                    BotDraft botDraft2 = (BotDraft) this.third;
                    SingleArgFunction singleArgFunction2 = (SingleArgFunction) this.fourth;
                    Bot bot2 = (Bot) this.fifth;
                    MutableState mutableState24 = (MutableState) this.sixth;
                    CardRows cardRows2 = (CardRows) obj;
                    cardRows2.getClass();
                    // The state is read once, before any rows are added; a null value in it would
                    // throw on unboxing.
                    boolean booleanValue = (Boolean) mutableState24.getValue();
                    SignOutHandler signOutHandler = new SignOutHandler(mutableState24, (byte) 28);
                    ComposeBlock2 composeBlock2 = new ComposeBlock2(botDraft2, signOutHandler, appState2, (byte) 10);
                    cardRows2.row(new ComposeLambdaHolder(-1399216411, true, composeBlock2));
                    if (booleanValue) {
                        ContentLambda3 draftRowContent = new ContentLambda3(botDraft2, singleArgFunction2, appState2, appStore2, (byte) 7);
                        cardRows2.row(new ComposeLambdaHolder(-1452870336, true, draftRowContent));
                    }
                    BotDraftEditorLambda contentLambda3 = new BotDraftEditorLambda(botDraft2, singleArgFunction2, (byte) 5);
                    cardRows2.row(new ComposeLambdaHolder(1011783086, true, contentLambda3));
                    // A null bot, or a bot whose createdBy is null, adds no creator row.
                    if (bot2 != null) {
                        String createdBy = bot2.getCreatedBy();
                        if (createdBy != null) {
                            ComposeBlock2 creatorBlock = new ComposeBlock2(appState2, bot2, createdBy);
                            cardRows2.row(new ComposeLambdaHolder(-392461214, true, creatorBlock));
                        }
                    }
                    return UnitResult.INSTANCE;
                }
            case 2:
                {
                    // Places each measured child together with the measurable at the same index.
                    // children and list must be index-aligned: with three placeables i runs 0, 1,
                    // 2, and list.get(2) must exist or the call throws.
                    Placeable[] children = (Placeable[]) this.first;
                    List list = (List) this.second;
                    MeasureScope directionHolder = (MeasureScope) this.third;
                    ScaleParams scaleParams = (ScaleParams) this.fourth;
                    ScaleParams scaleParams2 = (ScaleParams) this.fifth;
                    Alignment boxPolicy = (Alignment) this.sixth;
                    Placeable.PlacementScope placementArea = (Placeable.PlacementScope) obj;
                    int i = 0;
                    for (Placeable child : children) {
                        child.getClass();
                        // Each child is placed using the scope's current layout direction, the
                        // tags of both ScaleParams and the alignment.
                        BoxPlacement.placeChild(placementArea, child, (Measurable) list.get(i), directionHolder.getLayoutDirection(), scaleParams.tag, scaleParams2.tag, boxPolicy);
                        i++;
                    }
                    return UnitResult.INSTANCE;
                }
            case 3:
                {
                    // Adds two rows for the computer held by the AccountOnly entry. The slot order
                    // here matches the kind 3 constructor, which stores the callback in fourth and
                    // the state in third.
                    ComputerRow$AccountOnly accountOnly = (ComputerRow$AccountOnly) this.first;
                    AccountContext accountContext = (AccountContext) this.second;
                    SingleArgFunction singleArgFunction3 = (SingleArgFunction) this.fourth;
                    MutableState mutableState25 = (MutableState) this.third;
                    TeamStore teamStore = (TeamStore) this.fifth;
                    List list2 = (List) this.sixth;
                    CardRows cardRows3 = (CardRows) obj;
                    cardRows3.getClass();
                    // The computer is fetched once and shared by both rows.
                    CloudComputer computer = accountOnly.getComputer();
                    ComposeLambda2 composeLambda2 = new ComposeLambda2(accountContext, computer, singleArgFunction3, mutableState25, teamStore, (byte) 4);
                    cardRows3.row(new ComposeLambdaHolder(1660847053, true, composeLambda2));
                    ScreenContentLambda3 screenContentLambda3 = new ScreenContentLambda3(computer, list2, (byte) 23);
                    cardRows3.row(new ComposeLambdaHolder(-1621191164, true, screenContentLambda3));
                    return UnitResult.INSTANCE;
                }
            // Adds one row per installed connector, in list order; an empty list adds no rows.
            case 4:
                {
                    List list4 = (List) this.first;
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.third;
                    AppStore appStore3 = (AppStore) this.second;
                    MutableState mutableState26 = (MutableState) this.fourth;
                    MutableState mutableState27 = (MutableState) this.fifth;
                    MutableState mutableState28 = (MutableState) this.sixth;
                    CardRows cardRows4 = (CardRows) obj;
                    cardRows4.getClass();
                    // Unchecked cast: an element that is not an InstalledConnector throws
                    // ClassCastException inside the loop.
                    for (InstalledConnector installedConnector : (List<InstalledConnector>) list4) {
                        // Every connector row shares the same scope, store and three states; only
                        // the connector differs.
                        ComposeContentLambda composeContentLambda = new ComposeContentLambda(installedConnector, scope, appStore3, mutableState26, mutableState27, mutableState28, (byte) 3);
                        cardRows4.row(new ComposeLambdaHolder(-1632097769, true, composeContentLambda));
                    }
                    return UnitResult.INSTANCE;
                }
            case 5:
                // Slots must hold a String, AppStore, AgentBackend, scope and two states in that
                // order, as the byte constructor stores them. The invoke argument supplies the new
                // name as a String.
                LoginProfilesKt.renameProfile((String) this.first, (AppStore) this.second, (AgentBackend) this.third, (kotlinx.coroutines.CoroutineScope) this.fourth, (MutableState) this.fifth, (MutableState) this.sixth,
                        (String) obj);
                return UnitResult.INSTANCE;
            case 6:
                // Forwards the scanned string with the captured states, account context, callback
                // and account store to the pairing routine.
                PairingViewKt.pairFromScanState((MutableState) this.first, (AccountContext) this.second, (Callback3) this.third, (AccountStore) this.fourth, (MutableState) this.fifth, (MutableState) this.sixth, (String) obj);
                return UnitResult.INSTANCE;
            // Runs when the disposable effect starts. It configures preview and analysis use
            // cases, starts obtaining the camera provider, and returns the disposer that undoes
            // the setup.
            case 7:
                {
                    Context context = (Context) this.first;
                    PreviewView previewSurface = (PreviewView) this.second;
                    androidx.lifecycle.LifecycleOwner lifecycleHost = (androidx.lifecycle.LifecycleOwner) this.third;
                    MutableState mutableState210 = (MutableState) this.fourth;
                    MutableState mutableState211 = (MutableState) this.fifth;
                    MutableState mutableState212 = (MutableState) this.sixth;
                    ((androidx.compose.runtime.DisposableEffectScope) obj).getClass();
                    // The first flag is handed to the analyzer, the cancel hook, the camera binder
                    // and the disposer; the second goes only to the analyzer. Both start false.
                    AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                    AtomicBoolean atomicBoolean2 = new AtomicBoolean(false);
                    // Frames are analysed on this dedicated single thread rather than on the main
                    // thread. The disposer receives the same executor.
                    ExecutorService executorNewSingleThreadExecutor = Executors.newSingleThreadExecutor();
                    // The main executor runs the provider-ready callback and is also given to the
                    // analyzer.
                    Executor mainExecutor = context.getMainExecutor();
                    mainExecutor.getClass();
                    PairingQr pairingQr = new PairingQr();
                    DefaultConfigProvider defaultConfigProvider = new DefaultConfigProvider((byte) 4);
                    PreviewConfig previewSettings = new PreviewConfig(LocalMapResult.snapshot(defaultConfigProvider.localMap));
                    OutputConfigs.checkConfig(previewSettings);
                    // Preview's constructor is not public: its builder, started from this config,
                    // builds the same use case. setSurfaceProvider(provider) uses the default
                    // surface executor.
                    Preview previewUseCase = Preview.Builder.fromConfig(previewSettings).build();
                    previewUseCase.setSurfaceProvider(previewSurface.getSurfaceProvider());
                    AnalysisBuilder analysisBuilder = new AnalysisBuilder();
                    // Backpressure strategy 0 is ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST, so when
                    // analysis falls behind, older frames are dropped instead of queued.
                    analysisBuilder.options.insert(ImageAnalysisConfig.OPTION_BACKPRESSURE_STRATEGY, 0);
                    AspectRatioStrategy aspectRatioChoice = AspectRatioStrategy.RATIO_4_3_FALLBACK_AUTO_STRATEGY;
                    // 1920x1080 is the bound size. The second argument is the fallback rule used
                    // when that size is unavailable.
                    ResolutionStrategy resolutionChoice = new ResolutionStrategy(new Size(1920, 1080), 3);
                    // Prefers a 4:3 aspect ratio with automatic fallback, combined with the
                    // resolution strategy above.
                    ResolutionSelector resolutionRule = new ResolutionSelector.Builder().setAspectRatioStrategy(aspectRatioChoice).setResolutionStrategy(resolutionChoice).build();
                    analysisBuilder.options.insert(OutputConfigs.resolutionSelectorOption, resolutionRule);
                    // The options are snapshotted into the config and validated before the builder
                    // reads them, the same steps used for the preview config.
                    ImageAnalysisConfig analysisSettings = new ImageAnalysisConfig(LocalMapResult.snapshot(analysisBuilder.options));
                    OutputConfigs.checkConfig(analysisSettings);
                    ImageAnalysis frameAnalysis = ImageAnalysis.Builder.fromConfig(analysisSettings).build();
                    ScanState scanState = new ScanState();
                    QrFrameAnalyzer qrFrameAnalyzer = new QrFrameAnalyzer(atomicBoolean, atomicBoolean2, scanState, pairingQr, mainExecutor, lifecycleHost, mutableState210, mutableState211);
                    // setAnalyzer binds the frame processor and swaps analyzer and executor under
                    // the use case's own lock, so frame delivery never sees a half-updated pair;
                    // the first analyzer makes the use case active.
                    frameAnalysis.setAnalyzer(executorNewSingleThreadExecutor, qrFrameAnalyzer);
                    // Shared holder passed to both the camera binder and the disposer; its element
                    // starts as null.
                    Ref.ObjectRef bindingHolder = new Ref.ObjectRef();
                    CancelHook cancelHook = new CancelHook(atomicBoolean, mutableState211, (byte) 1);
                    // The process camera provider keeps its init chain (config, then setup, then
                    // provider init) in private state: only the first caller builds it, later
                    // calls reuse it, and callers receive the provider once it has finished.
                    ListenableFuture cameraFuture = ProcessCameraProvider.getInstance(context);
                    ImageAnalysis boundAnalysis;
                    // The binder runs on the main executor once the provider future completes.
                    // boundAnalysis is simply the same analysis use case, handed to both the
                    // binder and the disposer.
                    cameraFuture.addListener(new CameraBinder(atomicBoolean, context, cameraFuture, bindingHolder, lifecycleHost, previewUseCase, boundAnalysis = frameAnalysis, cancelHook, mutableState211, mutableState212), mainExecutor);
                    // The disposer gets the same flag, analysis use case, cancel hook, holder,
                    // preview, executor and state that the setup used.
                    return new PreviewDisposer(atomicBoolean, boundAnalysis, cancelHook, bindingHolder, previewUseCase,
                            executorNewSingleThreadExecutor, mutableState212);
                }
            // Adds three rows in fixed order: a section row from the launcher, the accounts list
            // row, and the developer unlock row.
            case 8:
                {
                    UrlLauncher accountsSection = (UrlLauncher) this.first;
                    ArrayList arrayList = (ArrayList) this.second;
                    AccountStore accountStore = (AccountStore) this.third;
                    ComputerVisibility computerVisibility = (ComputerVisibility) this.fourth;
                    Callback3 callback3 = (Callback3) this.fifth;
                    DeveloperUnlock developerUnlock = (DeveloperUnlock) this.sixth;
                    CardRows cardRows5 = (CardRows) obj;
                    cardRows5.getClass();
                    ScreenLambda3 sectionRowContent = new ScreenLambda3(accountsSection, (byte) 19);
                    cardRows5.row(new ComposeLambdaHolder(-971331118, true, sectionRowContent));
                    // The accounts row receives the list, store, visibility, callback and
                    // launcher; the launcher is shared with the first row.
                    ComposeLambda2 composeLambda22 = new ComposeLambda2(arrayList, accountStore, computerVisibility, callback3, accountsSection, (byte) 16);
                    cardRows5.row(new ComposeLambdaHolder(162693193, true, composeLambda22));
                    ScreenLambda3 unlockRowContent = new ScreenLambda3(developerUnlock, (byte) 20);
                    cardRows5.row(new ComposeLambdaHolder(-541169782, true, unlockRowContent));
                    return UnitResult.INSTANCE;
                }
            // Handles kind 9 and any other unmatched value. It adds two field rows, a row wired to
            // the scope, the store and all four states, and then the fixed review prompt row.
            default:
                {
                    MutableState mutableState214 = (MutableState) this.first;
                    MutableState mutableState215 = (MutableState) this.third;
                    kotlinx.coroutines.CoroutineScope scope2 = (kotlinx.coroutines.CoroutineScope) this.fourth;
                    AppStore appStore4 = (AppStore) this.second;
                    MutableState mutableState216 = (MutableState) this.fifth;
                    MutableState mutableState217 = (MutableState) this.sixth;
                    CardRows cardRows6 = (CardRows) obj;
                    cardRows6.getClass();
                    FieldContent fieldRowContent = new FieldContent(mutableState214, (byte) 25);
                    cardRows6.row(new ComposeLambdaHolder(-1490713209, true, fieldRowContent));
                    FieldContent fieldRowContent2 = new FieldContent(mutableState215, (byte) 26);
                    cardRows6.row(new ComposeLambdaHolder(583426160, true, fieldRowContent2));
                    // The arguments here go in the order scope, store, fifth, third, sixth, first,
                    // which is not slot order; recheck this order whenever the slot layout
                    // changes.
                    ComposeContentLambda composeContentLambda2 = new ComposeContentLambda(scope2, appStore4, mutableState216, mutableState215, mutableState217, mutableState214, (byte) 7);
                    cardRows6.row(new ComposeLambdaHolder(412586703, true, composeContentLambda2));
                    cardRows6.row(ReviewPromptKt.getLambda$241747246$app());
                    return UnitResult.INSTANCE;
                }
        }
    }

    /**
     * Builds kind 3. The callback goes into fourth and the state into third, matching how case 3
     * reads them.
     */
    public ComputerScreenRows(ComputerRow$AccountOnly accountOnly, AccountContext accountContext, SingleArgFunction singleArgFunction, MutableState mutableState2, TeamStore teamStore, List list) {
        this.kind = 3;
        this.first = accountOnly;
        this.second = accountContext;
        this.fourth = singleArgFunction;
        this.third = mutableState2;
        this.fifth = teamStore;
        this.sixth = list;
    }

    /**
     * Generic constructor: stores the arguments in slot order, first to sixth, with the given
     * kind. The caller must match the slot layout that the chosen branch casts.
     */
    public ComputerScreenRows(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
    }

    /**
     * Builds kind 4, with the list in first, the store in second, the scope in third and the
     * states in fourth to sixth.
     */
    public ComputerScreenRows(List list, kotlinx.coroutines.CoroutineScope scope, AppStore appStore, MutableState mutableState2, MutableState mutableState22, MutableState mutableState23) {
        this.kind = 4;
        this.first = list;
        this.third = scope;
        this.second = appStore;
        this.fourth = mutableState2;
        this.fifth = mutableState22;
        this.sixth = mutableState23;
    }
}
