/*
 * Builds the objects a disposable effect returns, picking the behavior by the kind byte fixed at
 * construction. Kind 0 and the default branch set their targets' enabled flag and wrap the scope
 * in an EmptyEffectResult. Kind 1 acquires TiltGaze for a Context only when enabled. Kind 2
 * retains a ReleasableHandle only when enabled. The state object is cast per kind, so its runtime
 * type must match the kind, or invoke throws ClassCastException.
 */
package unnamed;

import android.content.Context;

import androidx.activity.OnBackPressedCallback;
import androidx.compose.runtime.DisposableEffectScope;

import com.bralafen.android.design.CharacterAvatarKt$CharacterAvatar_GZKnFdM$lambda$7$0$$inlined$onDispose$1;
import com.bralafen.android.design.TiltGaze;

public final class ActionFactory implements SingleArgFunction {
    public final byte kind;
    public final Object state;
    public final boolean enabled;

    /**
     * Kind 0 is the usual use of this constructor, and invoke then casts state to CharacterState,
     * so another ActionState subtype fails there.
     */
    public ActionFactory(ActionState actionState, boolean enabled, byte id) {
        this.kind = id;
        this.state = actionState;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object object) {
        byte id = this.kind;
        boolean enabled = this.enabled;
        Object state = this.state;
        switch (id) {
            case 0: {
                ActionState characterState = (CharacterState) state;
                // Both targets get the same enabled value before the scope and state are wrapped
                // as variant 0 of EmptyEffectResult.
                DisposableEffectScope scopeOwner = (DisposableEffectScope) object;
                ((OnBackPressedCallback)characterState.toggleTarget).setEnabled(enabled);
                ((ValueTarget)characterState.valueTarget).setEnabled(enabled);
                return new EmptyEffectResult(scopeOwner, characterState, (byte) 0);
            }
            case 1: {
                Context context = (Context) state;
                androidx.compose.runtime.DisposableEffectScope editorScope = (androidx.compose.runtime.DisposableEffectScope) object;
                editorScope.getClass();
                CharacterAvatarKt$CharacterAvatar_GZKnFdM$lambda$7$0$$inlined$onDispose$1 disposable;
                // When disabled, nothing is acquired and disposable variant 0 is returned; when
                // enabled, the acquire runs first and is paired with variant 1.
                if (!enabled) {
                    disposable = new CharacterAvatarKt$CharacterAvatar_GZKnFdM$lambda$7$0$$inlined$onDispose$1((byte) 0);
                } else {
                    TiltGaze.INSTANCE.acquire(context);
                    disposable = new CharacterAvatarKt$CharacterAvatar_GZKnFdM$lambda$7$0$$inlined$onDispose$1((byte) 1);
                }
                return disposable;
            }
            case 2: {
                ReleasableHandle releasableHandle = (ReleasableHandle) state;
                androidx.compose.runtime.DisposableEffectScope editorScope = (androidx.compose.runtime.DisposableEffectScope) object;
                editorScope.getClass();
                ReleasableHandle releasableHandle2 = null;
                // A null handle or a false flag yields a DisposalResult holding null, so retain is
                // called only on a handle that the result keeps.
                if (enabled && releasableHandle != null) {
                    releasableHandle.retain();
                    releasableHandle2 = releasableHandle;
                }
                return new DisposalResult(releasableHandle2, (byte) 2);
            }
            // Any kind other than 0, 1 or 2 lands here and treats state as an ObserverSlot.
            default: {
                ObserverSlot observerSlot = (ObserverSlot) state;
                DisposableEffectScope scopeOwner = (DisposableEffectScope) object;
                observerSlot.setEnabled(enabled);
                return new EmptyEffectResult(scopeOwner, observerSlot, (byte) 1);
            }
        }
    }

    public ActionFactory(boolean enabled, Object state, byte id) {
        this.kind = id;
        this.enabled = enabled;
        this.state = state;
    }
}
