/*
 * Serves four coroutine bodies from one class, chosen by a kind from 0 to 3 that is fixed at
 * construction. create makes a fresh copy of the same kind with the two captured arguments and
 * stores the receiver in scope. invoke runs invokeSuspend on that copy with zl4.a. Kind 0 writes a
 * Long under an r73 key into a gq2 receiver. Kinds 1 to 3 launch two or three child coroutines
 * through rx2.N in the cq0 receiver, all with start mode fq0.UNDISPATCHED.
 */
package unnamed;

public final class CoroutineTask extends q64 implements ol1 {
    public final Object firstArg;
    public final Object secondArg;
    public final byte kind;
    public Object scope;

    public CoroutineTask(Object first, Object second, rn0 continuation, byte kind) {
        this.kind = kind;
        this.firstArg = first;
        this.secondArg = second;
        // Arity 2 matches the (receiver, continuation) pair that invoke takes.
        super(2, continuation);
    }

    @Override
    public final rn0 create(rn0 continuation, Object value) {
        // Each case casts the captured arguments back to the types its kind was built with, and
        // the default branch covers kind 3.
        switch (this.kind) {
            case 0:
                CoroutineTask coroutineTask = new CoroutineTask((r73) this.firstArg, (Long) this.secondArg, continuation, (byte) 0);
                // Only the copy gets a scope and the template keeps scope null, so invokeSuspend
                // must run on an instance returned by create.
                coroutineTask.scope = value;
                return coroutineTask;
            case 1:
                CoroutineTask coroutineTask2 = new CoroutineTask((e63) this.firstArg, (xa4) this.secondArg, continuation, (byte) 1);
                coroutineTask2.scope = value;
                return coroutineTask2;
            case 2:
                CoroutineTask coroutineTask3 = new CoroutineTask((sb4) this.firstArg, (e63) this.secondArg, continuation, (byte) 2);
                coroutineTask3.scope = value;
                return coroutineTask3;
            default:
                CoroutineTask coroutineTask4 = new CoroutineTask((sd4) this.firstArg, (e63) this.secondArg, continuation, (byte) 3);
                coroutineTask4.scope = value;
                return coroutineTask4;
        }
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        // Kinds 0 and 2 drop invokeSuspend's result and return zl4.a. Kinds 1 and 3 return it,
        // which is the value of their last rx2.N call.
        switch (this.kind) {
            case 0:
                CoroutineTask coroutineTask = (CoroutineTask) create((rn0) continuation, (gq2) receiver);
                zl4 unit = zl4.a;
                coroutineTask.invokeSuspend(unit);
                return unit;
            case 1:
                return ((CoroutineTask) create((rn0) continuation, (cq0) receiver)).invokeSuspend(zl4.a);
            case 2:
                CoroutineTask coroutineTask2 = (CoroutineTask) create((rn0) continuation, (cq0) receiver);
                zl4 unit2 = zl4.a;
                coroutineTask2.invokeSuspend(unit2);
                return unit2;
            default:
                return ((CoroutineTask) create((rn0) continuation, (cq0) receiver)).invokeSuspend(zl4.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        zl4 unit = zl4.a;
        fq0 start = fq0.UNDISPATCHED;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (this.kind) {
            case 0:
                // Every kind passes the resume value to u12.L before doing any work.
                u12.L(result);
                gq2 preferences = (gq2) this.scope;
                r73 key = (r73) first;
                Long l = (Long) second;
                // getClass acts as a null check, so a null receiver throws before d is called.
                preferences.getClass();
                preferences.d(key, l);
                return unit;
            case 1:
                u12.L(result);
                cq0 coroutineScope = (cq0) this.scope;
                e63 pointerScope = (e63) first;
                xa4 listener = (xa4) second;
                // Both children share the same e63 and xa4 and differ only in the hp0 tag, 1 or 2.
                // The result of the second launch is what gets returned.
                rx2.N(coroutineScope, null, start, new hp0(pointerScope, listener, null, (byte) 1), 1);
                return rx2.N(coroutineScope, null, start, new hp0(pointerScope, listener, null, (byte) 2), 1);
            case 2:
                u12.L(result);
                cq0 coroutineScope2 = (cq0) this.scope;
                sb4 owner = (sb4) first;
                // The sd4 is read from the sb4's m0 field. It is shared by all three children and
                // by the e54 built with tag 4, which the second and third children also receive.
                sd4 selectionState = owner.m0;
                e63 pointerScope2 = (e63) second;
                e54 focusRequest = new e54(selectionState, owner, (byte) 4);
                rx2.N(coroutineScope2, null, start, new pb4(selectionState, pointerScope2, null, (byte) 0), 1);
                rx2.N(coroutineScope2, null, start, new oa(owner, selectionState, pointerScope2, focusRequest, null, (byte) 12), 1);
                rx2.N(coroutineScope2, null, start, new qb4(selectionState, pointerScope2, focusRequest, null, (byte) 0), 1);
                return unit;
            default:
                u12.L(result);
                cq0 coroutineScope3 = (cq0) this.scope;
                sd4 stateHolder = (sd4) first;
                e63 pointerScope3 = (e63) second;
                // Three children run over the same state and pointer scope: pb4 with tag 1, pb4
                // with tag 2, then a pb4 built with the two arguments swapped and no tag.
                rx2.N(coroutineScope3, null, start, new pb4(stateHolder, pointerScope3, null, (byte) 1), 1);
                rx2.N(coroutineScope3, null, start, new pb4(stateHolder, pointerScope3, null, (byte) 2), 1);
                return rx2.N(coroutineScope3, null, start, new pb4(pointerScope3, stateHolder, null), 1);
        }
    }
}
