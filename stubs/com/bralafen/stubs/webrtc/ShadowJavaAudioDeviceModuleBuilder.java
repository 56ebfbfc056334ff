/*
 * Shadow of org.webrtc.audio.JavaAudioDeviceModule.Builder for the plain WebRTC stand-in (see
 * RtcFarEnds.kt and ShadowJavaAudioDeviceModule): createAudioDeviceModule makes the module without
 * WebRTC's AudioRecord and AudioTrack wrappers (no audio is carried); the builder's setters are
 * WebRTC's own, and its error callbacks are never called.
 */
package com.bralafen.stubs.webrtc;

import android.content.Context;
import android.media.AudioManager;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.webrtc.audio.JavaAudioDeviceModule;

@Implements(value = JavaAudioDeviceModule.Builder.class, isInAndroidSdk = false)
public class ShadowJavaAudioDeviceModuleBuilder {
    @RealObject private JavaAudioDeviceModule.Builder real;

    @Implementation
    protected JavaAudioDeviceModule createAudioDeviceModule() throws ClassNotFoundException {
        Context context = ReflectionHelpers.getField(real, "context");
        AudioManager audioManager = ReflectionHelpers.getField(real, "audioManager");
        int inputRate = ReflectionHelpers.getField(real, "inputSampleRate");
        int outputRate = ReflectionHelpers.getField(real, "outputSampleRate");
        return ReflectionHelpers.callConstructor(JavaAudioDeviceModule.class,
                ClassParameter.from(Context.class, context),
                ClassParameter.from(AudioManager.class, audioManager),
                ClassParameter.from(Class.forName("org.webrtc.audio.WebRtcAudioRecord"), null),
                ClassParameter.from(Class.forName("org.webrtc.audio.WebRtcAudioTrack"), null),
                ClassParameter.from(int.class, inputRate),
                ClassParameter.from(int.class, outputRate),
                ClassParameter.from(boolean.class, false),
                ClassParameter.from(boolean.class, false));
    }
}
