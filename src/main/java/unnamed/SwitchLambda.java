/*
 * Packs many small one-argument callbacks into one class. kind picks a branch of invoke, and first
 * and second hold the two values captured when the callback was built; each branch casts them back
 * to the types it needs. Most branches run side effects on the invoke argument and return Unit. A
 * few return a new object: a wrapper, a disposal handle, a created view or a merged config. The
 * first constructor fixes kind to 29, which lands in the default branch, while the second takes
 * kind from the caller. A caller must pair each kind with captures and an argument of the types
 * its branch casts to, or a ClassCastException follows.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.MutableState;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.Rational;
import android.view.MotionEvent;
import android.view.View;

import com.bralafen.android.KeyProxyField;
import com.bralafen.android.FullScreenWindowDisposable;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import com.bralafen.android.TerminalRenderer;
import com.bralafen.android.core.ScreenAnswer;
import com.bralafen.android.core.ScreenControl;
import com.bralafen.android.core.SetupTerminalSession;
import com.bralafen.android.design.OverlayHost;
import com.bralafen.android.design.OverlayHost.Entry;
import com.bralafen.android.design.OverlayKt$Overlay$lambda$4$0$$inlined$onDispose$1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import org.webrtc.PeerConnection;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

public final class SwitchLambda implements Callback {
    /**
     * Values 0 to 28 have their own branches; 29 and every other byte value, including negatives,
     * reach the default branch.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * The owner argument is not stored; only textState and holder are kept, and the default branch
     * later reads them.
     */
    public SwitchLambda(TextActionOwner owner, TextActionState textState, DataHolder holder) {
        this.kind = 29;
        this.first = textState;
        this.second = holder;
    }

    public SwitchLambda(Object o, Object o2, byte b) {
        this.kind = b;
        this.first = o;
        this.second = o2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            // Adds the captured action to the scoped flow's action list, then returns an
            // ActionWrapper of kind 2 built from the same pair for the caller to keep.
            case 0:
                ScopedFlow $this_scoped = (ScopedFlow) this.first;
                Object $action = this.second;
                $this_scoped.actions.add($action);
                return new ActionWrapper($this_scoped, $action, (byte) 2);
            // Builds a ScopedFlow from the captured registry and renderer plus the map passed to
            // invoke.
            case 1:
                SaveableStateRegistry $this = (SaveableStateRegistry) this.first;
                ContentRenderer $contentRenderer = (ContentRenderer) this.second;
                Map $map = (Map) obj;
                return new ScopedFlow($this, $map, $contentRenderer);
            // Finds the entries of the list that match config.matcher, and places each entry's
            // layout at the offset its ThunkAction produces. A null result from findAll places
            // nothing.
            case 2:
                List $objects = (List) this.first;
                ListConfig $config = (ListConfig) this.second;
                DrawScope2 $this$draw = (DrawScope2) obj;
                ArrayList findAll = CoroutineUtils.findAll($objects, $config.matcher);
                if (findAll != null) {
                    int size = findAll.size();
                    for (int i = 0; i < size; i++) {
                        AnnotatedValue annotatedValue = (AnnotatedValue) findAll.get(i);
                        BoundsLayout $value$iv = (BoundsLayout) annotatedValue.second;
                        ThunkAction thunkAction = (ThunkAction) annotatedValue.value;
                        // An entry without a ThunkAction is placed at packed offset 0L, meaning
                        // zero in both 32-bit halves.
                        DrawScope2.placeWithOffset($this$draw, $value$iv, thunkAction != null ? ((PackedSize) thunkAction.invoke()).value : 0L);
                    }
                }
                return Unit.INSTANCE;
            // Launches the state lambda on the semantics receiver, then registers an accessibility
            // action labeled "Actions" whose callback runs the captured onAction.
            case 3:
                MutableState state = (MutableState) this.first;
                ThunkAction onAction = (ThunkAction) this.second;
                androidx.compose.ui.semantics.SemanticsPropertyReceiver controls = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                ComposeHelper.launch(controls, null, new StateLambda(state, (byte) 13));
                ActionCallback actionCallback = new ActionCallback(onAction, (byte) 13);
                controls.set(ActionType.ACTIONS, new androidx.compose.ui.semantics.AccessibilityAction("Actions", actionCallback));
                return Unit.INSTANCE;
            // Each call appends a new InputHandler, so invoking it twice with the same argument
            // registers two handlers.
            case 4:
                ActionSet $this$addHandler = (ActionSet) this.first;
                InputSource source = (InputSource) this.second;
                $this$addHandler.handlers.add(new InputHandler(source, obj));
                return Unit.INSTANCE;
            // The continuation is cancelled before the completion result is forwarded, so the
            // receiver always sees a result whose waiting task has already been stopped.
            case 5:
                CancellableTaskImpl $continuation = (CancellableTaskImpl) this.first;
                StateReceiver stateReceiver = (StateReceiver) this.second;
                Result $completion = (Result) obj;
                $continuation.cancel((CancellationException) null);
                stateReceiver.receive($completion);
                return Unit.INSTANCE;
            // x and y are converted to pixels with toPx. Relative placement goes through
            // placeRelative, and absolute placement sets the offset directly with a 0 z value.
            case 6:
                ScaleScope $measurable = (ScaleScope) this.first;
                BoundsLayout $this$layout = (BoundsLayout) this.second;
                DrawScope2 $this$place = (DrawScope2) obj;
                if ($measurable.isRelative) {
                    DrawScope2.placeRelative($this$place, $this$layout, $this$place.toPx($measurable.x), $this$place.toPx($measurable.y));
                } else {
                    $this$place.setOffset($this$layout, $this$place.toPx($measurable.x), $this$place.toPx($measurable.y), 0.0f);
                }
                return Unit.INSTANCE;
            // The size provider returns two ints packed in a long: high 32 bits first, low 32 bits
            // second. For example, 0x0000006400000032 unpacks to 100 and 50.
            case 7:
                SizeScope sizeScope = (SizeScope) this.first;
                BoundsLayout $this$layout2 = (BoundsLayout) this.second;
                DrawScope2 $this$place2 = (DrawScope2) obj;
                long j = ((PackedSize) sizeScope.sizeProvider.invoke($this$place2)).value;
                // The fixed-size path passes the two ints to placeSize; the other path passes them
                // to placePadding with no padding object and flag value 12.
                if (sizeScope.isFixed) {
                    DrawScope2.placeSize($this$place2, $this$layout2, (int) (j >> 32), (int) (j & 0xffffffffL));
                } else {
                    DrawScope2.placePadding($this$place2, $this$layout2, (int) (j >> 32), (int) (j & 0xffffffffL), null, 12);
                }
                return Unit.INSTANCE;
            // Registers the entry with the overlay host and returns an onDispose object built from
            // the same host and entry.
            case 8:
                OverlayHost $this$Overlay = (OverlayHost) this.first;
                OverlayHost.Entry entry = (OverlayHost.Entry) this.second;
                $this$Overlay.getEntries$design().add(entry);
                return new OverlayKt$Overlay$lambda$4$0$$inlined$onDispose$1($this$Overlay, entry, (byte) 0);
            // Follows the same placement rule as kind 6, reading x, y and isRelative from this
            // scale scope.
            case 9:
                ScaleScope scaleScope = (ScaleScope) this.first;
                BoundsLayout $this$layout3 = (BoundsLayout) this.second;
                DrawScope2 $this$place3 = (DrawScope2) obj;
                if (scaleScope.isRelative) {
                    DrawScope2.placeRelative($this$place3, $this$layout3, $this$place3.toPx(scaleScope.x), $this$place3.toPx(scaleScope.y));
                } else {
                    $this$place3.setOffset($this$layout3, $this$place3.toPx(scaleScope.x), $this$place3.toPx(scaleScope.y), 0.0f);
                }
                return Unit.INSTANCE;
            // Only on ACTION_DOWN (masked action 0) does the touch handler's answer set the
            // dispatch state for the gesture. Later events still reach the handler, but their
            // results are ignored.
            case 10:
                DispatchStateRef $isDispatching = (DispatchStateRef) this.first;
                TouchHandlerRef touchHandlerRef = (TouchHandlerRef) this.second;
                MotionEvent event = (MotionEvent) obj;
                if (event.getActionMasked() == 0) {
                    $isDispatching.state = ((Boolean) ((Predicate) touchHandlerRef.get()).invoke(event)).booleanValue() ? DispatchState.Dispatching : DispatchState.NotDispatching;
                } else {
                    ((Predicate) touchHandlerRef.get()).invoke(event);
                }
                return Unit.INSTANCE;
            // Adds the observer to the router first, then returns an ActionWrapper of kind 4 over
            // the same router and observer.
            case 11:
                DispatcherRouter $this2 = (DispatcherRouter) this.first;
                ObserverSlot observer = (ObserverSlot) this.second;
                $this2.addCallback(observer);
                return new ActionWrapper($this2, observer, (byte) 4);
            // Attaches the captured target to the slot passed in, through the ref's host.
            case 12:
                ItemRef $ref = (ItemRef) this.first;
                Target $instance = (Target) this.second;
                Slot $this$link = (Slot) obj;
                $ref.host.attach($this$link, $instance);
                return Unit.INSTANCE;
            // Converts a tap offset into a metering point and publishes it, together with the
            // surface aspect ratio, as a new AspectInfo in the state.
            case 13:
                CameraRef direction = (CameraRef) this.first;
                MutableState aspectRatio = (MutableState) this.second;
                Offset2 $event$iv = (Offset2) obj;
                MeteringPointFactory meteringPointFactory = direction.getMeteringPointFactory();
                // The offset packs two floats as raw bits, x in the high 32 bits and y in the low
                // 32, so each half is decoded with Float.intBitsToFloat.
                float width = Float.intBitsToFloat((int) ($event$iv.packedValue >> 32));
                float height = Float.intBitsToFloat((int) ($event$iv.packedValue & 0xffffffffL));
                MeteringPointFactoryImpl meteringPointFactoryImpl = (MeteringPointFactoryImpl) meteringPointFactory;
                float[] tempPt = {width, height};
                PointF point;
                // Without a transform matrix the factory falls back to its default point.
                mapping: {
                    // Holding the factory's lock keeps the matrix read and mapPoints together.
                    // mapPoints rewrites tempPt in place, so the PointF below holds the mapped
                    // coordinates.
                    synchronized (meteringPointFactoryImpl) {
                        Matrix matrix = meteringPointFactoryImpl.matrix;
                        if (matrix == null) {
                            point = MeteringPointFactoryImpl.DEFAULT_POINT;
                            break mapping;
                        }
                        matrix.mapPoints(tempPt);
                    }
                    point = new PointF(tempPt[0], tempPt[1]);
                }
                float f = point.x;
                float f2 = point.y;
                Rational rational = meteringPointFactory.surfaceAspectRatio;
                AspectInfo aspectInfo = new AspectInfo();
                aspectInfo.width = f;
                aspectInfo.height = f2;
                // The density is fixed at 0.15 for every tap; only position and aspect ratio vary.
                aspectInfo.density = 0.15f;
                aspectInfo.aspectRatio = rational;
                aspectRatio.setValue(aspectInfo);
                return Unit.INSTANCE;
            // The visitor always sees the argument; the handle sees it only when one was captured.
            case 14:
                Visitor $surrogate = (Visitor) this.first;
                ScopeHandle handle = (ScopeHandle) this.second;
                $surrogate.visit(obj);
                if (handle != null) {
                    handle.handle(obj);
                }
                return Unit.INSTANCE;
            // Under the state's lock, a non-cancellation current error is attached to priorError
            // as suppressed, and a CancellationException is dropped. error then becomes priorError
            // in every case, so currentError survives only as a suppressed exception when both are
            // present. Finally, the signal completes with ShutDown.
            case 15:
                ShutdownState $this_getAndMark = (ShutdownState) this.first;
                Throwable priorError = (Throwable) this.second;
                Throwable currentError = (Throwable) obj;
                synchronized ($this_getAndMark.lock) {
                    if (priorError != null && currentError != null) {
                        if (currentError instanceof CancellationException) {
                            currentError = null;
                        }
                        if (currentError != null) {
                            EffectRunner.addSuppressed(priorError, currentError);
                        }
                    }
                    $this_getAndMark.error = priorError;
                    $this_getAndMark.signal.complete(null, ShutdownStage.ShutDown);
                }
                return Unit.INSTANCE;
            // Creates the key-capturing view with text, key and composing listeners wired to the
            // captured control and state. It then queues a PostRunnable with View.post, so that
            // work runs later on the view's message queue rather than during creation.
            case 16:
                ScreenControl $control = (ScreenControl) this.first;
                MutableState $composingState = (MutableState) this.second;
                Context context = (Context) obj;
                KeyProxyField view = new KeyProxyField(context);
                view.setOnText(new LambdaDispatcher($control, (byte) 21));
                view.setOnKey(new ScreenLambda3($control, (byte) 15));
                view.setOnComposingChanged(new OverlayLambda($composingState, (byte) 22));
                view.post(new PostRunnable(view, (byte) 25));
                return view;
            // Applies the captured local session description, with the SdpObserver passed to
            // invoke receiving the outcome.
            case 17:
                PeerConnection $this_setLocalDescription = (PeerConnection) this.first;
                SessionDescription sessionDescription = (SessionDescription) this.second;
                SdpObserver sdpObserver = (SdpObserver) obj;
                $this_setLocalDescription.setLocalDescription(sdpObserver, sessionDescription);
                return Unit.INSTANCE;
            // Wraps the answer's SDP text as an ANSWER-type SessionDescription before setting it
            // as the remote description.
            case 18:
                PeerConnection $this_setRemoteDescription = (PeerConnection) this.first;
                ScreenAnswer answer = (ScreenAnswer) this.second;
                SdpObserver answerObserver = (SdpObserver) obj;
                $this_setRemoteDescription.setRemoteDescription(answerObserver, new SessionDescription(SessionDescription.Type.ANSWER, answer.getSdp()));
                return Unit.INSTANCE;
            // Switches the activity to full-screen and returns a disposable holding what is needed
            // to undo it.
            case 19:
                Activity $this_FullScreenWindow = (Activity) this.first;
                View $view = (View) this.second;
                // The orientation in force before the change is captured first and passed to the
                // returned disposable, along with the controller.
                int previousOrientation = $this_FullScreenWindow.getRequestedOrientation();
                $this_FullScreenWindow.setRequestedOrientation(2);
                WindowInsetsController2 controller = new WindowInsetsController2($this_FullScreenWindow.getWindow(), $view);
                WindowInsetsController2.Bars textSpanBase = controller.impl;
                textSpanBase.clear();
                textSpanBase.reset();
                // The status bar's light setting is read before the bars hide; the disposal puts it
                // back.
                boolean wasVisible = textSpanBase.isVisible();
                controller.setVisible(false);
                return new FullScreenWindowDisposable($this_FullScreenWindow, previousOrientation, controller, wasVisible);
            // A reversed event gets factor -1 and otherwise +1. For example, a reversed delta is
            // dispatched with its sign flipped.
            case 20:
                FlingEffect $this_with = (FlingEffect) this.first;
                Settings $state = (Settings) this.second;
                ScrollEvent $event$iv2 = (ScrollEvent) obj;
                float scrollFactor = $event$iv2.reverse ? -1.0f : 1.0f;
                long j3 = $event$iv2.delta;
                // The packed delta is turned into an offset with axis selector 1 for horizontal
                // orientation and 2 otherwise, then scaled and dispatched with source value 1.
                $this_with.dispatch(1, Offset2.scale($state.orientation == Orientation.Horizontal ? Offset2.fromAxis(j3, 0.0f, 1) : Offset2.fromAxis(j3, 0.0f, 2), scrollFactor));
                return Unit.INSTANCE;
            // CoroutineStart.UNDISPATCHED runs the effect on the calling thread until its first
            // suspension, instead of queueing it.
            case 21:
                CoroutineScope $this$launch = (CoroutineScope) this.first;
                androidx.compose.ui.platform.Clipboard item2 = (androidx.compose.ui.platform.Clipboard) this.second;
                Source text = (Source) obj;
                ComposeUtils.launch($this$launch, null, CoroutineStart.UNDISPATCHED, new Effect(item2, text, null, (byte) 9), 1);
                return Unit.INSTANCE;
            // The renderer is updated before the callback runs, so the callback observes the new
            // selection already applied.
            case 22:
                Render $renderer = (Render) this.first;
                Callback callback = (Callback) this.second;
                SelectionInfo newSelection = (SelectionInfo) obj;
                $renderer.setSelection(newSelection);
                callback.invoke(newSelection);
                return Unit.INSTANCE;
            // Builds the selection action menu. Copy appears only when the renderer can copy, and
            // select-all only when the check below finds an incompletely selected text. prepare is
            // called both before and after the items are added.
            case 23:
                Render $renderer2 = (Render) this.first;
                Context $context = (Context) this.second;
                ActionModeContext $this$act = (ActionModeContext) obj;
                $this$act.prepare();
                ActionModeBuilder $this$show = $this$act.builder;
                boolean addType = $renderer2.canCopy();
                RenderAction copyAction = new RenderAction($renderer2, (byte) 7);
                Resources resources = $context.getResources();
                ActionItem copyItem = new ActionItem(copyAction, null, (byte) 1);
                if (addType) {
                    $this$show.add(new MenuItem(LabelTag.INSTANCE.getCOPY(), resources.getString(android.R.string.copy), android.R.attr.actionModeCopyDrawable, copyItem));
                }
                SelectableRegistry selectionManager = $renderer2.selection;
                ArrayList selectables = selectionManager.selectablesFor($renderer2.currentSelection());
                // Select-all is offered only while some non-empty text is not fully selected.
                boolean allSelected = true;
                int size2 = selectables.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    Selectable selectable = (Selectable) selectables.get(i2);
                    Source text2 = selectable.getText();
                    if (text2.text.length() != 0) {
                        SelectionInfo spanInfo = (SelectionInfo) selectionManager.subselections().get(selectable.id);
                        // The selection length is the absolute distance between its offsets. For
                        // text "hello" (length 5), a 0..5 selection counts as full, while 1..5
                        // (length 4) or no subselection clears allSelected. Empty texts are
                        // skipped, so an empty list keeps select-all hidden.
                        if (spanInfo == null || Math.abs(spanInfo.start.offset - spanInfo.end.offset) != text2.text.length()) {
                            allSelected = false;
                            break;
                        }
                    }
                }
                RenderAction secondaryAction = new RenderAction($renderer2, (byte) 8);
                RenderAction primaryAction = new RenderAction($renderer2, (byte) 9);
                Resources resources2 = $context.getResources();
                ActionItem selectAllItem = new ActionItem(primaryAction, secondaryAction, (byte) 1);
                if (!allSelected) {
                    $this$show.add(new MenuItem(LabelTag.INSTANCE.getSELECT_ALL(), resources2.getString(android.R.string.selectAll), android.R.attr.actionModeSelectAllDrawable, selectAllItem));
                }
                $this$act.prepare();
                return Unit.INSTANCE;
            // The renderer is published to the state before the session is attached to it.
            case 24:
                SetupTerminalSession $setupSession = (SetupTerminalSession) this.first;
                MutableState $terminalRenderer = (MutableState) this.second;
                TerminalRenderer renderer = (TerminalRenderer) obj;
                $terminalRenderer.setValue(renderer);
                $setupSession.attach(renderer);
                return Unit.INSTANCE;
            // Places the layout at 0, 0 with the captured content padding and flag value 4.
            case 25:
                BoundsLayout $this$layout4 = (BoundsLayout) this.first;
                LayerBlockHolder $state2 = (LayerBlockHolder) this.second;
                DrawScope2.placePadding((DrawScope2) obj, $this$layout4, 0, 0, $state2.contentPadding, 4);
                return Unit.INSTANCE;
            // Every captured observer gets onError when a throwable arrives, and onNext(Unit)
            // otherwise. The observers are notified outside the lock; only their removal from the
            // shared list happens under it.
            case 26:
                List $observers = (List) this.first;
                Disposables $disposables = (Disposables) this.second;
                Throwable throwable = (Throwable) obj;
                if (throwable != null) {
                    Iterator iterator2 = $observers.iterator();
                    while (iterator2.hasNext()) {
                        ((Observer) iterator2.next()).onError(throwable);
                    }
                } else {
                    Iterator iterator3 = $observers.iterator();
                    while (iterator3.hasNext()) {
                        ((Observer) iterator3.next()).onNext(Unit.INSTANCE);
                    }
                }
                synchronized ($disposables.lock) {
                    $disposables.observers.removeAll($observers);
                }
                return Unit.INSTANCE;
            // Merges the use case's configs using the arguments registered for it. When none are
            // registered, Checks.fail runs with "Required value was null." and the result stays
            // null.
            case 27:
                HashMap $useCaseArgs = (HashMap) this.first;
                androidx.camera.core.impl.CameraInfoInternal $cameraInfo = (androidx.camera.core.impl.CameraInfoInternal) this.second;
                androidx.camera.core.UseCase it = (androidx.camera.core.UseCase) obj;
                Object arg = $useCaseArgs.get(it);
                Object result = null;
                if (arg != null) {
                    UseCaseArgs args = (UseCaseArgs) arg;
                    result = it.mergeConfigs($cameraInfo, (androidx.camera.core.impl.UseCaseConfig) args.configFactory, (androidx.camera.core.impl.UseCaseConfig) args.options);
                } else {
                    Checks.fail("Required value was null.");
                }
                return result;
            // Same attach step as kind 12, with a state ref and state target.
            case 28:
                StateRef2 $this_link = (StateRef2) this.first;
                StateTarget $activity = (StateTarget) this.second;
                Slot $this$link2 = (Slot) obj;
                $this_link.host.attach($this$link2, $activity);
                return Unit.INSTANCE;
            // Assembles an anchor chain from the source's current group and subscribes a handler
            // with it. Flag bit 1 selects the primary anchor, bit 2 the secondary and bit 4 the
            // tertiary, and each present link merges onto the previous. current() is read again
            // for every bit.
            default:
                TextActionState $this_action = (TextActionState) this.first;
                Match scope = ((DataHolder) this.second).match;
                SubscriptionSlot sink = (SubscriptionSlot) obj;
                AnchorSource anchorSource = (AnchorSource) $this_action.source;
                AnchorGroup group = anchorSource.current();
                Anchor base = group != null ? group.base : null;
                AnchorGroup group2;
                Anchor start2;
                // For example, with flags 0b101, start2 is base merged with primary, end is start2
                // merged with null (bit 2 is off), and end2 is that merged with tertiary.
                if ((scope.flags() & 1) != 0 && (group2 = anchorSource.current()) != null) {
                    start2 = group2.primary;
                } else {
                    start2 = null;
                }
                if (base != null) {
                    start2 = base.merge(start2);
                }
                AnchorGroup group3;
                Anchor end;
                if ((scope.flags() & 2) != 0 && (group3 = anchorSource.current()) != null) {
                    end = group3.secondary;
                } else {
                    end = null;
                }
                if (start2 != null) {
                    end = start2.merge(end);
                }
                Anchor anchor = null;
                if ((scope.flags() & 4) != 0) {
                    AnchorGroup group4 = anchorSource.current();
                    if (group4 != null) {
                        anchor = group4.tertiary;
                    }
                }
                Object end2 = end != null ? end.merge(anchor) : anchor;
                Deferred deferred = new Deferred();
                // The handle returned by subscribe replaces whatever sink.handle held before.
                sink.handle = sink.source.subscribe(new ActionModeCallbackHandler(deferred, $this_action, end2, (byte) 18));
                return Unit.INSTANCE;
        }
    }
}
