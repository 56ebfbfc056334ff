/*
 * Orders AccessTicket objects by request id, reading each ticket's getRequestId() and comparing
 * the two with EffectRunner.compareValues.
 */
package com.bralafen.android;

import com.bralafen.android.core.AccessTicket;

import java.util.Comparator;

import unnamed.EffectRunner;

// orders access tickets by request id
public final class MainTabsKt$MainTabs$lambda$1$$inlined$sortedBy$1<T> implements Comparator {
	@Override
	public final int compare(Object t, Object t2) {
		return EffectRunner.compareValues(((AccessTicket) t).getRequestId(), ((AccessTicket) t2).getRequestId());
	}
}
