/*
 * One function object that stands in for many small callbacks. The byte kind is fixed at
 * construction and picks a branch of invoke, and target is the object that branch captured, cast
 * to the type the branch expects. The argument is also cast per branch, so a dispatcher must only
 * be invoked with the argument type its kind expects, or the cast throws ClassCastException.
 * Branches range from completing or cancelling coroutines and queuing items to building a realtime
 * session config, clamping drag deltas and writing to the clipboard, and any kind above 28 runs
 * the clipboard branch.
 */
package unnamed;
import kotlinx.coroutines.Deferred;
import androidx.compose.ui.text.TextStyle;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.PersistableBundle;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.TextView;

import com.bralafen.android.AppTouches;
import com.bralafen.android.Dictation;
import com.bralafen.android.MirrorDatabase;
import com.bralafen.android.core.CallSession;
import com.bralafen.android.core.CallTool;
import com.bralafen.android.core.OpenAIRealtimeEngine;
import com.bralafen.android.core.Routine;
import com.bralafen.android.core.ScreenControl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class LambdaDispatcher implements SingleArgFunction {
    public final byte kind;
    public final Object target;

    /**
     * Shortcut for the job-cancelling branch: kind is forced to 3 and the marker is ignored.
     */
    public LambdaDispatcher(kotlinx.coroutines.Job target, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this.kind = (byte) 3;
        this.target = target;
    }

    public LambdaDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean booleanValue;
        switch (this.kind) {
            case 0:
                final androidx.compose.foundation.text.input.TextFieldState buffer = (androidx.compose.foundation.text.input.TextFieldState) this.target;
                ((SingleArgFunction) obj).getClass();
                // Passes the current text through the caller's transform and writes the result
                // back with the cursor placed after the last character.
                androidx.compose.foundation.text.input.TextFieldStateKt.setTextAndPlaceCursorAtEnd(buffer, (String) ((SingleArgFunction) obj).invoke(buffer.getText().toString()));
                return Unit.INSTANCE;
            case 1:
                Dictation dictation = (Dictation) this.target;
                ((androidx.compose.runtime.DisposableEffectScope) obj).getClass();
                // The effect scope is only null-checked, and the dictation is wrapped in a
                // disposal result of kind 3.
                return new DisposalResult(dictation, (byte) 3);
            case 2:
                MirrorDatabase mirrorDatabase = (MirrorDatabase) this.target;
                final SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                return MirrorDatabase.handleQuery(mirrorDatabase, sQLiteDatabase);
            case 3:
                final kotlinx.coroutines.Job jobHandle = (kotlinx.coroutines.Job) this.target;
                // Cancels without a cause, so the job receives a default cancellation exception.
                jobHandle.cancel(null);
                return Unit.INSTANCE;
            case 4:
                Store store = (Store) this.target;
                // Always reports TRUE after handing the state owner to the store.
                store.submit((StateOwner) obj);
                return Boolean.TRUE;
            case 5:
                Unit unit3 = Unit.INSTANCE;
                final OpenAIRealtimeEngine openAIRealtimeEngine = (OpenAIRealtimeEngine) this.target;
                kotlinx.serialization.json.JsonObjectBuilder sessionConfig = (kotlinx.serialization.json.JsonObjectBuilder) obj;
                // Fills the session JSON in order: type, instructions, tools, then the audio
                // block.
                EffectRunner.put(sessionConfig, "type", "realtime");
                CallSession callSession = openAIRealtimeEngine.getSession();
                String str;
                if (callSession != null) {
                    str = callSession.getInstructions();
                } else {
                    str = null;
                }
                // Without a session or without instructions the field is sent as an empty string
                // rather than omitted.
                if (str == null) {
                    str = "";
                }
                EffectRunner.put(sessionConfig, "instructions", str);
                CallSession callSession2 = openAIRealtimeEngine.getSession();
                Iterable<CallTool> tools = callSession2 != null ? callSession2.getTools() : null;
                // A missing session yields an empty tools array; otherwise each tool is converted
                // in its iteration order.
                if (tools == null) {
                    tools = EmptyList.INSTANCE;
                }
                ArrayList arrayList2 = new ArrayList<>(CollectionUtils.sizeOrDefault(tools, 10));
                for (final CallTool callTool : tools) {
                    arrayList2.add(callTool.openAI());
                }
                sessionConfig.put("tools", new kotlinx.serialization.json.JsonArray(arrayList2));
                final LinkedHashMap linkedHashMap = new LinkedHashMap();
                final LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                final LinkedHashMap linkedHashMap3 = new LinkedHashMap();
                // Builds the nested maps: turn_detection gets type semantic_vad, transcription
                // gets the engine's transcribe model, both go under input, and input becomes the
                // only key of audio.
                BoxLayout.putEntry("semantic_vad", linkedHashMap3, "type");
                Helpers.putLazy(linkedHashMap3, linkedHashMap, "turn_detection");
                final LinkedHashMap linkedHashMap4 = new LinkedHashMap();
                final kotlinx.serialization.json.JsonPrimitive stringValue = kotlinx.serialization.json.JsonElementKt.JsonPrimitive(openAIRealtimeEngine.getTranscribe());
                stringValue.getClass();
                linkedHashMap4.put("model", stringValue);
                Helpers.putLazy(linkedHashMap4, linkedHashMap, "transcription");
                Helpers.putLazy(linkedHashMap, linkedHashMap2, "input");
                sessionConfig.put("audio", new kotlinx.serialization.json.JsonObject(linkedHashMap2));
                return unit3;
            case 6:
                SerialDescriptor serialDescriptor = (SerialDescriptor) this.target;
                final int i5 = ((Integer) obj).intValue();
                // Describes one element by index; for example, an element named id whose
                // descriptor's serial name is kotlin.Int becomes "id: kotlin.Int".
                return serialDescriptor.getElementName(i5) + ": " + serialDescriptor.getElementDescriptor(i5).getSerialName();
            case 7:
                final Gesture gesture = (Gesture) this.target;
                ((kotlin.jvm.functions.Function1) gesture.getHandler()).invoke((MotionEvent) obj);
                return Unit.INSTANCE;
            case 8:
                ItemQueue component = (ItemQueue) this.target;
                ((kotlin.collections.ArrayDeque) component.items).addLast(obj);
                return Unit.INSTANCE;
            case 9:
                kotlinx.coroutines.CompletableDeferred deferred = (kotlinx.coroutines.CompletableDeferred) this.target;
                Unit unit4 = Unit.INSTANCE;
                // Completes the deferred with Unit, and completing an already completed deferred
                // has no further effect.
                deferred.complete(unit4);
                return unit4;
            case 10:
                SessionKey sessionKey = (SessionKey) this.target;
                kotlinx.coroutines.CompletableDeferred continuation = sessionKey.continuation;
                Unit unit5 = Unit.INSTANCE;
                // Releases whoever awaits the session key's continuation by completing it with
                // Unit.
                continuation.complete(unit5);
                return unit5;
            case 11:
                final MessageLoader loader = (MessageLoader) this.target;
                LoaderMessage message = (LoaderMessage) obj;
                message.getClass();
                Holder holder1 = loader.holder;
                // Wraps the message in an envelope before sending it to the loader holder's inbox.
                MessageEnvelope wrapper = new MessageEnvelope(message);
                ((Mailbox) holder1.inbox).send(wrapper);
                return Unit.INSTANCE;
            case 12:
                Holder holder = (Holder) this.target;
                ((kotlin.collections.ArrayDeque) holder.pending).addLast(obj);
                return Unit.INSTANCE;
            case 13:
                final Scope scope = (Scope) this.target;
                ((Context) obj).getClass();
                // The context is only null-checked, and the captured scope is returned unchanged.
                return scope;
            case 14:
                EntryUpdates.apply((ResourceEntry) this.target, (EntrySnapshot) obj);
                return Unit.INSTANCE;
            case 15:
                ((Visitor) this.target).visit(obj);
                return Unit.INSTANCE;
            case 16:
                ShutdownState recomposer = (ShutdownState) this.target;
                final Throwable th = (Throwable) obj;
                // Builds a cancellation that carries the failure as its cause, so the cancelled
                // runner reports why the effect job ended.
                final CancellationException cancellationException = new CancellationException("Recomposer effect job completed");
                cancellationException.initCause(th);
                // The lock keeps the check and the stage change atomic. With a runner job, the
                // stage moves to ShuttingDown, the job is cancelled and a completion callback
                // finishes shutdown. Without one, the error is stored and the stage goes straight
                // to ShutDown.
                synchronized (recomposer.lock) {
                    kotlinx.coroutines.Job handler2 = recomposer.runnerJob;
                    if (handler2 != null) {
                        recomposer.signal.complete(null, ShutdownStage.ShuttingDown);
                        handler2.cancel(cancellationException);
                        recomposer.job = null;
                        handler2.invokeOnCompletion(new SwitchLambda(recomposer, th, (byte) 15));
                    } else {
                        recomposer.error = cancellationException;
                        recomposer.signal.complete(null, ShutdownStage.ShutDown);
                    }
                }
                return Unit.INSTANCE;
            case 17:
                ((Registry) this.target).add((Listener2) obj);
                return Unit.INSTANCE;
            case 18:
                DatabaseRef node = (DatabaseRef) this.target;
                final DatabaseWrapper databaseWrapper = (DatabaseWrapper) obj;
                databaseWrapper.getClass();
                // Stores the wrapper in the ref, replacing any earlier database.
                node.database = databaseWrapper;
                return Unit.INSTANCE;
            case 19:
                Routine routine = (Routine) this.target;
                // Compose hands the semantics block its property receiver.
                final androidx.compose.ui.semantics.SemanticsPropertyReceiver actionHandler = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                actionHandler.getClass();
                // Passes the routine's name to Actions.bind for this semantics node.
                Actions.bind(actionHandler, routine.getName());
                return Unit.INSTANCE;
            case 20:
                androidx.compose.runtime.saveable.SaveableStateRegistry scopeOwner = ((BundleSaver) this.target).registry;
                // Without a registry every value counts as saveable; otherwise the registry
                // decides.
                if (scopeOwner != null) {
                    return scopeOwner.canBeSaved(obj);
                } else {
                    booleanValue = true;
                }
                return Boolean.valueOf(booleanValue);
            case 21:
                ScreenControl screenControl = (ScreenControl) this.target;
                ((String) obj).getClass();
                // Records a touch before forwarding the typed text to screen control.
                AppTouches.touched();
                screenControl.typed((String) obj);
                return Unit.INSTANCE;
            case 22:
                Dragger dragger = (Dragger) this.target;
                float floatValue = ((Float) obj).floatValue();
                IntState counter = dragger.counter;
                // Adds the delta and the carried fraction, clamps the total to between 0 and
                // bounds, moves the integer counter by the rounded step and carries the rounding
                // error. For example, counter 10, delta 2.3, remainder 0.4 and bounds 100 give
                // 12.7, a step of 3, counter 13 and remainder -0.3, and the call returns 2.3. With
                // bounds 12 the total clamps to 12, giving step 2 and remainder 0, and the call
                // returns 2.
                float f = counter.getValue() + floatValue + dragger.remainder;
                float f2 = MathUtils.clamp(f, 0.0f, dragger.bounds.get());
                boolean unclamped = f == f2;
                float f3 = f2 - counter.getValue();
                int round = Math.round(f3);
                counter.setValue(counter.getValue() + round);
                dragger.remainder = f3 - round;
                // An unclamped drag reports the full delta as consumed, while a clamped one
                // reports only the applied distance f3.
                return !unclamped ? f3 : floatValue;
            case 23:
                final Scroller scroller = (Scroller) this.target;
                Offset2 offset2 = (Offset2) obj;
                // Asks the scroller to compute an offset from its lower and upper limits and the
                // incoming packed offset.
                long packed = scroller.compute(scroller.lower, offset2.packed, scroller.upper);
                return new Offset2(packed);
            case 24:
                final TextStyle textStyle = (TextStyle) this.target;
                final Context context1 = (Context) obj;
                context1.getClass();
                TextView textView = new TextView(context1);
                textView.setTextIsSelectable(true);
                // Unit 2 is COMPLEX_UNIT_SP, so font size and line height follow the style in sp,
                // and line height is converted to whole pixels first.
                textView.setTextSize(2, Units.fontSizeSp(textStyle));
                textView.setLineHeight(NodeTree.toPx(TypedValue.applyDimension(2, Units.lineHeightSp(textStyle), textView.getResources().getDisplayMetrics())));
                textView.setLetterSpacing(0.0f);
                textView.setTypeface(Typeface.SANS_SERIF);
                return textView;
            case 25:
                PointerHandler pointerHandler = (PointerHandler) this.target;
                BotAttachment botAttachment = (BotAttachment) obj;
                // Disposes the attachment only when the handler tracks its pointer; otherwise it
                // is left alone.
                if (pointerHandler.isTracked(botAttachment.pointer)) {
                    botAttachment.dispose();
                }
                return Unit.INSTANCE;
            case 26:
                final ScopeOwner owner = (ScopeOwner) this.target;
                Actions.attach((ActionHandler) obj, owner.scope);
                return Unit.INSTANCE;
            case 27:
                OffsetProvider offsetProvider = (OffsetProvider) this.target;
                ((List) obj).add((Float) offsetProvider.invoke());
                return Boolean.TRUE;
            case 28:
                final Context context = (Context) this.target;
                ((Uri) obj).getClass();
                // Any failure to start the viewer, such as no app handling the URI, is swallowed,
                // and the call still returns Unit.
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", (Uri) obj));
                } catch (Throwable unused) {
                }
                return Unit.INSTANCE;
            default:
                final ClipboardManager clipboardManager = (ClipboardManager) this.target;
                ((String) obj).getClass();
                // Copies the text as plain text under a fixed label.
                final ClipData clipData = ClipData.newPlainText("Agent setup terminal", (String) obj);
                // From API 33 the clip carries the sensitive extra, so system clipboard previews
                // can hide its content.
                if (Build.VERSION.SDK_INT >= 33) {
                    ClipDescription description = clipData.getDescription();
                    PersistableBundle bundle = new PersistableBundle();
                    bundle.putBoolean("android.content.extra.IS_SENSITIVE", true);
                    description.setExtras(bundle);
                }
                clipboardManager.setPrimaryClip(clipData);
                return Unit.INSTANCE;
        }
    }
}
