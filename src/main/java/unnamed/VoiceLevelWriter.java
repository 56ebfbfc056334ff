/*
 * Handles each audio chunk in two steps. It reports a Level, made of this writer's fixed timestamp
 * and the chunk's peak, to the callback, then writes the chunk to the file-descriptor stream.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import com.bralafen.android.core.VoiceInput$Level;

import java.io.IOException;
import java.io.OutputStream;

public final class VoiceLevelWriter implements ComposableFunction2 {
    public final kotlin.jvm.functions.Function1 callback;
    public final long timestamp;
    public final ParcelFileDescriptor.AutoCloseOutputStream stream;

    public VoiceLevelWriter(kotlin.jvm.functions.Function1 callback, long timestamp, ParcelFileDescriptor.AutoCloseOutputStream stream) {
        this.callback = callback;
        this.timestamp = timestamp;
        this.stream = stream;
    }

    @Override
    public final Object invoke(Object chunk, Object peakValue) {
        OutputStream out = this.stream;
        byte[] bytes = (byte[]) chunk;
        float peak = (Float) peakValue;
        bytes.getClass();
        VoiceInput$Level level = new VoiceInput$Level(this.timestamp, peak);
        // The callback runs before the write, so listeners get the level even when the write then
        // fails.
        this.callback.invoke(level);
        try {
            // An IOException is swallowed and the unit value is still returned, so a failed write
            // does not stop later chunks.
            out.write(bytes);
            return UnitValue.INSTANCE;
        } catch (IOException e) {
            // Write failures are ignored.
            return UnitValue.INSTANCE;
        }
    }
}
