/*
 * Shadow of org.webrtc.VideoTrack for the plain WebRTC stand-in (see RtcFarEnds.kt): its native
 * methods only. A sink added to a track is kept on its StandInTrack, where a far end's
 * RtcLink.sendVideo finds it.
 */
package com.bralafen.stubs.webrtc;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.webrtc.VideoSink;
import org.webrtc.VideoTrack;

@Implements(value = VideoTrack.class, isInAndroidSdk = false)
public class ShadowVideoTrack {
    @Implementation
    protected static long nativeWrapSink(VideoSink sink) {
        return StandInNatives.put(sink);
    }

    @Implementation
    protected static void nativeFreeSink(long sink) {
        StandInNatives.drop(sink);
    }

    @Implementation
    protected static void nativeAddSink(long track, long sink) {
        StandInTrack video = StandInNatives.get(track);
        video.getSinks().addIfAbsent(StandInNatives.get(sink));
    }

    @Implementation
    protected static void nativeRemoveSink(long track, long sink) {
        StandInTrack video = StandInNatives.get(track);
        VideoSink removed = StandInNatives.find(sink);
        if (removed != null) video.getSinks().remove(removed);
    }

    @Implementation
    protected static void nativeSetShouldReceive(long track, boolean shouldReceive) {
        StandInTrack video = StandInNatives.get(track);
        video.setShouldReceive(shouldReceive);
    }

    @Implementation
    protected static boolean nativeGetShouldReceive(long track) {
        StandInTrack video = StandInNatives.get(track);
        return video.getShouldReceive();
    }
}
