/*
 * Bundles three unrelated callbacks in one class, picked by the kind byte that each constructor
 * fixes: 0 for the bot row, 1 for the voice note and 2 for the camera session. Kinds 0 and 1 fill
 * an ActionHandler with a description, custom actions and, for kind 1, a seek and a click action.
 * Kind 2 takes a LayoutCoords, stores it on the session state and, when the flag is set, refreshes
 * selection state and passes the new layout to the active dispatcher. The six slots are typed
 * Object and filled differently by each constructor, so invoke casts them per branch.
 */
package unnamed;

import com.bralafen.android.AppState;
import com.bralafen.android.AppStore;
import com.bralafen.android.AudioPhase;
import com.bralafen.android.FileDownloadCardKt;
import com.bralafen.android.SharedAudio;
import com.bralafen.android.core.Bot;

import java.util.ArrayList;

/**
 * Each constructor sets the slots in its own order, so a slot such as arg1 holds a different type
 * per kind and must only be read inside the matching branch.
 */
public final class ActionLambda2 implements SingleArgFunction {
    /**
     * Holds 0, 1 or 2, set only by the constructors; any value other than 0 or 1 runs the camera
     * branch.
     */
    public final byte kind;
    /**
     * Holds a String-to-String function for kinds 0 and 1, which every visible label passes
     * through, and a TextLayoutDelegate for kind 2.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * Kind 0 hands it to each BotMoveAction, kind 1 uses it to pick "Cancel download" over
     * "Download", and kind 2 skips all selection and layout work when it is false.
     */
    public final boolean flag;
    public final Object arg4;
    public final Object arg5;

    /**
     * Voice-note callback (kind 1); the two thunks back the play/pause actions and the download
     * action.
     */
    public ActionLambda2(SingleArgFunction singleArgFunction, String str, SharedAudio sharedAudio, boolean z, ThunkAction thunkAction, ThunkAction thunkAction2) {
        super();
        this.kind = (byte) 1;
        this.arg1 = singleArgFunction;
        this.arg2 = str;
        this.arg3 = sharedAudio;
        this.flag = z;
        this.arg4 = thunkAction;
        this.arg5 = thunkAction2;
    }

    /**
     * Camera callback (kind 2); note that the session state goes into arg2, not arg1.
     */
    public ActionLambda2(CameraSessionState sessionState, boolean z, LayoutState layoutState, TextLayoutDelegate textLayoutDelegate, AnnotatedString2 annotatedString2, PositionState positionState) {
        super();
        this.kind = (byte) 2;
        this.arg2 = sessionState;
        this.flag = z;
        this.arg3 = layoutState;
        this.arg1 = textLayoutDelegate;
        this.arg4 = annotatedString2;
        this.arg5 = positionState;
    }

    /**
     * Bot-row callback (kind 0); the function translates the move labels and the state and store
     * go to each move action.
     */
    public ActionLambda2(String str, Bot bot, SingleArgFunction singleArgFunction, AppState appState, boolean z, AppStore appStore) {
        super();
        this.kind = (byte) 0;
        this.arg2 = str;
        this.arg3 = bot;
        this.arg1 = singleArgFunction;
        this.arg4 = appState;
        this.flag = z;
        this.arg5 = appStore;
    }

