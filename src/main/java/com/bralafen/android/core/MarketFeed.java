/*
 * Orders the categories found among MarketItem values by a preset ranking.
 */
package com.bralafen.android.core;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import unnamed.ee0;
import unnamed.ov4;
import unnamed.wu3;

public abstract class MarketFeed {

    public static final int $stable = 0;
    /**
     * The position of a category in this list decides where it appears in the result of
     * categories.
     */
    private static final List<String> categoryOrder = ov4.I(new String[] {
        "Developer", "Productivity", "Design", "Video", "Creative", "Finance", "Marketing", "Social",
        "Analytics", "Support", "Research", "Music", "Health"
    });

    // Categories present in the items: the preset ones in their fixed order, followed by any others.
    public static ArrayList<String> categories(List<MarketItem> items) {
        // A set, so each category counts once however many items share it.
        HashSet presentCategories = new HashSet();
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            presentCategories.add(((MarketItem) iterator.next()).getCategory());
        }
        ArrayList orderedCategories = new ArrayList();
        // Walks the preset list rather than the items. For items in Music, Developer and Music,
        // this gives Developer then Music, whatever the order of the items.
        for (Object category : categoryOrder) {
            if (presentCategories.contains((String) category)) {
                orderedCategories.add(category);
            }
        }
        return ee0.A0(orderedCategories, ee0.I0((Iterable) wu3.h(presentCategories, (Iterable) ee0.T0(categoryOrder))));
    }
}
