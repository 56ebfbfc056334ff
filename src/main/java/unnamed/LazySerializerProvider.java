/*
 * Zero-argument provider whose index, fixed at construction, picks what invoke returns: a
 * CompositionType, the SourceKind, WorkStatus or WaitKind serializer, an enum descriptor for
 * WorkStatus, or a mutable state holding false. The work is done on each call, and any index
 * outside 0 to 5 throws IllegalStateException.
 */
package unnamed;

import com.bralafen.android.core.SourceKind;
import com.bralafen.android.core.WaitKind;
import com.bralafen.android.core.WorkStatus;

import java.lang.annotation.Annotation;

public final class LazySerializerProvider implements ThunkAction {
    public final byte index;

    public LazySerializerProvider(byte index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return new CompositionType((byte) 0);

            case 1:
                return SourceKind.Companion.serializer();

            case 2:
                return EnumSerializerFactory.enumDescriptor(
                        "com.bralafen.android.core.WorkStatus", // Qualified name of the enum
                        WorkStatus.values(), // All enum entries
                        new String[] {"waiting", "working", "needsYou", "done", "failed", "stopped"}, // Serial names of the entries
                        new Annotation[][] {null, null, null, null, null, null} // No annotations
                );

            case 3:
                return WorkStatus.Companion.serializer();

            case 4:
                return ComposeHelpers.createMutableState(Boolean.FALSE);

            case 5:
                return WaitKind.Companion.serializer();

            default:
                throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
        }
    }

    /**
     * The owner argument is not stored; only the index decides what invoke returns.
     */
    public LazySerializerProvider(Object owner, byte index) {
        this.index = index;
    }
}
