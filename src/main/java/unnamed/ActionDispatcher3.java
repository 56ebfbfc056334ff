/*
 * Packs many small UI and system callbacks into one Callback3 class, where the kind byte picks the
 * branch that invoke runs and first and second carry that branch's two inputs, cast back to their
 * real types there. Most branches pass the pair to a callback, store or state holder and return
 * UnitResult.INSTANCE. A few return a value instead: a ScopedFlow, a regex match or null, a
 * connection check, or a selection-handle Offset2. Kind 0 walks a layout node's modifier chain to
 * gather semantics flags into a StageHandler. The last branch removes a network-constraint
 * callback and tears down the shared one once none are left.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import com.bralafen.android.AccountContext;
import com.bralafen.android.AccountStore;
import com.bralafen.android.AccountStoreLinksKt;
import com.bralafen.android.AppStore;
import com.bralafen.android.AppStoreConnectionKt;
import com.bralafen.android.ImageFrom;
import com.bralafen.android.ImageSource;
import com.bralafen.android.LinkPage;
import com.bralafen.android.ListReorder;
import com.bralafen.android.MessageComposerKt;
import com.bralafen.android.OfficialAccount;
import com.bralafen.android.ReviewPromptKt;
import com.bralafen.android.ScreenSession;
import com.bralafen.android.UsageTextKt;
import com.bralafen.android.core.AccessTicket;
import com.bralafen.android.core.Bot;
import com.bralafen.android.core.DreamRun;
import com.bralafen.android.core.LibraryItem$AttachmentItem;
import com.bralafen.android.core.LoginProfile;
import com.bralafen.android.core.MarketSkill;
import com.bralafen.android.core.MemoryEntry;
import com.bralafen.android.core.OfficialProvider;
import com.bralafen.android.core.Routine;
import com.bralafen.android.core.ScreenDisplay;
import com.bralafen.android.core.SetupTerminalSession;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

import org.webrtc.PeerConnection;

import unnamed.SemanticsChain.AnchorNode;
import unnamed.SemanticsChain.DelegateHolderNode;
import unnamed.SemanticsChain.LayoutNode;
import unnamed.SemanticsChain.ModifierChain;
import unnamed.SemanticsChain.Node;
import unnamed.SemanticsChain.NodeFlags;
import unnamed.SemanticsChain.PropertyNode;

public final class ActionDispatcher3 implements Callback3 {
    /**
     * Selects the branch in invoke; the second constructor fixes it at 24, and any value other
     * than 0 to 28 falls to the network-callback removal branch.
     */
    public final byte kind;
    /**
     * Inputs of the chosen branch, whose meaning depends on kind; a kind paired with objects of
     * other types fails with ClassCastException in invoke.
     */
    public final Object first;
    public final Object second;

    public ActionDispatcher3(Object obj, Object obj2, byte kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Fixes kind 24 and stores the node in first and the handler in second, the reverse of the
     * argument order, which is how branch 24 reads them.
     */
    public ActionDispatcher3(StageHandler stageHandler, androidx.compose.ui.node.CompositionLocalConsumerModifierNode requestState) {
        this.kind = (byte) 24;
        this.second = stageHandler;
        this.first = requestState;
    }

    @Override // unnamed.ThunkAction
    public final Object invoke() {
        byte b = this.kind;
        // Kind 0 is handled in the final else at the bottom of this method; every other kind goes
        // through this chain.
        if (b != 0) {
            if (b == 1) {
                return new ScopedFlow((androidx.compose.runtime.saveable.SaveableStateRegistry) this.first, Alignment.DEFAULT, (ContentRenderer) this.second);
            }
            if (b == 2) {
                LibraryItem$AttachmentItem attachmentItem = (LibraryItem$AttachmentItem) this.first;
                ((MutableState) this.second).setValue(attachmentItem.getFile());
                return UnitResult.INSTANCE;
            } else if (b == 3) {
                ListReorder.startDrag((ListReorder) this.first, (String) this.second);
                return UnitResult.INSTANCE;
            } else if (b == 4) {
                ((SingleArgFunction) this.first).invoke((LoginProfile) this.second);
                return UnitResult.INSTANCE;
            } else if (b == 5) {
                UsageTextKt.cancelAccess((AccountStore) this.first, ((AccessTicket) this.second).getComputerId());
                return UnitResult.INSTANCE;
            } else if (b == 6) {
                ((SingleArgFunction) this.first).invoke((MarketSkill) this.second);
                return UnitResult.INSTANCE;
            } else if (b == 7) {
                ((SingleArgFunction) this.first).invoke("dream:" + ((DreamRun) this.second).getId());
                return UnitResult.INSTANCE;
            } else if (b == 8) {
                ((SingleArgFunction) this.first).invoke("entry:" + ((MemoryEntry) this.second).getId());
                return UnitResult.INSTANCE;
            } else if (b == 9) {
                PositionTarget positionTarget = (PositionTarget) this.first;
                MutableState mutableState2 = (MutableState) this.second;
                ((PositionTargetImpl) positionTarget).moveTo(0);
                mutableState2.setValue(Boolean.TRUE);
                return UnitResult.INSTANCE;
            } else if (b == 10) {
                MessageComposerKt.clearAndInvoke((ThunkAction) this.first, (androidx.compose.foundation.text.input.TextFieldState) this.second);
                return UnitResult.INSTANCE;
            } else if (b == 11) {
                SingleArgFunction function = (SingleArgFunction) this.first;
                androidx.compose.foundation.text.input.TextFieldState editBuffer = (androidx.compose.foundation.text.input.TextFieldState) this.second;
                // hand the current text over, then clear the buffer
                function.invoke(editBuffer.getText().toString());
                androidx.compose.foundation.text.input.TextFieldBuffer editSession = editBuffer.startEdit();
                try {
                    // Replaces the whole range from 0 to the current length with an empty string,
                    // so "hello" (length 5) becomes empty, then puts the cursor at the end before
                    // committing.
                    editSession.replace(0, editSession.getLength(), "");
                    androidx.compose.foundation.text.input.TextFieldBufferKt.placeCursorAtEnd(editSession);
                    editBuffer.commitEdit(editSession);
                } finally {
                    // finishEditing runs even if replace or commit throws, so the buffer is not
                    // left inside an open edit.
                    editBuffer.finishEditing();
                }
                return UnitResult.INSTANCE;
            } else if (b == 12) {
                ReviewPromptKt.copyImageName((AppStore) this.first, (ImageSource) this.second, ImageFrom.Menu);
                return UnitResult.INSTANCE;
            } else if (b == 13) {
                Bot bot = (Bot) this.first;
                MutableState mutableState2 = (MutableState) this.second;
                // Toggles the bot's id in the list: a present id is removed and an absent one
                // added, so with [a, b] bot b leaves [a] and bot c gives a list holding a, b and
                // c.
                mutableState2.setValue(((List) mutableState2.getValue()).contains(bot.getId()) ? ListFunctions.minus((List) mutableState2.getValue(), bot.getId()) : ListFunctions.plus((List) mutableState2.getValue(), bot.getId()));
                return UnitResult.INSTANCE;
            } else if (b == 14) {
                BackendDependencies backendDependencies = (BackendDependencies) this.first;
                ThunkAction thunk = (ThunkAction) this.second;
                // The thunk runs only while the backend's counter reads zero; any other count
                // skips it without effect.
                if (((java.util.concurrent.atomic.AtomicInteger) backendDependencies.counter).get() == 0) {
                    thunk.invoke();
                }
                return UnitResult.INSTANCE;
            } else if (b == 15) {
                Context context = (Context) this.first;
                OfficialProvider officialProvider = (OfficialProvider) this.second;
                OfficialAccount officialAccount = OfficialAccount.INSTANCE;
                OfficialAccount.start(context, officialProvider);
                return UnitResult.INSTANCE;
            } else if (b == 16) {
                ThunkAction thunkAction = (ThunkAction) this.first;
                AccountStore accountStore = (AccountStore) this.second;
                // The thunk is preferred when present; otherwise the billing page opens for a
                // non-null store, and with both null nothing happens.
                if (thunkAction != null) {
                    thunkAction.invoke();
                } else if (accountStore != null) {
                    AccountStoreLinksKt.openPage(accountStore, LinkPage.Billing);
                }
                return UnitResult.INSTANCE;
            } else if (b == 17) {
                ((GestureTracker) this.first).callback = (ComposableFunction2) this.second;
                return UnitResult.INSTANCE;
            } else if (b == 18) {
                androidx.collection.MutableScatterSet scopeHandle = (androidx.collection.MutableScatterSet) this.first;
                Visitor visitor = (Visitor) this.second;
                Object[] objArr = scopeHandle.elements;
                long[] jArr = scopeHandle.metadata;
                // Walks the set's metadata words, each covering eight slots, and visits every
                // element whose slot byte is below 128, taken from elements at word index times 8
                // plus byte index; length is the last word index scanned.
                int length = jArr.length - 2;
                if (length >= 0) {
                    int i = 0;
                    while (true) {
                        long j = jArr[i];
                        // Words that fail this mask test are skipped whole without looking at
                        // their bytes.
                        if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                            // Eight slots per word except the last: for i below length, i minus
                            // length is negative, its complement non-negative, the shift yields 0
                            // and i2 is 8; at i equal to length the complement of 0 is -1, the
                            // shift yields 1 and i2 is 7.
                            int i2 = 8 - ((~(i - length)) >>> 31);
                            for (int i3 = 0; i3 < i2; i3++) {
                                if ((255 & j) < 128) {
                                    visitor.visit(objArr[(i << 3) + i3]);
                                }
                                // Shifts the next slot's byte into the low eight bits for the
                                // following test.
                                j >>= 8;
                            }
                            // Only the last word yields fewer than eight slots, so this ends the
                            // scan there.
                            if (i2 != 8) {
                                break;
                            }
                        }
                        if (i == length) {
                            break;
                        }
                        i++;
                    }
                }
                return UnitResult.INSTANCE;
            } else if (b == 19) {
                PatternHolder patternHolder = (PatternHolder) this.first;
                String str = (String) this.second;
                Matcher matcher = patternHolder.pattern.matcher(str);
                // Searches from index 0; when nothing matches the branch returns null rather than
                // a match object.
                if (!matcher.find(0)) {
                    return null;
                }
                return new RegexMatch(matcher, str);
            } else if (b == 20) {
                ((TextCallback) this.first).invoke((String) this.second);
                return UnitResult.INSTANCE;
            } else if (b == 21) {
                Routine routine = (Routine) this.first;
                ((MutableState) this.second).setValue(routine.getId());
                return UnitResult.INSTANCE;
            } else if (b == 22) {
                // Returns the session's connection check for this peer connection instead of
                // UnitResult.
                return ((ScreenSession) this.first).isConnected((PeerConnection) this.second);
            } else if (b == 23) {
                ((SingleArgFunction) this.first).invoke((ScreenDisplay) this.second);
                return UnitResult.INSTANCE;
            } else if (b != 24) {
                long j2 = 9205357640488583168L; // two NaN floats packed: no position
                // Kind 25 works out where the dragged selection handle should sit; with no
                // selection or no dragged handle, the no-position value above is what gets wrapped
                // and returned.
                if (b == 25) {
                    BotStateFlow botStateFlow = (BotStateFlow) this.first;
                    long position = ((b12) ((MutableState) this.second).getValue()).a;
                    SelectionRange selectionRange = botStateFlow.currentSelection();
                    if (selectionRange != null) {
                        HandleKind handleKind = botStateFlow.draggingHandle();
                        int index;
                        if (handleKind == null) {
                            index = -1;
                        } else {
                            // The handle kind goes through the switch table, and no dragged handle
                            // gives -1, which keeps the no-position value.
                            index = SelectionSwitchMaps.$SwitchMap$unnamed$HandleKind[handleKind.ordinal()];
                        }
                        if (index != -1) {
                            // Mapped case 1 anchors on the selection start and case 2 on its end;
                            // case 3 is rejected because this container has no cursor, and any
                            // other value is treated as unreachable, both ending with null if the
                            // call returns.
                            if (index == 1) {
                                j2 = SharedFunctions.handlePosition(botStateFlow, position, selectionRange.start);
                            } else if (index == 2) {
                                j2 = SharedFunctions.handlePosition(botStateFlow, position, selectionRange.end);
                            } else if (index == 3) {
                                StateErrors.fail("SelectionContainer does not support cursor");
                                return null;
                            } else {
                                Assertions.unreachable();
                                return null;
                            }
                        }
                    }
                    return new Offset2(j2);
                } else if (b == 26) {
                    // Looks up the store for the currently selected computer; when there is none
                    // for that id the reconnect is skipped.
                    AppStore store = ((AccountStore) this.first).store(((AccountContext) this.second).getCurrentComputerId());
                    if (store != null) {
                        AppStoreConnectionKt.reconnect(store);
                    }
                    return UnitResult.INSTANCE;
                } else if (b == 27) {
                    SharedPreferences sharedPreferences = (SharedPreferences) this.first;
                    MutableState mutableState22 = (MutableState) this.second;
                    // apply queues the write without blocking, and the state is set true right
                    // after, so the unlock shows at once.
                    sharedPreferences.edit().putBoolean("developerSettingsUnlocked", true).apply();
                    mutableState22.setValue(Boolean.TRUE);
                    return UnitResult.INSTANCE;
                } else if (b == 28) {
                    ((SetupTerminalSession) this.first).type((byte[]) this.second);
                    return UnitResult.INSTANCE;
                } else {
                    SwitchLambda switchLambda = (SwitchLambda) this.first;
                    ConnectivityManager connectivityManager = (ConnectivityManager) this.second;
                    // Removal, the emptiness check and the teardown all run while holding
                    // NetworkCallbacks.lock, so other code holding that lock never sees a
                    // half-finished teardown.
                    synchronized (NetworkCallbacks.lock) {
                        Map map = NetworkCallbacks.callbacks;
                        map.remove(switchLambda);
                        // Only when the last callback is gone is the shared system callback
                        // unregistered and the cached network, state and registered flag reset;
                        // while others remain it stays registered.
                        if (map.isEmpty()) {
                            LogRegistry.get().debug(WorkConstraintsLauncher.TAG, "NetworkRequestConstraintController unregister shared callback");
                            connectivityManager.unregisterNetworkCallback(NetworkCallbacks.sharedCallback);
                            NetworkCallbacks.activeNetwork = null;
                            NetworkCallbacks.networkState = null;
                            NetworkCallbacks.registered = false;
                        }
                    }
                    return UnitResult.INSTANCE;
                }
            } else {
                ((StageHandler) this.second).value = SharedFunctions.createFor((androidx.compose.ui.node.CompositionLocalConsumerModifierNode) this.first, DefaultMarker.INSTANCE);
                return UnitResult.INSTANCE;
            }
        } else {
            LayoutNode composableDefaults = (LayoutNode) this.first;
            StageHandler stageHandler = (StageHandler) this.second;
            ModifierChain nodeChain = composableDefaults.nodes;
            // visit every node of kind 8, flattening delegates through an explicit stack
            if ((((Node) nodeChain.aggregateNode).aggregateChildKindSet & 8) != 0) {
                Node nodeHead = (AnchorNode) nodeChain.firstNode;
                while (nodeHead != null) {
                    // Only nodes with bit 8 in their own kind set are examined, and each one
                    // starts an inner loop over itself and its delegates.
                    if ((nodeHead.kindSet & 8) != 0) {
                        Node nodeHead2 = nodeHead;
                        NodeStack nodeStack = null;
                        while (nodeHead2 != null) {
                            if (nodeHead2 instanceof PropertyNode) {
                                PropertyNode propertyNode = (PropertyNode) nodeHead2;
                                // A merging node replaces the handler's value with fresh NodeFlags
                                // marked to merge descendants, so later nodes write into that new
                                // object.
                                if (propertyNode.mergesDescendants()) {
                                    NodeFlags nodeFlags = new NodeFlags();
                                    stageHandler.value = nodeFlags;
                                    nodeFlags.mergeDescendants = true;
                                }
                                // The cast below needs the handler's value to already be
                                // NodeFlags, either from a merge above or from before the walk.
                                if (propertyNode.clearsDescendants()) {
                                    ((NodeFlags) stageHandler.value).clearDescendants = true;
                                }
                                // Each property node writes its properties into whatever the
                                // handler holds at that moment.
                                propertyNode.applyProperties((ActionHandler) stageHandler.value);
                            } else if ((nodeHead2.kindSet & 8) != 0 && (nodeHead2 instanceof DelegateHolderNode)) {
                                // Scans the holder's delegates: the first one with bit 8 replaces
                                // the current node directly, and from the second match on, the
                                // pending current node and each further match are pushed onto a
                                // stack created with room for 16.
                                Node node = ((DelegateHolderNode) nodeHead2).delegate;
                                int i4 = 0;
                                while (node != null) {
                                    if ((node.kindSet & 8) != 0) {
                                        i4++;
                                        if (i4 == 1) {
                                            nodeHead2 = node;
                                        } else {
                                            if (nodeStack == null) {
                                                nodeStack = new NodeStack(0, new Node[16]);
                                            }
                                            if (nodeHead2 != null) {
                                                nodeStack.add(nodeHead2);
                                                nodeHead2 = null;
                                            }
                                            nodeStack.add(node);
                                        }
                                    }
                                    node = node.next;
                                }
                                // Exactly one match continues the inner loop with that delegate
                                // without popping; zero or several matches fall through and take
                                // the next node from the stack.
                                if (i4 == 1) {
                                    continue;
                                }
                            }
                            nodeHead2 = NodeStack.pop(nodeStack);
                        }
                    }
                    // Moves along the chain through child links until none is left.
                    nodeHead = nodeHead.child;
                }
            }
            return UnitResult.INSTANCE;
        }
    }
}
