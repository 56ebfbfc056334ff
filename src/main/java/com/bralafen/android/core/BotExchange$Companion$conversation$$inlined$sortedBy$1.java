/*
 * Orders exchanges by ascending seq by comparing boxed longs; each argument must be a BotExchange
 * or the cast throws.
 */
package com.bralafen.android.core;

import java.util.Comparator;

public final class BotExchange$Companion$conversation$$inlined$sortedBy$1<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return Long.valueOf(((BotExchange)a).getSeq()).compareTo(((BotExchange)b).getSeq());
    }
}
