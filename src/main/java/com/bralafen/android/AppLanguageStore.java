/*
 * Saves the user's chosen app language in shared preferences and loads translation catalogs from
 * assets. get maps the stored string back to an AppLanguage, falling back to System. phrases
 * resolves a language against the system tag and returns h71.U for English or when loading fails.
 * Otherwise it reads "<tag>.json" from assets once per resolved language and caches the resulting
 * string map under a lock. For Traditional Chinese it merges the Simplified Chinese phrases
 * beneath its own.
 */
package com.bralafen.android;

import android.content.Context;
import android.util.Log;

import com.bralafen.android.design.AppLanguage;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import unnamed.ComposeUtils;
import unnamed.ElementFactory;
import unnamed.MapSizing;
import unnamed.MapUtil;
import unnamed.Objects2;
import unnamed.TextCharsets;
import unnamed.TextUtils3;
import unnamed.h71;

public abstract class AppLanguageStore {
    public static final int $stable;
    private static final LinkedHashMap catalogs;

    public static AppLanguage get(Context context) {
        // Mode 0 is a private preferences file. The value is null when no language has been saved
        // yet.
        String string = context.getSharedPreferences("bralafen-language", 0).getString("appLanguage", null);
        AppLanguage match = null;
        // "zh-Hans" is read as Simplified Chinese.
        AppLanguage zhHans = Objects2.i(string, "zh-Hans") ? AppLanguage.Zh : null;
        AppLanguage result = zhHans;

        // A null value or one matching no entry's stored string results in System.
        if (zhHans == null) {
            Iterator<AppLanguage> it = AppLanguage.getEntries().iterator();
            while (true) {
                if (!it.hasNext()) break;
                Object next = it.next();
                // getStored().equals(string) returns false for a null string, so an unset
                // preference never matches an entry.
                if (((AppLanguage) next).getStored().equals(string)) {
                    match = (AppLanguage) next;
                    break;
                }
            }
            result = match;
            if (match == null) {
                result = AppLanguage.System;
            }
        }
        return result;
    }

    public static Map<String, String> phrases(Context context, AppLanguage language, String systemTag) {
        // System and other languages are turned into a concrete language first, so the cache key
        // and asset name always refer to a concrete language.
        AppLanguage resolved = language.resolved(systemTag);
        if (resolved == AppLanguage.En) {
            return h71.U;
        }
        LinkedHashMap map = catalogs;
        // The lock covers the whole load, including the nested call for Zh below; Java monitors
        // are reentrant, so that call does not block on itself.
        synchronized (map) {
            Map cached = (Map) map.get(resolved);
            if (cached != null) {
                return cached;
            }
            String tag = resolved.getTag();
            try {
                InputStream open = context.getAssets().open(tag + ".json");
                InputStream st = open;
                InputStreamReader streamReader = new InputStreamReader(st, TextCharsets.a);
                // 8 KiB is the buffer size used to read the asset.
                BufferedReader reader = new BufferedReader(streamReader, 8 * 1024);
                String text;
                try {
                    text = TextUtils3.i(reader);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } catch (Throwable th2) {
                        // The reader and the original error go to ComposeUtils.o before the error
                        // is rethrown to the outer handler.
                        ComposeUtils.o(reader, th);
                        throw th2;
                    }
                }
                reader.close();
                // Each key becomes a phrase key and each value's primitive content becomes the
                // phrase. The LinkedHashMap keeps the file's key order.
                JsonObject jsonObject = ElementFactory.h(kotlinx.serialization.json.Json.Default.parseToJsonElement(text));
                // MapSizing.R derives the initial capacity from the entry count, so the map does
                // not resize while filling.
                Map linkedHashMap = new LinkedHashMap(MapSizing.R(jsonObject.size()));
                for (Object obj : jsonObject.entrySet()) {
                    linkedHashMap.put(((Map.Entry) obj).getKey(), ElementFactory.i(
                            (JsonElement) ((Map.Entry) obj).getValue()).getContent());
                }
                Map result = linkedHashMap;
                // Traditional Chinese falls back to Simplified Chinese for missing phrases.
                if (resolved == AppLanguage.ZhHant) {
                    AppLanguage appLanguage = AppLanguage.Zh;
                    String languageTag = Locale.getDefault().toLanguageTag();
                    // The merged map is what gets cached for ZhHant. The nested call also caches
                    // Zh on its own key.
                    result = MapUtil.X(phrases(context, appLanguage, languageTag), result);
                }
                AppLanguageStore.catalogs.put(resolved, result);
                return result;
            } catch (Exception error) {
                Log.e("Voltaro", tag + " phrases failed to load", error);
                return h71.U;
            }
        }
    }

    static {
        $stable = 0;
        catalogs = new LinkedHashMap();
    }

    /** Saves the chosen language under the key get reads. */
    public static void set(Context context, AppLanguage language) {
        // apply writes the change asynchronously. The stored string is the same one get compares
        // against, so a saved language reads back as itself.
        context.getSharedPreferences("bralafen-language", 0).edit().putString("appLanguage", language.getStored()).apply();
    }
}
