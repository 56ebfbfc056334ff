/*
 * Packs many small callbacks into one class. The byte kind picked at construction selects which
 * branch invoke runs, and the two stored objects are that branch's arguments, cast to whatever it
 * expects. Kinds 0 to 28 each have their own branch, and any other value falls to the default,
 * which passes first as an AppLanguage to second. Branches either call out for a side effect and
 * return UnitResult.INSTANCE, or build and return a value such as a menu action, a float, a
 * descriptor or a name map. A mismatch between kind and argument types shows up only as a
 * ClassCastException when invoke runs.
 */
package unnamed;
import com.bralafen.android.DevServerOutput;
import androidx.compose.runtime.MutableState;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import com.bralafen.android.Analytics;
import com.bralafen.android.AnalyticsEvent$InviteShared;
import com.bralafen.android.AppStore;
import com.bralafen.android.ChatScreenKt;
import com.bralafen.android.ComputerTeamController;
import com.bralafen.android.CrashReports;
import com.bralafen.android.InviteShareChannel;
import com.bralafen.android.MultiActionHandler;
import com.bralafen.android.SkillRef;
import com.bralafen.android.SlashCommand;
import com.bralafen.android.WorkspacePickerState;
import com.bralafen.android.core.AppConnectionSession;
import com.bralafen.android.core.CloudMachine;
import com.bralafen.android.core.Compaction;
import com.bralafen.android.core.ConnectionRequest;
import com.bralafen.android.core.DevServer;
import com.bralafen.android.core.ExamSuite;
import com.bralafen.android.core.InstalledSkill;
import com.bralafen.android.core.InviteStatus;
import com.bralafen.android.core.RecentWorkspace;
import com.bralafen.android.design.AppLanguage;
import com.bralafen.android.design.DialogAction;
import com.bralafen.android.design.SystemStateKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DispatchLambda3 implements yk1, Producer {
    /**
     * Branch selector read on every invoke; it is final, so it never changes after construction.
     */
    public final byte kind;
    /**
     * Read as the local predicate in invoke, while first is read as thunk; neither is checked
     * before its cast.
     */
    public final Object second;
    public final Object first;

    /**
     * Fixes kind 17, and takes first then second, the reverse of the three-argument constructor's
     * order.
     */
    public DispatchLambda3(MutableState mutableState2, Match composer) {
        this.kind = (byte) 17;
        this.first = mutableState2;
        this.second = composer;
    }

    @Override
    public final Object invoke() {
        byte by2 = this.kind;
        ObjectLocation location = null;
        UnitResult unit = UnitResult.INSTANCE;
        Object thunk = this.first;
        Object predicate = this.second;
        switch (by2) {
            case 0: {
                ChatScreenKt.clearFind((List) predicate, (MutableState) thunk);
                return unit;
            }
            // Yields 1 minus the sheet's current float value when the list in the state has more
            // than one item, else 0. For example, two items and a value of 0.25 give 0.75, and a
            // single item gives 0.
            case 1: {
                MutableState mutableState2 = (MutableState) thunk;
                return ((List) mutableState2.getValue()).size() > 1 ? 1.0f - ((Number) ((SheetHolder) predicate).state.valueState.getValue()).floatValue() : 0.0f;
            }
            // Builds a Save menu action that runs first as its thunk; its second argument is
            // whether the Long is non-null.
            case 2: {
                return AnimationUtils.toMenuAction(new DialogAction("Save", (Long) predicate != null, (ThunkAction) thunk, 10));
            }
            case 3: {
                ((SingleArgFunction) predicate).invoke((Compaction) thunk);
                return unit;
            }
            case 4: {
                return AnimationUtils.toMenuAction(new AnnotatedValue((ItemSpec) predicate, (ItemSource) thunk));
            }
            case 5: {
                ((SingleArgFunction) predicate).invoke((SlashCommand) thunk);
                return unit;
            }
            // Submits whatever map the state holds at the moment of the call.
            case 6: {
                ((AppConnectionSession) predicate).submit((Map) ((MutableState) thunk).getValue());
                return unit;
            }
            // Finds where first is stored in the composer's slot table. It returns the slots
            // collectSlots gathers from that spot, followed by the composer's root nodes, together
            // with its parent context.
            case 7: {
                ComposerCore composer = ((ComposerHolder) predicate).composer;
                SlotStorage slotTable = composer.slotTable;
                SlotTableReader reader = slotTable.openReader();
                int group = 0;
                try {
                    int next;
                    // Finds the first group whose node or data slot holds the target, directly or wrapped.
                    search:
                    for (; group < slotTable.groupsSize; group = next) {
                        // A node group matches when its node is first itself, or a SizedValue
                        // whose item is first, compared by identity. A match ends the search with
                        // no data offset, while a non-matching or non-node group falls through to
                        // a scan of its data slots.
                        checkNode:
                        {
                            if (reader.isNode(group)) {
                                Object node = reader.getNode(group);
                                if (node != thunk) {
                                    SizedValue sizedValue;
                                    if (node instanceof SizedValue) {
                                        sizedValue = (SizedValue) node;
                                    } else {
                                        sizedValue = null;
                                    }
                                    if ((sizedValue != null ? sizedValue.item : null) != thunk) {
                                        break checkNode;
                                    }
                                }
                                location = new ObjectLocation(group, null);
                                break;
                            }
                        }
                        int[] groups = reader.groups;
                        int dataStart = SlotIndexing.countDataSlots(groups, group);
                        next = group + 1;
                        // The slot count is the next group's data start, held in field 4 of its
                        // five-int record, minus this group's start; the last group uses the total
                        // slot size instead. For example, starts of 10 and 14 give slots 0 to 3.
                        int slotCount = (next < reader.size ? groups[next * 5 + 4] : reader.slotsSize) - dataStart;
                        int slot = 0;
                        while (slot < slotCount) {
                            Object data = reader.getDataSlot(group, slot);
                            if (data != thunk) {
                                SizedValue sizedValue;
                                if (data instanceof SizedValue) {
                                    sizedValue = (SizedValue) data;
                                } else {
                                    sizedValue = null;
                                }
                                if ((sizedValue != null ? sizedValue.item : null) != thunk) {
                                    slot++;
                                    continue;
                                }
                            }
                            // A data slot match records the slot index as the offset and leaves
                            // both loops.
                            location = new ObjectLocation(group, slot);
                            break search;
                        }
                    }
                } finally {
                    // Closing in finally releases the reader even when a cast or lookup throws
                    // mid-scan.
                    reader.close();
                }
                List list;
                if (location != null) {
                    int foundGroup = location.group;
                    Integer dataOffset = location.dataOffset;
                    // A fresh reader is opened for collecting and is closed the same way.
                    SlotTableReader slotReader = slotTable.openReader();
                    ArrayList slots;
                    try {
                        slots = SlotIndexing.collectSlots(slotReader, foundGroup, dataOffset);
                    } finally {
                        slotReader.close();
                    }
                    list = CollectionHelpers.plus(slots, composer.getRootNodes());
                } else {
                    // When first is not found, the result holds an empty list rather than null.
                    list = EmptyItems.INSTANCE;
                }
                return new ComposerResult(list, composer.parentContext);
            }
            // Clears the state first, then returns whether notifications are allowed for the
            // context.
            case 8: {
                Context context = (Context) predicate;
                ((MutableState) thunk).setValue(null);
                return SystemStateKt.notificationsAllowed(context);
            }
            case 9: {
                Context context = (Context) predicate;
                PermissionLauncher permissionRequester = (PermissionLauncher) thunk;
                // getClass throws if context is null, before any preference lookup.
                context.getClass();
                SharedPreferences prefs = context.getSharedPreferences("bralafen-push", 0);
                boolean asked = prefs.getBoolean("asked", false);
                // The permission request runs only when the stored asked flag is false and the
                // device runs API 33 or later, where POST_NOTIFICATIONS exists. In every other
                // case the notification settings open instead. This branch only reads the flag.
                if (!asked && Build.VERSION.SDK_INT >= 33) {
                    permissionRequester.requestPermissions("android.permission.POST_NOTIFICATIONS");
                } else {
                    SystemStateKt.openNotificationSettings(context);
                }
                return unit;
            }
            // Second receives false and first receives an empty string, in that order.
            case 10: {
                SingleArgFunction singleArgFunction = (SingleArgFunction) predicate;
                SingleArgFunction singleArgFunction2 = (SingleArgFunction) thunk;
                singleArgFunction.invoke(Boolean.FALSE);
                singleArgFunction2.invoke("");
                return unit;
            }
            // Returns a Move to account menu action whose handler holds the scope and controller;
            // unlike the Save action, its second argument is fixed at false.
            case 11: {
                kotlinx.coroutines.CoroutineScope taskScope = (kotlinx.coroutines.CoroutineScope) predicate;
                ComputerTeamController computerTeamController = (ComputerTeamController) thunk;
                MultiActionHandler multiActionHandler = new MultiActionHandler(taskScope, computerTeamController, (byte) 0);
                DialogAction dialogAction = new DialogAction("Move to account", false, multiActionHandler, 14);
                return AnimationUtils.toMenuAction(dialogAction);
            }
            case 12: {
                CloudMachine machine = (CloudMachine) predicate;
                ((MutableState) thunk).setValue(machine);
                return unit;
            }
            case 13: {
                AppStore appStore = (AppStore) predicate;
                CrashReports.openScreen(appStore, ((ConnectionRequest) thunk).getBotId());
                return unit;
            }
            // Hands second a result handler with tag 0 that wraps the permission launcher.
            case 14: {
                SingleArgFunction singleArgFunction = (SingleArgFunction) predicate;
                PermissionLauncher permissionRequester = (PermissionLauncher) thunk;
                PermissionResultHandler permissionResultHandler = new PermissionResultHandler(permissionRequester, (byte) 0);
                singleArgFunction.invoke(permissionResultHandler);
                return unit;
            }
            // Converts the coordinates that first produces into the position provider's local
            // space, then boxes the packed result.
            case 15: {
                PositionProvider positionProvider = (PositionProvider) predicate;
                LayoutCoords layoutCoordinates = (LayoutCoords) ((ThunkAction) thunk).invoke();
                long packedValue = BorderSpec.toPackedValue(positionProvider.localPositionOf(layoutCoordinates));
                return new PackedOffset(packedValue);
            }
            case 16: {
                EventHandlerHolder holder = (EventHandlerHolder) predicate;
                ActionEvent actionEvent = (ActionEvent) thunk;
                holder.handler.invoke(actionEvent);
                return unit;
            }
            // Sets the state to loading and adds one to the counter, so for example 3 becomes 4.
            case 17: {
                MutableState mutableState2 = (MutableState) thunk;
                Match counter = (Match) predicate;
                mutableState2.setValue(DevServerOutput.Loading.INSTANCE);
                counter.set(counter.get() + 1);
                return unit;
            }
            case 18: {
                DevServer server = (DevServer) predicate;
                ((MutableState) thunk).setValue(server);
                return unit;
            }
            // Uses the enum source's descriptor when it has one. Otherwise it builds a new
            // descriptor named by first, with one element per entry in entry order, and builds it
            // again on every such call.
            case 19: {
                EnumSource enumSource = (EnumSource) predicate;
                String serialName = (String) thunk;
                FrameState frameState = enumSource.descriptor;
                if (frameState == null) {
                    Enum[] entries = enumSource.entries;
                    frameState = new EnumSerialDescriptor(serialName, entries.length);
                    for (Enum entry : entries) {
                        frameState.addElement(entry.name(), false);
                    }
                }
                return frameState;
            }
            case 20: {
                SingleArgFunction singleArgFunction = (SingleArgFunction) predicate;
                singleArgFunction.invoke((ExamSuite) thunk);
                return unit;
            }
            // Cases 21 to 23 store a read result into the handler's value field. Cases 21 and 23
            // go through BorderSpec.readAsync on the IO dispatcher, while 22 reads the clipboard
            // text source directly.
            case 21: {
                ((StageHandler) predicate).value = BorderSpec.readAsync((androidx.compose.ui.node.CompositionLocalConsumerModifierNode) thunk, IoDispatcher.INSTANCE);
                return unit;
            }
            case 22: {
                ((StageHandler) predicate).value = ((ClipboardTextSource) thunk).readText();
                return unit;
            }
            case 23: {
                ((StageHandler) predicate).value = BorderSpec.readAsync((SelectionHandles) thunk, IoDispatcher.INSTANCE);
                return unit;
            }
            case 24: {
                ((WorkspacePickerState) predicate).setSelected(((RecentWorkspace) thunk).getPath());
                return unit;
            }
            case 25: {
                NodeHost nodeHost = (NodeHost) predicate;
                AttachableNode node = (AttachableNode) thunk;
                nodeHost.attach(node);
                return unit;
            }
            case 26: {
                InstalledSkill installedSkill = (InstalledSkill) predicate;
                MutableState mutableState2 = (MutableState) thunk;
                mutableState2.setValue(new SkillRef(installedSkill.getId(), installedSkill.getName(), installedSkill.getDescription()));
                return unit;
            }
            // Opens a share chooser with the invite link as plain text, then records an
            // invite-shared event for the share sheet channel. startActivity runs first, so if it
            // throws, no event is recorded.
            case 27: {
                InviteStatus status = (InviteStatus) predicate;
                Context context = (Context) thunk;
                Intent send = new Intent("android.intent.action.SEND").setType("text/plain").putExtra("android.intent.extra.TEXT", status.getLink());
                send.getClass();
                Intent chooser = Intent.createChooser(send, null);
                context.startActivity(chooser);
                // Static read of Analytics before capturing; the value itself is unused.
                int warmup = Analytics.warmup;
                Analytics.capture(new AnalyticsEvent$InviteShared(InviteShareChannel.ShareSheet));
                return unit;
            }
            // Builds a map from each alternative JSON name to its element index, after
            // JsonNameChecks.validate has run on the descriptor.
            case 28: {
                ElementDescriptor serialDescriptor = (ElementDescriptor) predicate;
                kotlinx.serialization.json.Json json = (kotlinx.serialization.json.Json) thunk;
                Map builder = new LinkedHashMap();
                JsonNameChecks.validate(json, serialDescriptor);
                int count = serialDescriptor.getElementsCount();
                for (int index = 0; index < count; index++) {
                    Iterable annotations = serialDescriptor.getElementAnnotations(index);
                    ArrayList jsonNames = new ArrayList();
                    for (Object annotation : annotations) {
                        if (annotation instanceof kotlinx.serialization.json.JsonNames) {
                            jsonNames.add(annotation);
                        }
                    }
                    // Only the first JsonNames annotation of an element is used; elements without
                    // one add nothing.
                    kotlinx.serialization.json.JsonNames namesAnnotation = (kotlinx.serialization.json.JsonNames) CollectionHelpers.firstOrNull(jsonNames);
                    if (namesAnnotation != null) {
                        String[] names = namesAnnotation.names();
                        if (names != null) {
                            for (String alternativeName : names) {
                                String kindLabel;
                                if (Objects2.isKind(serialDescriptor.getKind(), EnumKind.INSTANCE)) {
                                    kindLabel = "enum value";
                                } else {
                                    kindLabel = "property";
                                }
                                // A repeated alternative name throws and names both elements. For
                                // example, if element 0 lists a and b and element 1 lists b, the
                                // call fails on b, citing element 1 and element 0. Only
                                // alternative names are compared, not primary element names.
                                if (builder.containsKey(alternativeName)) {
                                    throw new DuplicateNameException("The suggested name '" + alternativeName + "' for " + kindLabel + " " + serialDescriptor.getElementName(index)
                                            + " is already one of the names for " + kindLabel + " "
                                            + serialDescriptor.getElementName(((Number) MapUtil.getValue(alternativeName, builder)).intValue()) + " in " + serialDescriptor);
                                }
                                builder.put(alternativeName, index);
                            }
                        }
                    }
                }
                // With no alternative names at all, the shared EmptyEntries instance is returned
                // instead of the empty map.
                return builder.isEmpty() ? EmptyEntries.INSTANCE : builder;
            }
            // Reached by any kind outside 0 to 28.
            default: {
                ((SingleArgFunction) predicate).invoke((AppLanguage) thunk);
                return unit;
            }
        }
    }

    /**
     * Arguments arrive as second, first, kind; swapping the first two would feed each branch the
     * wrong object.
     */
    public DispatchLambda3(Object second, Object first, byte kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }
}
