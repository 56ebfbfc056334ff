/*
 * Builds one WebRTC PeerConnectionFactory on the first call and hands the same one back
 * afterwards, with both video codec factories drawing on a single EGL context from getEgl.
 */
package com.bralafen.android;

import android.app.Application;

import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.PeerConnectionFactory;

import unnamed.EglInitializer;
import unnamed.LazyDescriptors;

/**
 * Holds the app's single WebRTC PeerConnectionFactory, built on first use.
 */
public final class ScreenRtc {
    public static final ScreenRtc INSTANCE = new ScreenRtc();
    private static PeerConnectionFactory factory;
    private static final LazyDescriptors egl = new LazyDescriptors(new EglInitializer((byte) 14));

    // One lazily created EGL context, shared by the factory's video codecs.
    public static EglBase getEgl() {
        Object value = egl.getValue();
        value.getClass();
        return (EglBase) value;
    }

    /**
     * Synchronized on the receiver, so calls through INSTANCE cannot build two factories at once;
     * only the building call runs WebRtc.INSTANCE.load, before the builder, and later calls use
     * `app` only for the null check.
     */
    public final synchronized PeerConnectionFactory factory(Application app) {
        app.getClass();
        PeerConnectionFactory factory = ScreenRtc.factory;
        if (factory == null) {
            WebRtc.INSTANCE.load(app);
            factory = PeerConnectionFactory.builder()
                    .setVideoDecoderFactory(new DefaultVideoDecoderFactory(getEgl().getEglBaseContext()))
                    .setVideoEncoderFactory(new DefaultVideoEncoderFactory(getEgl().getEglBaseContext(), true, true))
                    .createPeerConnectionFactory();
            ScreenRtc.factory = factory;
            factory.getClass();
        }
        return factory;
    }
}
