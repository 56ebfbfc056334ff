/*
 * Resumes a suspended deadline call: it stores the resumed result, sets the sign bit of label, and
 * calls Pcm.deadline again, passing itself with zero and null for the other arguments.
 */
package com.bralafen.android.core;

import kotlin.coroutines.Continuation;
import unnamed.ContinuationBase;
import unnamed.DebugMetadata;

@DebugMetadata(c = "com.bralafen.android.core.DeadlineKt", f = "Deadline.kt", l = {16}, m = "deadline", v = 2)
final class DeadlineKt$deadline$1<T> extends ContinuationBase {

	String L$0;
	int label;
	Object result;

	public DeadlineKt$deadline$1(Continuation $completion) {
		super($completion);
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		result = $result;
		// sign bit marks the call as resumed from this continuation
		label |= Integer.MIN_VALUE;
		return Pcm.deadline(0L, null , null, this);
	}
	
}
