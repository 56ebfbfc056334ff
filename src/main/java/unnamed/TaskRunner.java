/*
 * Runs one of nine small deferred actions picked by taskId, reading its two inputs from arg1 and
 * arg2, which each case casts to the types it needs, so a mismatched non-null input fails with a
 * ClassCastException. The actions cover building text, forwarding bytes to a callback, launching a
 * classified text's intent, flipping a scale direction, invalidating selection handles, placing a
 * dragged text handle, opening a classified URL, supplying a camera executor and normalizing line
 * breaks in field text. Any throwable, checked ones included, leaves invoke unchanged through
 * sneakyThrow.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class TaskRunner implements ThunkAction {
    public final Object arg1, arg2;
    public final byte taskId;

    public TaskRunner(ViewState viewState, StageHandler textState, UrlLauncher urlLauncher) {
        // Always makes task 6; viewState is not stored, and textState and urlLauncher become arg1
        // and arg2.
        this.taskId = (byte) 6;
        this.arg1 = textState;
        this.arg2 = urlLauncher;
    }

    @Override
    public Object invoke() {
        try {
            int factor = 1;
            af4 composition = null;
            Object transformed = null;

            switch (this.taskId) {
                case 0:
                    TextPair textPair = (TextPair) this.arg1;
                    List list = (List) this.arg2;
                    return TextUtils2.build(textPair.text, list);

                case 1:
                    ((SingleArgFunction) ((androidx.compose.runtime.State) this.arg2).getValue()).invoke((byte[]) this.arg1);
                    return UnitValue.INSTANCE;

                case 2:
                    Context context = (Context) this.arg1;
                    TextClassification textClassification = (TextClassification) this.arg2;
                    String text = textClassification.getText();
                    // The request code is the text's hash, or 0 when the classification has no
                    // text, so two classifications with equal text share a code.
                    int requestCode = text != null ? text.hashCode() : 0;
                    PendingIntent activity = PendingIntent.getActivity(context, requestCode, textClassification.getIntent(), 201326592);
                    // From API 34 the send goes through ApiCompat; older releases call
                    // PendingIntent.send directly.
                    if (Build.VERSION.SDK_INT >= 34) {
                        ApiCompat.send(activity);
                        return UnitValue.INSTANCE;
                    }
                    activity.send();
                    return UnitValue.INSTANCE;

                case 3:
                    fb4 node = (fb4) this.arg1;
                    ScaleParams scaleParams = (ScaleParams) this.arg2;
                    node.n0.d();
                    // factor becomes 2 unless the node is attached and its window has focus.
                    if (!(node.h0 && ((androidx.compose.ui.platform.WindowInfo) BorderSpec.currentValueOf(node, NodeKey.enabledLocal)).isWindowFocused())) {
                        factor = 2;
                    }
                    // tag flips sign on every call, so with tag 1 and an unfocused window the
                    // calls return 2, then -2, then 2 again.
                    int direction = scaleParams.tag;
                    scaleParams.tag = direction * (-1);
                    return Integer.valueOf(factor * direction);

                case 4:
                    StateHolder3 stateHolder3 = (StateHolder3) this.arg1;
                    SelectionOwner selectionOwner = (SelectionOwner) this.arg2;
                    if (!stateHolder3.handled) {
                        SelectionHandles selectionHandles = selectionOwner.handles;
                        if (selectionHandles.attached) {
                            ClipboardHelper.invalidate(selectionHandles.node);
                        }
                    }
                    return UnitValue.INSTANCE;

                case 5:
                    TextLayoutDelegate textLayoutDelegate = (TextLayoutDelegate) this.arg1;
                    long size = ((b12) ((androidx.compose.runtime.State) this.arg2).getValue()).a;
                    // Packed form of an unspecified position.
                    long packedPosition = 9205357640488583168L;
                    Offset2 dragStart = textLayoutDelegate.getDragStart();
                    if (dragStart != null) {
                        long startPosition = dragStart.packed;
                        Source source = textLayoutDelegate.getText();
                        if (source != null && source.text.length() != 0) {
                            HandleAnchor anchor = (HandleAnchor) textLayoutDelegate.draggingHandle.getValue();
                            // A null dragging handle maps to -1 and leaves the position
                            // unspecified; mapped values 1 and 2 read the selection's high 32
                            // bits, 3 the low 32 bits, and any other value returns null after
                            // Logger3.unreachable.
                            int anchorIndex = anchor == null ? -1 : AffinityMap.$SwitchMap$unnamed$fq1[anchor.ordinal()];
                            if (anchorIndex != -1) {
                                long offsetBits;
                                if (anchorIndex != 1 && anchorIndex != 2) {
                                    if (anchorIndex != 3) {
                                        Logger3.unreachable();
                                        return null;
                                    }
                                    offsetBits = textLayoutDelegate.getState().selection & 0xffffffffL;
                                } else {
                                    offsetBits = textLayoutDelegate.getState().selection >> 32;
                                }
                                int offset = (int) offsetBits;
                                LegacyFieldState layoutState = textLayoutDelegate.layoutState;
                                if (layoutState != null) {
                                    re4 layoutResult = layoutState.getCropRect();
                                    if (layoutResult != null) {
                                        LegacyFieldState currentState = textLayoutDelegate.layoutState;
                                        if (currentState != null) {
                                            Source currentText = (Source) currentState.textHolder.value;
                                            if (currentText != null) {
                                                // The selection offset is mapped into transformed
                                                // text and clamped to the range 0 to the text
                                                // length.
                                                int index = MathUtils.clampInt(textLayoutDelegate.offsetMapping.originalToTransformed(offset), 0, currentText.text.length());
                                                float x = Float.intBitsToFloat((int) (layoutResult.d(startPosition) >> 32));
                                                TextLayoutLines textLayoutLines = layoutResult.a;
                                                LineMetrics lineMetrics = textLayoutLines.metrics;
                                                int line = lineMetrics.lineForOffset(index);
                                                float left = textLayoutLines.lineLeft(line);
                                                float right = textLayoutLines.lineRight(line);
                                                // The drag x is held within the line's horizontal
                                                // extent; min and max accept either order of left
                                                // and right.
                                                float clampedX = MathUtils.clampFloat(x, Math.min(left, right), Math.max(left, right));
                                                // The position is kept only when the size check
                                                // against 0 passes or the clamp moved x by at most
                                                // half the width in size's high 32 bits,
                                                // integer-divided: with line right 100, x 120 and
                                                // width 30 the move of 20 exceeds 15 and the
                                                // position stays unspecified, while width 50 allows
                                                // 25 and keeps (100, line center).
                                                if (b12.a(size, 0L) || !(Math.abs(x - clampedX) > (int) (size >> 32) / 2)) {
                                                    float top = lineMetrics.lineTop(line);
                                                    // Vertical center of the line: top 40 and bottom 60
                                                    // give 50.
                                                    float centerY = (lineMetrics.lineBottom(line) - top) / 2.0F + top;
                                                    packedPosition = (long) Float.floatToRawIntBits(clampedX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return new Offset2(packedPosition);

                case 6:
                    StageHandler textState = (StageHandler) this.arg1;
                    UrlLauncher urlLauncher = (UrlLauncher) this.arg2;
                    ClassificationResult classificationResult = (ClassificationResult) textState.value;
                    if (classificationResult instanceof ClassificationSuccess) {
                        // Only a successful classification opens its URL, and an
                        // IllegalArgumentException from the launcher is dropped, so the action
                        // still returns UnitValue.
                        try {
                            urlLauncher.openUrl(((ClassificationSuccess) classificationResult).url);
                        } catch (IllegalArgumentException unused) {
                        }
                    }
                    return UnitValue.INSTANCE;

                case 7:
                    SqliteFileCleaner sqliteFileCleaner = (SqliteFileCleaner) this.arg1;
                    Dispatcher dispatcher = (Dispatcher) this.arg2;
                    Executor executor = ((ExecutorHolder) sqliteFileCleaner.config).executor;
                    // Without an executor in the config, a one-thread pool is built on a
                    // ThreadFactoryImpl over the group ThreadNames.create returns for
                    // CXCP-Camera-E, and registered with the dispatcher under ResourceType.THREAD
                    // through an ExecutorTask with tag 8.
                    if (executor == null) {
                        NamedThreadGroup threadGroup = ThreadNames.create(ThreadNames.DEFAULT, "CXCP-Camera-E");
                        executor = Executors.newFixedThreadPool(1, new ThreadFactoryImpl(-3, threadGroup));
                        dispatcher.register(ResourceType.THREAD, new ExecutorTask(executor, (byte) 8));
                    }
                    return executor;

                default:
                    StoreRef storeRef = (StoreRef) this.arg1;
                    CompositionType compositionType = (CompositionType) this.arg2;
                    ab4 fieldText = storeRef.source.current();
                    os3 density = (os3) storeRef.densityState.getValue();
                    PendingOps pendingOps = new PendingOps((byte) 2);
                    StringBuilder sb = new StringBuilder();
                    boolean changed = false;
                    int charCount;
                    // Line feeds become spaces and carriage returns become zero-width no-break spaces.
                    for (int position = 0; position < fieldText.W.length(); position += charCount) {
                        int codePoint = Character.codePointAt(fieldText, position);
                        // compositionType must be non-null, but the check runs only inside the
                        // loop, so empty text skips it.
                        Objects.requireNonNull(compositionType);
                        int mapped;
                        if (codePoint == 10) {
                            mapped = 32;
                        } else if (codePoint == 13) {
                            mapped = 65279;
                        } else {
                            mapped = codePoint;
                        }
                        charCount = Character.charCount(codePoint);
                        if (mapped != codePoint) {
                            pendingOps.recordEdit(sb.length(), sb.length() + charCount, Character.charCount(mapped));
                            changed = true;
                        }
                        sb.appendCodePoint(mapped);
                    }
                    String string = sb.toString();
                    CharSequence sequence = changed ? string : fieldText;
                    // null signals that no character changed.
                    if (sequence == fieldText) {
                        return null;
                    }
                    // The ranges from fieldText are remapped through the recorded edits and
                    // density, and a missing second range stays null in the result.
                    long selectionPacked = FeatureGroupFilter.transformRange(fieldText.X, pendingOps, density);
                    af4 packedRange = fieldText.Y;
                    if (packedRange != null) {
                        composition = new af4(FeatureGroupFilter.transformRange(packedRange.a, pendingOps, density));
                    }
                    transformed = new mi4(new ab4(sequence, selectionPacked, composition, null, null, null, null, 120), pendingOps);
                    return transformed;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public TaskRunner(Object arg1, Object arg2, byte taskId) {
        this.taskId = taskId;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Erasure turns the cast to T into a no-op, so the original throwable is thrown unchecked; the
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
