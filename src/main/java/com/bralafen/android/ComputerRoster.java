/*
 * Holds a roster's saved section order as observable state and keeps a section reorder list in
 * step with it. The constructor seeds the state from CrashReports.load for the key. saveOrder
 * replaces the order in memory, pushes it to the section list and writes it to shared preferences
 * as a JSON array of strings. sync works out which sections exist from the current bots and merges
 * them with the saved order.
 */
package com.bralafen.android;

import android.content.Context;
import android.content.SharedPreferences;

import com.bralafen.android.core.Bot;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.ComposeHelpers;
import androidx.compose.foundation.lazy.LazyListState;
import unnamed.SectionPosition;
import unnamed.ElementFactory;
import unnamed.EmptyItems;
import kotlinx.serialization.json.JsonArray;
import unnamed.ListFactory;
import unnamed.ListUtils;
import androidx.compose.runtime.MutableState;

/**
 * Keeps one roster's section order in memory and persists it under this key in the
 * "bralafen-roster" preferences file.
 */
final class ComputerRoster {
    private final Context context;
    private final String key;
    private final MutableState orderState;
    private final RosterReorder reorder;
    private final ListReorder sections;

    public ComputerRoster(Context context, String key) {
        this.context = context;
        this.key = key;
        this.reorder = new RosterReorder();
        this.sections = new ListReorder();
        MutableState order = ComposeHelpers.createMutableState(CrashReports.load(context, key));
        this.orderState = order;
    }

    /**
     * Memory is updated first and then persisted; apply() writes asynchronously, so the stored
     * copy may lag the in-memory order briefly.
     */
    public static void saveOrder(ComputerRoster roster, List list) {
        roster.orderState.setValue(list);
        roster.sections.setNames(list);
        Context context = roster.context;
        String key = roster.key;
        SharedPreferences preferences = context.getSharedPreferences("bralafen-roster", 0);
        SharedPreferences.Editor editor = preferences.edit();
        ArrayList elements = new ArrayList<>(CollectionUtils.sizeOrDefault(list, 10));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            // Each entry is cast to String, so the list must hold only strings; each becomes one
            // JSON string element.
            elements.add(ElementFactory.fromString((String) iterator.next()));
        }
        editor.putString(key, new kotlinx.serialization.json.JsonArray(elements).toString());
        editor.apply();
    }

    public final String getKey() {
        return this.key;
    }

    public final List<String> getOrder() {
        return (List) this.orderState.getValue();
    }

    public final RosterReorder getReorder() {
        return this.reorder;
    }

    public final ListReorder getSections() {
        return this.sections;
    }

    /**
     * Each call hands the filtered roster to reorder, replaces the section names and installs
     * fresh save and position hooks bound to this roster and list state.
     */
    public final void sync(AppState state, LazyListState content, boolean cloudOnly) {
        List<Bot> roster = BotListViewKt.roster(state.getBots(), cloudOnly);
        this.reorder.setRoster(roster);
        ArrayList<Bot> arrayList = new ArrayList<>();
        for (Bot bot : roster) {
            if (!bot.getLead() && !bot.getPinned()) {
                arrayList.add(bot);
            }
        }
        List names = RosterSectionsKt.sectionNames(arrayList);
        // Bots without a section are listed under an empty section name.
        List unsectioned = EmptyItems.INSTANCE;
        for (Bot bot : arrayList) {
            if (bot.getSection() == null) {
                unsectioned = ListFactory.of("");
                // One sectionless bot is enough, and the empty name is added only once.
                break;
            }
        }
        List<String> order = getOrder();
        ListReorder sections = this.sections;
        // Example: if sectionNames gives [A, B] and a remaining bot has no section,
        // orderedSections receives [A, B, ""] together with the saved order.
        sections.setNames(UsageTextKt.orderedSections(ListUtils.concat(names, unsectioned), order));
        sections.setSave(new DispatchAction(this, (byte) 4));
        sections.setPosition(new SectionPosition(state, content, (byte) 6));
    }
}
