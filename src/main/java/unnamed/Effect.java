/*
 * Copies a Source's text to the Compose clipboard as one plain-text clip with an empty label, run
 * as a suspending body.
 */
package unnamed;

import android.content.ClipData;

import androidx.compose.ui.platform.ClipEntry;
import androidx.compose.ui.platform.Clipboard;

import kotlin.coroutines.Continuation;

/** Kind 9: puts the text on Compose's clipboard, as a coroutine body (SwitchLambda kind 21 launches it). */
public final class Effect implements kotlin.jvm.functions.Function2<Object, Continuation<? super Object>, Object> {
    public final Clipboard clipboard;
    public final Source text;
    public final byte kind;

    public Effect(Clipboard clipboard, Source text, Continuation<?> completion, byte kind) {
        this.clipboard = clipboard;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Object> continuation) {
        // setClipEntry is a suspend function, so handing it this continuation lets its result, or
        // the suspension marker, go straight back to the coroutine running this body.
        return clipboard.setClipEntry(new ClipEntry(ClipData.newPlainText("", text.text)), (Continuation) continuation);
    }
}