    @Override
    public final Object invoke(Object obj) {
        // Slots are copied to locals up front but cast only inside a branch, so a wrong kind and
        // slot pairing fails with ClassCastException only when invoked.
        byte b = this.kind;
        boolean z = this.flag;
        Object obj2 = this.arg5;
        Object obj3 = this.arg4;
        Object obj4 = this.arg3;
        Object obj5 = this.arg1;
        Object obj6 = this.arg2;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                ActionHandler actionHandler = (ActionHandler) obj;
                String str = (String) obj6;
                ActionSemantics.setDescription(actionHandler, str);
                Bot bot = (Bot) obj4;
                // A lead bot still gets its description but no move actions.
                if (!bot.getLead()) {
                    // The keys are move steps: -1 for "Move up" and 1 for "Move down", each passed
                    // as an int to its BotMoveAction.
                    Iterable iterable = StdlibBuilders.listOfArray(new AnnotatedValue[]{new AnnotatedValue(-1, "Move up"), new AnnotatedValue(1, "Move down")});
                    ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
                    for (AnnotatedValue annotatedValue : (Iterable<AnnotatedValue>) iterable) {
                        // The label text shown is the function's result for the English label, not
                        // the label itself.
                        arrayList.add(new ActionItem((String) ((SingleArgFunction) obj5).invoke((String) annotatedValue.label), new BotMoveAction((AppState) obj3, z, bot, ((Number) annotatedValue.key).intValue(), (AppStore) obj2)));
                    }
                    ActionSemantics.setCustomActions(actionHandler, arrayList);
                }
                return unit;
            case 1:
                ActionHandler actionHandler2 = (ActionHandler) obj;
                // The description reads as the translated "Voice note", a comma and a space, then
                // the string from arg2.
                ActionSemantics.setDescription(actionHandler2, ((Object) ((SingleArgFunction) obj5).invoke("Voice note")) + ", " + obj6);
                FileDownloadCardKt.audioSeek(actionHandler2, (SharedAudio) obj4);
                String str2 = z ? "Cancel download" : "Download";
                SingleArgFunction singleArgFunction = (SingleArgFunction) obj5;
                AudioPhase phase = ((SharedAudio) obj4).getPhase();
                AudioPhase audioPhase = AudioPhase.Playing;
                String str3 = "Play";
                // Only the Playing phase gives "Pause"; every other phase gives "Play".
                if (phase == audioPhase) {
                    str3 = "Pause";
                }
                // Two custom actions: play/pause runs the arg4 thunk under KindedAction kind 1,
                // and download runs the arg5 thunk under kind 2.
                ActionSemantics.setCustomActions(actionHandler2, StdlibBuilders.listOfArray(new ActionItem[]{new ActionItem((String) singleArgFunction.invoke(str3), new KindedAction((ThunkAction) obj3, (byte) 1)), new ActionItem((String) singleArgFunction.invoke(str2), new KindedAction((ThunkAction) obj2, (byte) 2))}));
                String str4 = "Play";
                // The phase is read again here, so the click label matches the custom action
                // unless the phase changes between the two reads.
                if (((SharedAudio) obj4).getPhase() == audioPhase) {
                    str4 = "Pause";
                }
                // The click reuses the play/pause thunk but wraps it with kind 3, setting it apart
                // from the custom action.
                ActionSemantics.setClickAction(actionHandler2, (String) singleArgFunction.invoke(str4), new KindedAction((ThunkAction) obj3, (byte) 3));
                return unit;
            default:
                LayoutCoords layoutCoords = (LayoutCoords) obj;
                CameraSessionState sessionState = (CameraSessionState) obj6;
                MutableValue mutableState = sessionState.isMuted;
                // The coordinates are stored before the flag check, so they are recorded even when
                // no other work is done.
                sessionState.activeSession = layoutCoords;
                LayoutResultHolder cropRect = sessionState.getCropRect();
                // With no crop rect there is nowhere to store the start coordinates, and that step
                // is skipped.
                if (cropRect != null) {
                    cropRect.startCoords = layoutCoords;
                }
                if (z) {
                    if (sessionState.getFlashMode() == HandleMode.Selection) {
                        // Everything is selected only when the torch value is true and the layout
                        // state is enabled; otherwise the selection is collapsed.
                        if (((Boolean) sessionState.isTorchOn.getValue()).booleanValue() && ((BooleanStateHolder) ((LayoutState) obj4)).isEnabled()) {
                            ((TextLayoutDelegate) obj5).selectAll();
                        } else {
                            ((TextLayoutDelegate) obj5).collapse();
                        }
                        sessionState.isFocused.setValue(SelectionHelpers.selectionState((TextLayoutDelegate) obj5, true));
                        sessionState.isRecording.setValue(SelectionHelpers.selectionState((TextLayoutDelegate) obj5, false));
                        // In Selection mode, isMuted is set from PackedRange.isEmpty on the text;
                        // in Cursor mode it is set from the selection state instead.
                        mutableState.setValue(PackedRange.isEmpty(((AnnotatedString2) obj3).text));
                    } else if (sessionState.getFlashMode() == HandleMode.Cursor) {
                        mutableState.setValue(SelectionHelpers.selectionState((TextLayoutDelegate) obj5, true));
                    }
                    // Runs for every flash mode once the flag is set, including modes that match
                    // neither branch above.
                    CameraLog.update(sessionState, (AnnotatedString2) obj3, (PositionState) obj2);
                    // The crop rect is read again after the update instead of reusing the earlier
                    // value.
                    LayoutResultHolder cropRect2 = sessionState.getCropRect();
                    if (cropRect2 != null) {
                        ChangeDispatcher changeDispatcher = sessionState.zoomController;
                        // Notification needs all of these: a dispatcher, a started session,
                        // attached start coordinates and end coordinates; if any is missing,
                        // nothing is sent.
                        if (changeDispatcher != null && sessionState.isStarted()) {
                            LayoutCoords layoutCoords2 = cropRect2.startCoords;
                            if (layoutCoords2 != null && layoutCoords2.isAttached()) {
                                LayoutCoords layoutCoords3 = cropRect2.endCoords;
                                if (layoutCoords3 != null) {
                                    LineLayout lines = cropRect2.lines;
                                    CoordsLambda coordsLambda = new CoordsLambda(layoutCoords2, (byte) 8);
                                    BoundsRect bounds = BorderSpec.boundsOf(layoutCoords2);
                                    BoundsRect rect = layoutCoords2.calculateRect(layoutCoords3, false);
                                    // Only the dispatcher that is currently active is told about the new layout
                                    if (Objects2.equal((ChangeDispatcher) changeDispatcher.host.activeDispatcher.get(), changeDispatcher)) {
                                        changeDispatcher.delegate.notifyLayout((AnnotatedString2) obj3, (PositionState) obj2, lines, coordsLambda, bounds, rect);
                                    }
                                }
                            }
                        }
                    }
                }
                return unit;
        }
    }
}
