/*
 * Shadow of org.webrtc.audio.JavaAudioDeviceModule for the plain WebRTC stand-in (see
 * RtcFarEnds.kt): the audio module is a no-op stand-in. No audio is carried (the microphone and
 * speaker are devices), so it records and plays nothing and reports no errors; muting and its
 * native pointer are remembered only. Its builder (ShadowJavaAudioDeviceModuleBuilder) makes one
 * without WebRTC's recorder and player.
 */
package com.bralafen.stubs.webrtc;

import android.media.AudioDeviceInfo;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.webrtc.audio.JavaAudioDeviceModule;

@Implements(value = JavaAudioDeviceModule.class, isInAndroidSdk = false)
public class ShadowJavaAudioDeviceModule {
    private long pointer;
    private boolean speakerMuted;
    private boolean microphoneMuted;
    private boolean released;

    @Implementation
    protected synchronized long getNativeAudioDeviceModulePointer() {
        if (pointer == 0) pointer = StandInNatives.put(this);
        return pointer;
    }

    @Implementation
    protected synchronized void release() {
        if (pointer != 0) StandInNatives.drop(pointer);
        pointer = 0;
        released = true;
    }

    @Implementation
    protected void setSpeakerMute(boolean mute) {
        speakerMuted = mute;
    }

    @Implementation
    protected void setMicrophoneMute(boolean mute) {
        microphoneMuted = mute;
    }

    @Implementation
    protected boolean setNoiseSuppressorEnabled(boolean enabled) {
        return false;
    }

    @Implementation
    protected void setPreferredInputDevice(AudioDeviceInfo device) {}

    public boolean isReleased() {
        return released;
    }

    public boolean isMicrophoneMuted() {
        return microphoneMuted;
    }

    public boolean isSpeakerMuted() {
        return speakerMuted;
    }
}
