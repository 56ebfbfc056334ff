/*
 * Shadow of org.webrtc.DataChannel for the plain WebRTC stand-in (see RtcFarEnds.kt): its native
 * methods only, each handed to the StandInChannel behind the channel's native handle. A channel is
 * CONNECTING until its peer connection connects to a far end, then OPEN; what it sends reaches the
 * far end's RtcChannel handler as text.
 */
package com.bralafen.stubs.webrtc;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.webrtc.DataChannel;

@Implements(value = DataChannel.class, isInAndroidSdk = false)
public class ShadowDataChannel {
    @RealObject private DataChannel real;

    private StandInChannel channel() {
        long handle = ReflectionHelpers.getField(real, "nativeDataChannel");
        return StandInNatives.get(handle);
    }

    @Implementation
    protected long nativeRegisterObserver(DataChannel.Observer observer) {
        channel().setObserver(observer);
        return StandInNatives.put(observer);
    }

    @Implementation
    protected void nativeUnregisterObserver(long observer) {
        channel().setObserver(null);
        StandInNatives.drop(observer);
    }

    @Implementation
    protected String nativeLabel() {
        return channel().getLabel();
    }

    @Implementation
    protected int nativeId() {
        return channel().getId();
    }

    @Implementation
    protected DataChannel.State nativeState() {
        return channel().getState();
    }

    @Implementation
    protected long nativeBufferedAmount() {
        return 0L;
    }

    @Implementation
    protected void nativeClose() {
        channel().closeFromApp();
    }

    @Implementation
    protected boolean nativeSend(byte[] data, boolean binary) {
        return channel().sendFromApp(data);
    }
}
