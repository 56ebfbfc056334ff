/*
 * Receives an audio chunk and a level value and hands them, wrapped in a task, to the engine's hop
 * method; the mode byte chooses both the engine class the stored engine is cast to and the task
 * type that is built.
 */
package com.bralafen.android.core;

import unnamed.ol1;
import unnamed.zl4;

// Mode 0 forwards audio chunks to a CloudSpeechEngine, any other mode to a GeminiLiveEngine.
public final class AudioChunkHandler
implements ol1
{
    public final byte $$protoMode;
    public final ProviderEngine engine;

    public AudioChunkHandler(ProviderEngine engine, byte mode)
    {
        this.$$protoMode = mode;
        this.engine = engine;
    }

    @Override
    public final Object invoke(Object chunk, Object level)
    {
        zl4 unit = zl4.a;
        byte mode = this.$$protoMode;
        ProviderEngine target = this.engine;
        // If the mode does not match the engine's real class, the cast below throws
        // ClassCastException.
        if (mode != 0)
        {
            GeminiLiveEngine geminiEngine = (GeminiLiveEngine) target;
            byte[] bytes = (byte[]) chunk;
            float levelValue = ((Float) level).floatValue();
            geminiEngine.hop(new GeminiLiveEngine$received$2$1(geminiEngine, bytes, levelValue, null));
        }
        else
        {
            CloudSpeechEngine cloudEngine = (CloudSpeechEngine) target;
            byte[] bytes = (byte[]) chunk;
            float levelValue = ((Float) level).floatValue();
            cloudEngine.hop(new CloudSpeechEngine$2$1$1(cloudEngine, bytes, levelValue, null));
        }
        // The same zl4.a value is returned on both paths.
        return unit;
    }
}
