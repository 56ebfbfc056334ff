/*
 * Keeps the state of a suspended `ask` call on `AppTouches`: the request in L$2, the activity in
 * L$3, the step in `label` and the resumed value in `result`.
 */
package com.bralafen.android;

import android.app.Activity;

import unnamed.ContinuationBase;
import unnamed.CoroutineMetadata;
import unnamed.ReviewRequest;

@CoroutineMetadata(
        c = "com.bralafen.android.ReviewPrompt",
        f = "ReviewPrompt.kt",
        l = {
                52,
                52
        },
        m = "ask",
        v = 2
)
final class ReviewPromptAskContinuation extends ContinuationBase {
    ReviewRequest L$2;
    Activity L$3;
    int label;
    /* synthetic */ Object result;
    final /* synthetic */ AppTouches this$0;

    public ReviewPromptAskContinuation(AppTouches $receiver, ContinuationBase $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value, sets the sign bit of `label`, then re-enters `ask` with null
        // arguments and this object, so the call goes on from the saved fields.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.ask(null, null, this);
    }
}
