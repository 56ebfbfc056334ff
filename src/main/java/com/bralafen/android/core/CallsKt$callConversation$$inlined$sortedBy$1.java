/*
 * Compares two AnnotatedValue elements by their value field through EffectRunner.compareLongs.
 * Each value must be a Long, or the cast throws ClassCastException.
 */
package com.bralafen.android.core;

import java.util.Comparator;

import unnamed.AnnotatedValue;
import unnamed.EffectRunner;

public final class CallsKt$callConversation$$inlined$sortedBy$1<T> implements Comparator {
    @Override
    public final int compare(Object left, Object right) {
        return EffectRunner.compareLongs((Long) ((AnnotatedValue) left).value, (Long) ((AnnotatedValue) right).value);
    }
}
