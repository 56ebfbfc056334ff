/*
 * A single two-argument function class whose kind byte, fixed at construction, picks one of six
 * unrelated behaviours for the captured target. They are: reading a remote action's title inside a
 * composer group; rendering a view state; writing or removing a shared-preferences string;
 * forwarding an event to a voice session; drawing a work status mark; and aligning a size with an
 * Aligner. Every branch casts target to its own type, so the kind and target given to a
 * constructor must match.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.SharedPreferences;

import com.bralafen.android.WorkRowsKt;
import com.bralafen.android.core.VoiceSession;
import com.bralafen.android.core.WorkStatus;

public final class ComposeLambda22 implements ComposableFunction2 {
    public final byte kind;
    public final Object target;

    public ComposeLambda22(Object target, byte b) {
        this.kind = b;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte b = this.kind;
        UnitResult unit = UnitResult.INSTANCE;
        Object captured = this.target;
        switch (b) {
            case 0:
                RemoteAction remoteAction = (RemoteAction) captured;
                GroupComposer composer = (GroupComposer) first;
                ((Integer) second).intValue();
                // The title is read between startGroup and endGroup so that the composer's group
                // structure stays balanced around this call.
                composer.startGroup(-1376593684);
                String title = remoteAction.getTitle().toString();
                composer.endGroup(false);
                return title;
            case 1:
                ViewState viewState = (ViewState) captured;
                GroupComposer composer2 = (GroupComposer) first;
                ((Integer) second).getClass();
                viewState.render(BorderSpec.changedFlags(1), composer2);
                return unit;
            case 2:
                SharedPreferences sharedPreferences = (SharedPreferences) captured;
                String key = (String) first;
                // Null check: a null key throws NullPointerException before the editor is opened.
                key.getClass();
                String value = (String) second;
                SharedPreferences.Editor edit = sharedPreferences.edit();
                // A null value deletes the key instead of storing null. apply() updates the
                // in-memory preferences at once and writes them to disk in the background.
                if (value == null) {
                    edit.remove(key);
                } else {
                    edit.putString(key, value);
                }
                edit.apply();
                return unit;
            case 3:
                VoiceSession.handleEvent((VoiceSession) captured, (Long) first, (String) second);
                return unit;
            case 4:
                WorkStatus workStatus = (WorkStatus) captured;
                UiComposer composer3 = (UiComposer) first;
                ((Integer) second).getClass();
                WorkRowsKt.WorkMark(workStatus, composer3, BorderSpec.changedFlags(1));
                return unit;
            default:
                Aligner aligner = (Aligner) captured;
                // Aligns starting from a zero size to the packed size in the given direction, and
                // wraps the resulting packed long as an offset.
                return new PackedOffset(aligner.align(0L, ((BoxSize) first).packedValue, (DirectionMode) second));
        }
    }

    /**
     * The flags argument is ignored; the result is the same as with the two-argument constructor.
     */
    public ComposeLambda22(Object target, int flags, byte b) {
        this.kind = b;
        this.target = target;
    }
}
