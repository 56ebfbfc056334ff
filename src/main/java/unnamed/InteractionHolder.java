/*
 * Wraps a MutableInteractionSource made by Compose's factory and passes each call straight to it.
 * Interactions emitted through this holder therefore reach whoever collects its interactions flow.
 */
package unnamed;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlinx.coroutines.flow.Flow;

/** A remembered MutableInteractionSource (Compose's own, made by MutableInteractionSource()). */
public final class InteractionHolder implements MutableInteractionSource {
    private final MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();

    @Override
    public Flow<Interaction> getInteractions() {
        return source.getInteractions();
    }

    @Override
    public Object emit(Interaction interaction, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // emit is a Kotlin suspend function, so from Java it takes the continuation and returns
        // the inner source's result or suspension marker unchanged.
        return source.emit(interaction, continuation);
    }

    @Override
    public boolean tryEmit(Interaction interaction) {
        return source.tryEmit(interaction);
    }
}
