/*
 * Wraps WebRTC's PeerConnectionFactory.initialize behind a singleton whose load call passes the
 * application context.
 */
package com.bralafen.android;

import android.content.Context;

import org.webrtc.PeerConnectionFactory;

/** Initializes WebRTC exactly once per process. */
public final class WebRtc {
    public static final WebRtc INSTANCE = new WebRtc();

    private static boolean loaded;

    public synchronized void load(Context context) {
        if (loaded) return;
        PeerConnectionFactory.initialize(
                PeerConnectionFactory.InitializationOptions.builder(
                                context.getApplicationContext())
                        .createInitializationOptions());
        // Set only after initialize returns, so if initialize throws, the next load call tries
        // again.
        loaded = true;
    }
}
