/*
 * Wraps one MutableInteractionSource that Compose makes and forwards each of the three calls to
 * it, so interactions emitted through this object reach whoever collects its interactions flow.
 */
package unnamed;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.MutableInteractionSource;

/** Compose's MutableInteractionSource under this name, handing on to one Compose makes. */
public final class TouchSource implements MutableInteractionSource {
    /**
     * Each TouchSource makes its own source when it is built, so two instances share no
     * interactions.
     */
    private final MutableInteractionSource source = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();

    @Override
    public kotlinx.coroutines.flow.Flow<Interaction> getInteractions() {
        return this.source.getInteractions();
    }

    @Override
    public Object emit(Interaction interaction, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return this.source.emit(interaction, continuation);
    }

    @Override
    public boolean tryEmit(Interaction interaction) {
        // Returns the wrapped source's answer, false when it could not emit without suspending.
        return this.source.tryEmit(interaction);
    }
}
