/*
 * Provides one shared AudioAttributes for call audio and converts Simplified Chinese text to
 * Traditional when the user's locale settings point to Traditional script. readsTraditional
 * decides from the locale list, and inReadersScript applies an ICU transliterator only when that
 * check returns true.
 */
package com.bralafen.android;

import android.icu.text.Transliterator;
import android.icu.util.ULocale;
import android.media.AudioAttributes;
import android.os.LocaleList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import kotlin.collections.IntIterator;
import unnamed.MathUtils;
import unnamed.AnimationUtils;
import unnamed.CollectionUtils;
import unnamed.Objects2;

public abstract class VoiceAudioPortsKt {
    private static final AudioAttributes callAudio;

    static {
        AudioAttributes attributes = new AudioAttributes.Builder().setUsage(2).setContentType(1).build();
        attributes.getClass();
        callAudio = attributes;
    }

    public static final AudioAttributes getCallAudio() {
        return callAudio;
    }

    public static final String inReadersScript(String text) {
        text.getClass();
        // A new Hans-Hant transliterator is obtained on each call that needs conversion; otherwise
        // the text is returned unchanged.
        return readsTraditional() ? Transliterator.getInstance("Hans-Hant").transliterate(text) : text;
    }

    public static final boolean readsTraditional() {
        LocaleList locales = LocaleList.getDefault();
        Iterable indices = MathUtils.z0(0, locales.size());
        ArrayList localeItems = new ArrayList(CollectionUtils.Z(indices, 10));
        Iterator it = indices.iterator();
        while (it.hasNext()) {
            localeItems.add(locales.get(((IntIterator) it).nextInt()));
        }
        Object match = null;
        Iterator it2 = localeItems.iterator();
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            Object candidate = it2.next();
            if (Objects2.i(((Locale) candidate).getLanguage(), "zh")) {
                match = candidate;
                break;
            }
        }
        Locale locale = (Locale) match;
        // The first zh locale in the user's list decides through its likely script: zh-TW expands
        // to Hant and returns true, zh-CN to Hans and returns false, even if a later zh locale
        // differs. Only when no zh locale is listed does the default locale's country being TW, HK
        // or MO decide.
        return locale != null ? Objects2.i(ULocale.addLikelySubtags(ULocale.forLocale(locale)).getScript(), "Hant") : AnimationUtils.I(new String[]{"TW", "HK", "MO"}).contains(Locale.getDefault().getCountry());
    }
}
