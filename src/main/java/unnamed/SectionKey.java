/*
 * Packs many unrelated one-argument callbacks into a single Callback class: a captured object and
 * a variant byte choose which branch of invoke runs against the argument. Instances come from the
 * (Object, byte) constructor, or from the two-argument constructor, which fixes variant 7. The
 * captured object's runtime type must match what the chosen branch casts it to, or invoke throws
 * ClassCastException. Branches that return UnitValue.INSTANCE act only through side effects; the
 * rest return a computed value such as a traversal action, a Boolean, a string or a new object.
 */
package unnamed;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;

import android.view.inputmethod.InputConnection;

import com.bralafen.android.AppState;
import com.bralafen.android.FileDownloadCardKt;
import com.bralafen.android.FileDownloadState;
import com.bralafen.android.FileDownloadState$Saved;
import com.bralafen.android.ImageSource;
import com.bralafen.android.InfoPoint;
import com.bralafen.android.InfoSheetContent;
import com.bralafen.android.MainActivity;
import coil.ImageLoader;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.draganddrop.DragAndDropTarget;
import com.bralafen.android.MainActivity$onCreate$lambda$0$5$0$$inlined$onDispose$1;
import com.bralafen.android.core.ExamSuite;
import com.bralafen.android.core.MarketConnector;
import com.bralafen.android.core.MarketFeed$Entry;
import com.bralafen.android.core.MarketFeed$Section;
import com.bralafen.android.core.MemoryFileDetail;
import com.bralafen.android.core.SharedFile;
import com.bralafen.android.design.CardRows;
import com.bralafen.android.design.MenuItem;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.concurrent.CancellationException;
import java.util.regex.Matcher;

public final class SectionKey implements Callback {
    /**
     * The object the chosen branch reads; its type depends on variant, for example a Completer for
     * 2 or a LinkedHashMap for 17.
     */
    public final Object captured;
    /**
     * Picks the branch in invoke; 0 to 28 each have their own case, and every other value falls to
     * the menu-item branch.
     */
    public final byte variant;

    /**
     * Fixes variant 7, so invoke renders the argument as one line of an edit-command list, marked
     * against the listener given here.
     */
    public SectionKey(Listener2 listener2, BinaryBitmapSource binaryBitmapSource) {
        this.variant = 7;
        this.captured = listener2;
    }

