/*
 * Zero-argument actions over one target whose type depends on kind. They can clear a boolean
 * state, test whether an animation has settled at PostExit, remove a file's entry from
 * FileRegistry, or return a captured list. They can also call a list supplier that falls back to
 * an empty list, or resolve a preferences file and check its extension.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import java.io.File;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class SwitchedAction extends Lambda implements Function0 {
    public final byte kind;
    public final Object target;

    public SwitchedAction(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
        super(0);
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((MutableState) this.target).setValue(false);
                return Unit.INSTANCE;
            case 1:
                AnimationTransition animationTransition = (AnimationTransition) this.target;
                Object animationPhase = animationTransition.getCurrentValue();
                AnimationPhase animationPhase2 = AnimationPhase.PostExit;
                // True only when the current value and valueState both equal PostExit; during a
                // transition one of them differs, so the result is false.
                boolean z = animationPhase == animationPhase2 && animationTransition.valueState.getValue() == animationPhase2;
                return z;
            case 2:
                Object obj = FileRegistry.lock;
                File file = (File) this.target;
                // Removal is done under FileRegistry.lock; the absolute path is the key, so
                // relative and absolute File objects for the same file remove the same entry.
                synchronized (obj) {
                    FileRegistry.entries.remove(file.getAbsolutePath());
                }
                return Unit.INSTANCE;
            case 3:
                return (List) this.target;
            case 4:
                List list;
                try {
                    // lets the checked exception be caught around the call that does not declare it
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    list = (List) ((Function0) this.target).invoke();
                } catch (SSLPeerUnverifiedException e) {
                    // Only SSLPeerUnverifiedException becomes an empty list; any other exception
                    // from the supplier propagates.
                    list = EmptyList.INSTANCE;
                }
                return list;
            default:
                File file2 = (File) ((PreferencesProvider) this.target).invoke();
                String name = file2.getName();
                name.getClass();
                // "user.preferences_pb" and "a.b.preferences_pb" both pass, since only the text
                // after the last dot is compared; a name with no dot gives "" and fails.
                if (StringsKt.substringAfterLast(name, '.', "").equals("preferences_pb")) {
                    File absoluteFile = file2.getAbsoluteFile();
                    absoluteFile.getClass();
                    return absoluteFile;
                }
                // A mismatch is reported together with the file, and null is returned if report
                // returns normally.
                ErrorReporter.report("File extension for file: ", file2, " does not match required extension for Preferences file: preferences_pb");
                return null;
        }
    }
}
