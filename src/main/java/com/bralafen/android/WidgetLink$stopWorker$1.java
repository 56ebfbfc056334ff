/*
 * Holds suspended state for AppTouches.stopWorker. invokeSuspend stores the resumed result, sets
 * label's top bit (Integer.MIN_VALUE) and calls stopWorker again with this object, returning
 * UnitValue.
 */
package com.bralafen.android;

import unnamed.ContinuationBase;
import unnamed.ContinuationMetadata;
import unnamed.UnitValue;

@ContinuationMetadata(c = "com.bralafen.android.WidgetLink", f = "WidgetLink.kt", l = {52}, m = "stopWorker", v = 2)
final class WidgetLink$stopWorker$1 extends ContinuationBase {

	Object result;

	int label;

	final AppTouches owner;

	public WidgetLink$stopWorker$1(AppTouches touches, ContinuationBase continuation) {
		super(continuation);
		owner = touches;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		result = obj;
		label |= Integer.MIN_VALUE;
		owner.stopWorker(this);
		return UnitValue.INSTANCE;
	}
}