    @Override
    public Object invoke(Object obj) {
        int i = this.variant;
        // Shared locals: i2 is the loop counter for case 9, str stays null in case 14 unless a
        // detail is built, and z defaults to true for case 6.
        int i2 = 0;
        String str = null;
        boolean z = true;
        UnitValue unit = UnitValue.INSTANCE;
        Object obj2 = this.captured;
        switch (i) {
            case 0:
                MarketConnector connector = (MarketConnector) obj2;
                CardRows cardRows = (CardRows) obj;
                cardRows.getClass();
                // Adds exactly one row, whose content is built from the captured connector.
                cardRows.row(new ComposableLambda(247239559, true, new ConnectorContent(connector, (byte) 0)));
                return unit;
            case 1:
                Offset2 offset2 = (Offset2) obj;
                // The offset argument is not read; this case only invalidates the captured target.
                Invalidator.invalidate((Invalidator) this.captured);
                return unit;
            case 2:
                androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer = (androidx.concurrent.futures.CallbackToFutureAdapter.Completer) this.captured;
                Throwable th = (Throwable) obj;
                // A null throwable completes the future with a null value, a CancellationException
                // cancels it, and any other throwable fails it with that exception.
                if (th != null) {
                    if (th instanceof CancellationException) {
                        completer.setCancelled();
                    } else {
                        completer.setException(th);
                    }
                } else {
                    completer.set(null);
                }
                return unit;
            case 3:
                RefCountPool refCountPool = (RefCountPool) obj2;
                IOException ioException = (IOException) obj;
                // Any IOException only sets the failed flag on the pool; the exception object
                // itself is dropped.
                refCountPool.failed = true;
                return unit;
            case 4:
                DragAndDropEvent dropEvent = (DragAndDropEvent) obj2;
                DropNode it = (DropNode) obj;
                TraverseDescendantsAction action = TraverseDescendantsAction.ContinueTraversal;
                // A detached node skips its whole subtree. An attached node gets onEnded with the
                // drop event and then has its target and lastChild cleared, so no stale target
                // stays behind.
                if (!it.node.isAttached) {
                    return TraverseDescendantsAction.SkipSubtreeAndContinueTraversal;
                }
                DragAndDropTarget scrollListener = it.target;
                if (scrollListener != null) {
                    scrollListener.onEnded(dropEvent);
                }
                it.target = null;
                it.lastChild = null;
                return action;
            case 5:
                ComposeLambda3 composeLambda3 = (ComposeLambda3) obj2;
                BotAttachment botAttachment = (BotAttachment) obj;
                // The position comes packed in a long with the first float's bits in the high 32
                // bits; shifting right by 32 and reinterpreting those bits recovers that float.
                // The change is consumed after the callback runs.
                composeLambda3.invoke(botAttachment, Float.intBitsToFloat((int) (PointerChanges.position(botAttachment, false) >> 32)));
                botAttachment.consume();
                return unit;
            case 6:
                InfoPredicate infoPredicate = (InfoPredicate) obj2;
                InfoEvent newInfo = (InfoEvent) obj;
                // Only a FocusInfoEvent is passed to the predicate; every other event yields true.
                if (newInfo instanceof FocusInfoEvent) {
                    z = ((Boolean) infoPredicate.invoke(newInfo)).booleanValue();
                }
                return Boolean.valueOf(z);
            case 7:
                return invoke$lambda$1$lambda$0((Listener2) obj2, (Listener2) obj);
            case 8:
                ExamSuite examSuite = (ExamSuite) obj2;
                androidx.compose.ui.semantics.SemanticsPropertyReceiver actionHandler = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                actionHandler.getClass();
                // Sets the accessibility content description to the suite's title.
                SemanticsProps.setContentDescription(actionHandler, examSuite.getTitle());
                return unit;
            case 9:
                NodeStack nodeStack = (NodeStack) obj2;
                Object[] objArr = nodeStack.items;
                int i3 = nodeStack.size;
                // Disposes the items from index 0 up to size, in order; any slots past size are
                // left alone.
                while (i2 < i3) {
                    ((Disposable) objArr[i2]).dispose();
                    i2++;
                }
                return unit;
            case 10:
                TypefaceRequest request = (TypefaceRequest) obj;
                // Resolves again with the same weight, style, synthesis and cache key but a null
                // first field, and returns the resolved value.
                return ((TypefaceResolver) obj2).resolve(new TypefaceRequest(null, request.fontWeight, request.fontStyle, request.fontSynthesis, request.cacheKey)).value;
            case 11:
                InputSource inputSource = (InputSource) obj2;
                // compareAndSet on the shared flag lets only the first call that flips it from
                // false to true resume the source; later calls, from any instance, do nothing.
                if (StartupFlags.started.compareAndSet(false, true)) {
                    inputSource.resume(unit);
                }
                return unit;
            case 12:
                CanvasDrawer canvasDrawer = (CanvasDrawer) obj2;
                DrawScopeHandle drawScope = (DrawScopeHandle) obj;
                CanvasRef canvas = drawScope.drawContext().canvas();
                ComposableFunction2 composableFunction2 = canvasDrawer.onDraw;
                // With no onDraw set, nothing is drawn on the canvas.
                if (composableFunction2 != null) {
                    composableFunction2.invoke(canvas, (androidx.compose.ui.graphics.layer.GraphicsLayer) drawScope.drawContext().layer);
                }
                return unit;
            case 13:
                FieldValueHolder valueHolder = (FieldValueHolder) obj2;
                androidx.compose.ui.text.input.TextFieldValue fieldValue = (androidx.compose.ui.text.input.TextFieldValue) obj;
                // The holder is updated before the callback runs, so a listener that reads the
                // holder already sees the new value.
                valueHolder.update(fieldValue);
                Callback callback = valueHolder.onValueChange;
                if (callback != null) {
                    callback.invoke(fieldValue);
                }
                return unit;
            case 14:
                // Looks up the download state by file id. A missing state or a Saved state gives
                // null; any other state is turned into a detail string.
                FileDownloadState fileDownloadState = (FileDownloadState) ((AppState) obj2).getFileDownloads().get(((SharedFile) obj).getId());
                if (fileDownloadState != null) {
                    if (fileDownloadState instanceof FileDownloadState$Saved) {
                        fileDownloadState = null;
                    }
                    if (fileDownloadState != null) {
                        str = FileDownloadCardKt.detail((SharedFile) obj, fileDownloadState, null, new DetailFormatter((byte) 11));
                    }
                }
                return str;
            case 15:
                ImageSource imageSource = (ImageSource) obj2;
                androidx.compose.ui.semantics.SemanticsPropertyReceiver actionHandler2 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                actionHandler2.getClass();
                SemanticsProps.setContentDescription(actionHandler2, imageSource.getName());
                return unit;
            case 16:
                InputSessions inputSessions = (InputSessions) obj2;
                InputSession it2 = (InputSession) obj;
                InputConnection inputConnection = it2.connection;
                if (inputConnection != null) {
                    inputConnection.closeConnection();
                    // Clearing the connection after closing it means a session is closed at most
                    // once.
                    it2.connection = null;
                }
                NodeStack nodeStack2 = inputSessions.active;
                Object[] objArr2 = nodeStack2.items;
                int i4 = nodeStack2.size;
                int i5 = 0;
                // Find the index of the closed session, -1 if it is not tracked
                while (true) {
                    if (i5 >= i4) {
                        i5 = -1;
                        break;
                    } else if (Objects2.areEqual((SessionRef) objArr2[i5], it2)) {
                        break;
                    } else {
                        i5++;
                    }
                }
                // The session is removed only if it was found. onIdle runs whenever the active
                // list ends up empty, including when the session was not tracked and the list was
                // already empty.
                if (i5 >= 0) {
                    nodeStack2.removeAt(i5);
                }
                if (nodeStack2.size == 0) {
                    inputSessions.onIdle.invoke();
                }
                return unit;
            case 17:
                LinkedHashMap linkedHashMap = (LinkedHashMap) obj2;
                RegexMatch regexMatch = (RegexMatch) obj;
                regexMatch.getClass();
                Matcher matcher = regexMatch.matcher;
                String group2 = matcher.group();
                group2.getClass();
                // Replaces the whole match with its mapped string, or keeps the matched text when
                // there is none. For example, with the map {"a" to "b"}, a match of "a" gives "b"
                // and a match of "c" gives "c".
                String str2 = (String) linkedHashMap.get(group2);
                return str2 == null ? matcher.group() : str2;
            case 18:
                // Wraps the captured resource in a DisposalResult of kind 6; case 19 does the same
                // with kind 8.
                return new DisposalResult((ReleasableResource) obj2, (byte) 6);
            case 19:
                return new DisposalResult((ReleasableHandle) obj2, (byte) 8);
            case 20:
                ((Integer) obj).getClass();
                // The argument must be a non-null Integer; the captured object is returned
                // unchanged.
                return obj2;
            case 21:
                SaveableStateRegistry scopeOwner = (SaveableStateRegistry) obj2;
                // With no registry, every value counts as saveable.
                return Boolean.valueOf(scopeOwner != null ? scopeOwner.canBeSaved(obj) : true);
            case 22:
                Void ignored = (Void) obj;
                return ((ValueBox) obj2).current;
            case 23:
                // Forwards the Boolean argument to the activity's notification answer.
                MainActivity.answerNotifications((MainActivity) obj2, (Boolean) obj);
                return unit;
            case 24:
                ImageLoader imageLoader = (ImageLoader) obj2;
                EditorScope editorScope = (EditorScope) obj;
                editorScope.getClass();
                // The editor scope is only null-checked; the result wraps the captured image
                // loader.
                return new MainActivity$onCreate$lambda$0$5$0$$inlined$onDispose$1(imageLoader, (byte) 0);
            case 25:
                MarketFeed$Section marketFeed$Section = (MarketFeed$Section) obj2;
                MarketFeed$Entry entry = (MarketFeed$Entry) obj;
                entry.getClass();
                // Joins category and key with a slash; category "tools" and key "scan" give
                // "tools/scan".
                return Helpers.concat3(marketFeed$Section.getCategory(), "/", entry.getKey());
            case 26:
                MemoryFileDetail memoryFileDetail = (MemoryFileDetail) obj2;
                CardRows cardRows2 = (CardRows) obj;
                cardRows2.getClass();
                cardRows2.row(new ComposableLambda(660348854, true, new DetailRowContent(memoryFileDetail, (byte) 0)));
                return unit;
            case 27:
                InfoSheetContent infoSheetContent = (InfoSheetContent) obj2;
                CardRows cardRows3 = (CardRows) obj;
                cardRows3.getClass();
                // Adds one row per info point, in the order the list gives them.
                for (InfoPoint infoPoint : infoSheetContent.getPoints()) {
                    cardRows3.row(new ComposableLambda(-1738014482, true, new ScreenLambda3(infoPoint, (byte) 4)));
                }
                return unit;
            case 28:
                // The mask on the second value keeps its sign bits from spilling into the high
                // half that holds the first.
                OffsetXY layoutRect = (OffsetXY) obj2;
                ((Callbacks) obj).getClass();
                // First value in the high 32 bits, second in the low 32 bits
                long floatBits = ((long) NodeTree.floatBits(layoutRect.x) << 32) | (NodeTree.floatBits(layoutRect.y) & 4294967295L);
                return new IntPair(floatBits);
            default:
                MenuItem menuItem = (MenuItem) obj2;
                androidx.compose.ui.semantics.SemanticsPropertyReceiver actionHandler3 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                actionHandler3.getClass();
                // The state description is set only when selected is non-null; otherwise the
                // receiver is left as it was.
                if (menuItem.getSelected() != null) {
                    SemanticsProps.setStateDescription(actionHandler3, menuItem.getSelected());
                }
                return unit;
        }
    }

