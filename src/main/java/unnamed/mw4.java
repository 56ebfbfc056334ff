package unnamed;

import com.bralafen.android.core.Entry;

/** Merged selector lambdas (R8 joined them under one class; the kind picks the body). Kinds 4 and 5 are
 *  the keys WorkThreadsKt.mergeThreadEntries sorts a thread's entries by: its sequence number, then its id. */
public final class mw4 implements kotlin.jvm.functions.Function1 {
    private final byte kind;

    public mw4(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 4:
                return ((Entry) value).getSeq();
            case 5:
                return ((Entry) value).getId();
            default:
                throw new IllegalStateException("mw4 kind " + kind);
        }
    }
}
