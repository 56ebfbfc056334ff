/*
 * Packs many small no-argument actions into one callback type. The byte kind picks which branch of
 * invoke runs, and the three Object fields hold that branch's captured values, cast back to the
 * types it needs on each call. Most branches forward to a store, a state holder or a callback and
 * return the unit value. A few build and return a value instead, such as menu item lists, a
 * measured trace or a created mode. The kind is fixed at construction, so a caller must pair each
 * kind with arguments of the types its branch casts to, or the cast throws.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import android.net.ConnectivityManager;
import android.util.Log;
import android.view.View;

import com.bralafen.android.AppStore;
import com.bralafen.android.AppStoreArtifactsKt;
import com.bralafen.android.AppStoreFilesKt;
import com.bralafen.android.CapsuleLabel;
import com.bralafen.android.Naming;
import com.bralafen.android.OfficialAccount;
import com.bralafen.android.OpenArtifact;
import com.bralafen.android.ResidencyKt;
import com.bralafen.android.ReviewPromptKt;
import com.bralafen.android.ScreenViewKt;
import com.bralafen.android.TeamLaunchAction;
import com.bralafen.android.TeamStore;
import com.bralafen.android.core.Artifact;
import com.bralafen.android.core.Bot;
import com.bralafen.android.core.Entry;
import com.bralafen.android.core.LibraryItem;
import com.bralafen.android.core.LibraryItem$FileItem;
import com.bralafen.android.core.ScreenDisplay;
import com.bralafen.android.core.WorkTask;
import com.bralafen.android.design.MenuItem;
import com.bralafen.android.design.ReactionPick;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ActionTask implements yk1 {
    /**
     * Selects the branch of invoke. Values 0 to 21 have their own case, and any other value falls
     * to the default branch, which stops a work item by id.
     */
    public final byte kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    /**
     * This constructor stores its first argument in arg2, not arg0, so callers pass the values in
     * the order arg2, arg0, arg1.
     */
    public ActionTask(Object obj, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.arg2 = obj;
        this.arg0 = obj2;
        this.arg1 = obj3;
    }

    /**
     * Fixes kind to 9, the outline-update branch, and puts the function, the wrapper and the flag
     * in the slots that branch reads.
     */
    public ActionTask(SingleArgFunction singleArgFunction, WrapperUtils wrapperUtils, kotlin.jvm.internal.Ref.BooleanRef constraintState) {
        this.kind = (byte) 9;
        this.arg0 = singleArgFunction;
        this.arg1 = wrapperUtils;
        this.arg2 = constraintState;
    }

    @Override
    public final Object invoke() {
        // Each kind runs one of the captured actions.
        switch (this.kind) {
            // Unregisters the network callback only when the flag is set, so a callback whose flag
            // was never set is not passed to unregisterNetworkCallback.
            case 0: {
                kotlin.jvm.internal.Ref.BooleanRef constraintState = (kotlin.jvm.internal.Ref.BooleanRef) arg2;
                ConnectivityManager connectivityManager = (ConnectivityManager) arg0;
                ConnectivityManager.NetworkCallback networkConstraintCallback = (ConnectivityManager.NetworkCallback) arg1;
                if (constraintState.element) {
                    LogRegistry.get().debug(WorkConstraintsLauncher.TAG, "NetworkRequestConstraintController unregister callback");
                    connectivityManager.unregisterNetworkCallback(networkConstraintCallback);
                }
                return UnitValue.INSTANCE;
            }
            // Reads the scope from the state holder at call time, so each call sees its current
            // value. The scope is paired with a key map built from the source's nearest range
            // state.
            case 1: {
                androidx.compose.runtime.State valueHolder = (androidx.compose.runtime.State) arg2;
                PagingSource contentState = (PagingSource) arg0;
                androidx.compose.foundation.lazy.LazyItemScope listItemScope = (androidx.compose.foundation.lazy.LazyItemScope) arg1;
                ComposeScope composeScope = (ComposeScope) valueHolder.getValue();
                return new ListItemSource(contentState, composeScope, listItemScope, new NearestRangeKeyMap((kotlin.ranges.IntRange) contentState.scrollPosition.nearestRangeState.rangeState.getValue(), composeScope));
            }
            // Builds an open request from the bot's id and the artifact's id, title and entry id,
            // then hands it to the callback.
            case 2: {
                SingleArgFunction singleArgFunction = (SingleArgFunction) arg2;
                Bot bot = (Bot) arg0;
                Artifact artifact = (Artifact) arg1;
                singleArgFunction.invoke(new OpenArtifact(bot.getId(), artifact.getId(), artifact.getTitle(), artifact.getEntryId()));
                return UnitValue.INSTANCE;
            }
            // Toggles the file in the store, keyed by the item's entry id and the captured string.
            case 3: {
                AppStore appStore = (AppStore) arg2;
                LibraryItem$FileItem fileItem = (LibraryItem$FileItem) arg0;
                String str = (String) arg1;
                AppStoreFilesKt.toggleFile(appStore, fileItem.getEntryId(), str, fileItem.getFile());
                return UnitValue.INSTANCE;
            }
            case 4: {
                AppStore appStore2 = (AppStore) arg2;
                String str2 = (String) arg0;
                Artifact artifact2 = (Artifact) arg1;
                AppStoreArtifactsKt.shareArtifact(appStore2, str2, artifact2.getId(), artifact2.getTitle());
                return UnitValue.INSTANCE;
            }
            // Gets or creates the owner's slot map and the entry under the captured key, so
            // repeated calls with the same key reuse one entry. The entry is marked inactive
            // before the callback receives it along with the key.
            case 5: {
                TwoArgFunction twoArgFunction = (TwoArgFunction) arg2;
                ValueRef valueRef = (ValueRef) this.arg0;
                Object slotKey = arg1;
                SlotOwner slotOwner = (SlotOwner) valueRef.value;
                androidx.collection.MutableScatterMap slotMap = slotOwner.retainedActiveSlotMap;
                // The map is created on first use and stored back on the owner, so later calls
                // find it there.
                if (slotMap == null) {
                    long[] groups = SlotMapDefaults.GROUPS;
                    slotMap = new androidx.collection.MutableScatterMap();
                    slotOwner.retainedActiveSlotMap = slotMap;
                }
                Object entry = slotMap.get(slotKey);
                if (entry == null) {
                    entry = new SlotEntry(slotOwner);
                    slotMap.set(slotKey, entry);
                }
                SlotEntry slotEntry = (SlotEntry) entry;
                slotEntry.active = false;
                twoArgFunction.invoke(slotEntry, slotKey);
                return UnitValue.INSTANCE;
            }
            // Runs the thunk first, then toggles the captured string through the reaction pick.
            case 6: {
                ThunkAction thunkAction = (ThunkAction) arg2;
                ReactionPick reactionPick = (ReactionPick) arg0;
                String str3 = (String) arg1;
                thunkAction.invoke();
                reactionPick.getToggle().invoke(str3);
                return UnitValue.INSTANCE;
            }
            // An item with children opens its submenu by becoming the state's value, and the menu
            // stays open. A leaf item first closes the menu, unless it keeps it open, and then
            // runs its action.
            case 7: {
                MenuItem menuItem = (MenuItem) arg2;
                ThunkAction thunkAction2 = (ThunkAction) arg0;
                MutableState mutableState2 = (MutableState) arg1;
                if (menuItem.getChildren() != null) {
                    mutableState2.setValue(menuItem);
                } else {
                    if (!menuItem.getKeepsOpen()) {
                        thunkAction2.invoke();
                    }
                    menuItem.getAction().invoke();
                }
                return UnitValue.INSTANCE;
            }
            // Saves only when a naming exists, the transform returns non-null, and the result
            // differs from the current name. For example, with the name "a", transformed text "a"
            // saves nothing, while "b" calls save with "b".
            case 8: {
                Naming naming = (Naming) arg2;
                SingleArgFunction singleArgFunction2 = (SingleArgFunction) arg0;
                MutableState valueState = (MutableState) arg1;
                if (naming == null) {
                    return UnitValue.INSTANCE;
                }
                String str4 = (String) singleArgFunction2.invoke(((androidx.compose.ui.text.input.TextFieldValue) valueState.getValue()).getText());
                if (str4 == null) {
                    return UnitValue.INSTANCE;
                }
                String str5 = str4.equals(naming.getName()) ? null : str4;
                if (str5 == null) {
                    return UnitValue.INSTANCE;
                }
                naming.getSave().invoke(str5);
                return UnitValue.INSTANCE;
            }
            // Lets the function fill the shared scope, then measures the outline from the scope's
            // shape, size, direction and density. It compares shape, clip and bounds with the
            // wrapper's last values, and the flag records whether the bounds changed.
            case 9: {
                SingleArgFunction singleArgFunction3 = (SingleArgFunction) arg0;
                WrapperUtils wrapperUtils = (WrapperUtils) arg1;
                kotlin.jvm.internal.Ref.BooleanRef constraintState2 = (kotlin.jvm.internal.Ref.BooleanRef) arg2;
                LayerScopeValues mixedFunctions = WrapperUtils.SHARED_SCOPE;
                singleArgFunction3.invoke(mixedFunctions);
                boolean z = Objects2.equal(wrapperUtils.lastShape, mixedFunctions.shape);
                boolean z2 = wrapperUtils.lastClip != mixedFunctions.clip;
                androidx.compose.ui.graphics.Outline b = DashedOutlines.measure(mixedFunctions.shape, mixedFunctions.size, mixedFunctions.direction, mixedFunctions.density);
                mixedFunctions.outline = b;
                boolean z3 = Objects2.equal(wrapperUtils.lastBounds, b.getBounds());
                constraintState2.element = !z3;
                // Cached values are refreshed only when the shape, the clip or the bounds changed.
                // Invalidation also needs the wrapper to be initialized, plus either a changed
                // clip or clipping that is on together with a new shape.
                if (!z || z2 || !z3) {
                    wrapperUtils.lastShape = mixedFunctions.shape;
                    wrapperUtils.lastClip = mixedFunctions.clip;
                    androidx.compose.ui.graphics.Outline outline = mixedFunctions.outline;
                    androidx.compose.ui.geometry.Rect boundsLayout = outline != null ? outline.getBounds() : null;
                    // With no outline, zero bounds are stored instead of null.
                    if (boundsLayout == null) {
                        boundsLayout = androidx.compose.ui.geometry.Rect.Companion.getZero();
                    }
                    wrapperUtils.lastBounds = boundsLayout;
                    androidx.compose.ui.geometry.Rect e = androidx.compose.ui.geometry.Rect.Companion.getZero();
                    androidx.compose.ui.graphics.Outline currentOutline = mixedFunctions.outline;
                    if (currentOutline != null) {
                        androidx.compose.ui.geometry.Rect bounds = currentOutline.getBounds();
                        if (bounds != null) {
                            Edges edges = ShapeUtils.toEdges(bounds);
                            e = new androidx.compose.ui.geometry.Rect(edges.left, edges.top, edges.right, edges.bottom);
                        }
                    }
                    wrapperUtils.lastEdgeBounds = e;
                    if (wrapperUtils.initialized && (z2 || (wrapperUtils.lastClip && !z))) {
                        wrapperUtils.node.invalidate();
                    }
                }
                // Marks the wrapper initialized, so later calls can reach the invalidation above.
                wrapperUtils.initialized = true;
                return UnitValue.INSTANCE;
            }
            // Stores the captured string in the first state, resets the second state to an empty
            // string, and clears the pending email code on the account.
            case 10: {
                String str6 = (String) arg2;
                MutableState mutableState23 = (MutableState) arg0;
                MutableState mutableState24 = (MutableState) arg1;
                mutableState23.setValue(str6);
                mutableState24.setValue("");
                OfficialAccount.INSTANCE.clearEmailOtp();
                return UnitValue.INSTANCE;
            }
            // When a leaf is given, the cursor moves by the difference between the leaf's index
            // and its current position, so it lands on the leaf. The trace of groups is then built
            // from that position.
            case 11: {
                LeafSource leafSource = (LeafSource) arg2;
                SlotCursor slotCursor = (SlotCursor) arg0;
                ResultScope resultScope = (ResultScope) arg1;
                if (leafSource != null) {
                    slotCursor.advance(slotCursor.indexOf(leafSource) - slotCursor.current);
                }
                List groups = slotCursor.buildTrace(null, slotCursor.current, null);
                FrameGroupKey frameGroupKey = (FrameGroupKey) ListUtils.peekOrNull(groups);
                Integer groupKey = frameGroupKey != null ? frameGroupKey.groupOffset : null;
                List following = resultScope.collect(groupKey);
                // The first following frame is rebuilt with the last group's key and the rest are
                // kept. For example, a last key of 7 and following [A, B] gives [(A.groupKey, null,
                // 7), B].
                if (groupKey != null && !following.isEmpty()) {
                    FrameGroupKey frameGroupKey2 = (FrameGroupKey) ListUtils.head(following);
                    following = ListUtils.plus(ListFactory.of(new FrameGroupKey(frameGroupKey2.groupKey, null, groupKey)), ListUtils.drop(following, 1));
                }
                // The result joins the trace groups with the adjusted following frames and carries
                // the scope's state.
                return new Measured(ListUtils.plus(groups, following), resultScope.state());
            }
            // Stops the session with the arg0 state first, then the arg1 state, then the store.
            case 12: {
                AppStore appStore3 = (AppStore) arg2;
                MutableState mutableState = (MutableState) arg1;
                ScreenViewKt.stopSession((MutableState) arg0, mutableState, appStore3);
                return UnitValue.INSTANCE;
            }
            // Builds one menu item per display. An item is marked selected when the current
            // display is non-null and has the same id. Tapping an item passes its display to the
            // callback through a dispatcher of kind 23.
            case 13: {
                Iterable iterable = (List) arg2;
                ScreenDisplay screenDisplay = (ScreenDisplay) arg0;
                SingleArgFunction singleArgFunction4 = (SingleArgFunction) arg1;
                ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
                for (Object obj : iterable) {
                    ScreenDisplay screenDisplay2 = (ScreenDisplay) obj;
                    arrayList.add(new MenuItem(screenDisplay2.getName(), "display", Boolean.valueOf(screenDisplay != null && screenDisplay2.getId() == screenDisplay.getId()), false, false, false, null, null, new ActionDispatcher3(singleArgFunction4, screenDisplay2, (byte) 23), 1016));
                }
                return arrayList;
            }
            case 14: {
                AppStore appStore4 = (AppStore) arg2;
                String str7 = (String) arg0;
                ThunkAction thunkAction3 = (ThunkAction) arg1;
                ResidencyKt.closeSetupTerminal(appStore4, str7);
                thunkAction3.invoke();
                return UnitValue.INSTANCE;
            }
            // Returns a fixed two-item menu. The first item sets the captured state through a
            // setter of kind 13, and the second runs an entry action of kind 2 with the store and
            // the entry.
            case 15: {
                MenuItem[] menuItemArr = new MenuItem[2];
                MutableState mutableState25 = (MutableState) arg2;
                AppStore appStore5 = (AppStore) arg0;
                Entry entry = (Entry) arg1;
                menuItemArr[0] = new MenuItem("Make card", "square.and.arrow.up", null, false, false, false, null, null, new StateSetterAction(mutableState25, (byte) 13), 1020);
                menuItemArr[1] = new MenuItem("Not now", "xmark", null, false, false, false, null, null, new EntryActionRunner(appStore5, entry, (byte) 2), 1020);
                return ListFactory.ofAll(menuItemArr);
            }
            // Makes one menu item per map key, in the map's insertion order. Each item is labelled
            // with that key's value and launches the team for that integer key.
            case 16: {
                LinkedHashMap linkedHashMap = (LinkedHashMap) arg2;
                kotlinx.coroutines.CoroutineScope taskScope = (kotlinx.coroutines.CoroutineScope) arg0;
                TeamStore teamStore = (TeamStore) arg1;
                Iterable iterable2 = (Iterable) linkedHashMap.keySet();
                ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(iterable2, 10));
                for (Object obj2 : iterable2) {
                    int intValue = ((Number) obj2).intValue();
                    arrayList2.add(new MenuItem((String) MapUtil.lookup(Integer.valueOf(intValue), linkedHashMap), null, null, false, false, false, null, null, new TeamLaunchAction(taskScope, teamStore, intValue), 894));
                }
                return arrayList2;
            }
            // The mode config is used only while the flag state is enabled; otherwise null is
            // passed and the mode stays 0. A config whose operating mode is 0 or 1 keeps that
            // value. The options and extras maps are read from their states at call time.
            case 17: {
                ModeState modeState = (ModeState) arg2;
                ModeFactory modeFactory = (ModeFactory) arg0;
                CameraGraphHolder cameraGraphHolder = (CameraGraphHolder) arg1;
                ModeConfig modeValue = ((ModeFlag) modeState.flagState.getValue()).isEnabled() ? (ModeConfig) modeState.configState.getValue() : null;
                int i = 0;
                if (modeValue != null) {
                    i = modeValue.operatingMode;
                    if (i != 1) {
                        if (i == 0) {
                            i = 0;
                        } else if (i == 0 || i == 1) {
                            Log.e("CXCP", "Custom operating mode " + i + " conflicts with standard modes");
                            ShapeSpec.failCast("kotlin.Unit");
                            return null;
                        }
                    } else {
                        i = 1;
                    }
                }
                return modeFactory.create(i, modeValue, false, cameraGraphHolder, null, (Map) modeState.optionsState.getValue(), (Map) modeState.extrasState.getValue());
            }
            case 18: {
                View attachView = (View) arg2;
                AttachStateListener attachStateListener = (AttachStateListener) arg0;
                androidx.customview.poolingcontainer.PoolingContainerListener viewEntry = (androidx.customview.poolingcontainer.PoolingContainerListener) arg1;
                // The attach listener and the pooling-container listener are removed together, so
                // neither outlives the other.
                attachView.removeOnAttachStateChangeListener(attachStateListener);
                androidx.customview.poolingcontainer.PoolingContainer.removePoolingContainerListener(attachView, viewEntry);
                return UnitValue.INSTANCE;
            }
            // Sets the first state to the label's stops and the second state to true.
            case 19: {
                CapsuleLabel capsuleLabel = (CapsuleLabel) arg2;
                MutableState mutableState26 = (MutableState) arg0;
                MutableState mutableState27 = (MutableState) arg1;
                mutableState26.setValue(capsuleLabel.getStops());
                mutableState27.setValue(Boolean.TRUE);
                return UnitValue.INSTANCE;
            }
            // Passes both captured work tasks to the two-argument function, arg0 first.
            case 20: {
                ((TwoArgFunction) arg2).invoke((WorkTask) arg0, (WorkTask) arg1);
                return UnitValue.INSTANCE;
            }
            // Stops the work only when a task is present; with a null task nothing happens.
            case 21: {
                WorkTask workTask = (WorkTask) arg2;
                AppStore appStore6 = (AppStore) arg0;
                Bot bot2 = (Bot) arg1;
                if (workTask != null) {
                    ReviewPromptKt.stopWork(appStore6, bot2.getId(), workTask.getId());
                }
                return UnitValue.INSTANCE;
            }
            // Any kind without its own case stops work using the bot's id and the captured string
            // as the work id.
            default: {
                AppStore appStore7 = (AppStore) arg2;
                Bot bot3 = (Bot) arg0;
                String str8 = (String) arg1;
                ReviewPromptKt.stopWork(appStore7, bot3.getId(), str8);
                return UnitValue.INSTANCE;
            }
        }
    }
}