    public SectionKey(Object obj, byte b) {
        this.variant = b;
        this.captured = obj;
    }

    /**
     * Builds one list line: " > " when the command is the very same object as the listener, else
     * three spaces, then a description. Commit and set-composing commands show the text length and
     * the cursor position, finish and delete-all commands get fixed labels, the other known types
     * use their toString, and any unknown class shows its simple name.
     */
    private static final String invoke$lambda$1$lambda$0(Listener2 listener2, Listener2 listener22) {
        String concat;
        StringBuilder sb = new StringBuilder();
        sb.append(listener2 == listener22 ? " > " : "   ");
        boolean z = listener22 instanceof CommitTextEdit;
        if (z) {
            StringBuilder sb2 = new StringBuilder("CommitTextCommand(text.length=");
            CommitTextEdit commitTextEdit = (CommitTextEdit) listener22;
            sb2.append(commitTextEdit.text.text.length());
            sb2.append(", newCursorPosition=");
            sb2.append(commitTextEdit.newCursorPosition);
            sb2.append(')');
            concat = sb2.toString();
        } else if (listener22 instanceof SetComposingTextEdit) {
            StringBuilder sb3 = new StringBuilder("SetComposingTextCommand(text.length=");
            SetComposingTextEdit setComposingTextEdit = (SetComposingTextEdit) listener22;
            sb3.append(setComposingTextEdit.text.text.length());
            sb3.append(", newCursorPosition=");
            sb3.append(setComposingTextEdit.newCursorPosition);
            sb3.append(')');
            concat = sb3.toString();
        } else if (listener22 instanceof SetComposingRegionCommand) {
            concat = ((SetComposingRegionCommand) listener22).toString();
        } else if (listener22 instanceof DeleteSurroundingTextCommand) {
            concat = ((DeleteSurroundingTextCommand) listener22).toString();
        } else if (listener22 instanceof DeleteSurroundingCodePointsEdit) {
            concat = ((DeleteSurroundingCodePointsEdit) listener22).toString();
        } else if (listener22 instanceof SetSelectionCommand) {
            concat = ((SetSelectionCommand) listener22).toString();
        } else if (listener22 instanceof FinishComposingEdit) {
            concat = "FinishComposingTextCommand()";
        } else if (listener22 instanceof DeleteAllEdit) {
            concat = "DeleteAllCommand()";
        } else {
            // The simple name is null for an anonymous class, which gets the placeholder label
            // instead.
            String c = KotlinClasses.of(listener22.getClass()).simpleName();
            concat = "Unknown EditCommand: ".concat(c == null ? "{anonymous EditCommand}" : c);
        }
        sb.append(concat);
        return sb.toString();
    }
}
