/*
 * Finds market app items whose Android package is already on the device. Each app item not flagged
 * installed has its Android package ids probed one by one through PackageManager. Matching items
 * are gathered first and then mapped to their ids.
 */
package com.bralafen.android;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.bralafen.android.core.MarketItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import unnamed.EmptyList;
import unnamed.Objects2;

public abstract class InstalledApps {
    /**
     * Ids of app items not marked installed whose Android package (one of
     * `apps.android`) is present on this device.
     */
    public static LinkedHashSet recommended(Context context, List<MarketItem> installed) {
        ArrayList<MarketItem> matches = new ArrayList<>();
        Iterator<MarketItem> items = installed.iterator();
        while (items.hasNext()) {
            MarketItem item = items.next();
            // Only kind app goes on; an item is skipped only when its installed value equals TRUE.
            if (!Objects2.equal(item.getKind(), "app") || Objects2.equal(item.getInstalled(), Boolean.TRUE)) {
                continue;
            }
            Map<String, List<String>> apps = item.getApps();
            List packageIds;
            // With no apps map or no android entry, the item gets an empty list and can never
            // match.
            if (apps == null || (packageIds = apps.get("android")) == null) {
                packageIds = EmptyList.INSTANCE;
            }
            for (String packageId : (List<String>) packageIds) {
                PackageManager packageManager = context.getPackageManager();
                try {
                    // API 33 added the PackageInfoFlags overload; older releases use the int-flags
                    // form.
                    if (Build.VERSION.SDK_INT >= 33) {
                        packageManager.getPackageInfo(packageId, PackageManager.PackageInfoFlags.of(0L));
                    } else {
                        packageManager.getPackageInfo(packageId, 0);
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // A missing package moves on to the item's next package id.
                    continue;
                }
                matches.add(item);
                // One present package is enough: the break stops further lookups, so each item is
                // added once.
                break;
            }
        }
        // LinkedHashSet keeps the input order and drops repeats, so two matched items sharing one
        // id yield a single entry.
        LinkedHashSet ids = new LinkedHashSet<>();
        for (MarketItem match : matches) {
            ids.add(match.getId());
        }
        return ids;
    }
}
