/*
 * Holds suspended state for AppTouches.update. invokeSuspend stores the resumed result, sets
 * label's top bit (Integer.MIN_VALUE) and calls update again with this object, returning
 * UnitValue.
 */
package com.bralafen.android;

import unnamed.ContinuationBase;
import unnamed.ContinuationMetadata;
import unnamed.UnitValue;

@ContinuationMetadata(c = "com.bralafen.android.WidgetLink", f = "WidgetLink.kt", l = {47}, m = "update", v = 2)
final class WidgetLink$update$1 extends ContinuationBase {

	Object result;

	int label;

	final AppTouches owner;

	public WidgetLink$update$1(AppTouches touches, ContinuationBase continuation) {
		super(continuation);
		owner = touches;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		result = obj;
		label |= Integer.MIN_VALUE;
		owner.update(this);
		return UnitValue.INSTANCE;
	}
}
