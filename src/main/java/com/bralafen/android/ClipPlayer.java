/*
 * Plays a looping, muted video asset onto a TextureView's surface. When a surface becomes
 * available, it creates a MediaPlayer, prepares it asynchronously and starts it once prepared; a
 * still clip, or one that is not in front, holds on its first frame. setInFront starts or pauses a
 * prepared clip that is not a still. Destroying the surface releases the player and resets the
 * state so that the next surface starts over.
 */
package com.bralafen.android;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;

import unnamed.ComposeUtils;

final class ClipPlayer implements TextureView.SurfaceTextureListener {
    private final AssetManager assets;
    private final String asset;
    private final boolean still;
    /**
     * Starts true, so a clip shown before any call to setInFront plays as soon as it is prepared.
     */
    private boolean inFront;
    private MediaPlayer player;
    /**
     * setInFront touches the player only after this becomes true.
     */
    private boolean prepared;
    private Surface surface;

    public ClipPlayer(AssetManager assetManager, String asset, boolean still) {
        this.assets = assetManager;
        this.asset = asset;
        this.still = still;
        this.inFront = true;
    }

    public static void onPrepared(ClipPlayer clipPlayer, MediaPlayer mediaPlayer) {
        clipPlayer.prepared = true;
        // A still clip, or one prepared while behind other content, is parked at position 0 rather
        // than played.
        if (clipPlayer.still || !clipPlayer.inFront) {
            mediaPlayer.seekTo(0);
        } else {
            mediaPlayer.start();
        }
    }

    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i2) {
        String mediaRole = asset;
        MediaPlayer player2 = new MediaPlayer();
        Surface surface2 = new Surface(surfaceTexture);
        try {
            AssetFileDescriptor openFd = assets.openFd(mediaRole);
            // If setDataSource fails, the descriptor and the error go to closeFinally before the
            // rethrow, so the outer catch logs the failure and releases.
            try {
                player2.setDataSource(openFd.getFileDescriptor(), openFd.getStartOffset(), openFd.getLength());
            } catch (Throwable th) {
                ComposeUtils.closeFinally(openFd, th);
                throw th;
            }
            // The descriptor is closed once the data source is set, before preparing.
            openFd.close();
            player2.setSurface(surface2);
            player2.setLooping(true);
            player2.setVolume(0.0f, 0.0f);
            player2.setOnPreparedListener(mp -> onPrepared(this, mp));
            player2.prepareAsync();
            // The fields are assigned only after every setup call has succeeded; on failure they
            // keep their previous values.
            this.player = player2;
            this.surface = surface2;
        } catch (Exception error) {
            Log.e("LoopingClip", mediaRole.concat(" failed to play"), error);
            player2.release();
            surface2.release();
        }
    }

    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        MediaPlayer mediaPlayer = this.player;
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        Surface surface2 = this.surface;
        if (surface2 != null) {
            surface2.release();
        }
        this.player = null;
        this.surface = null;
        this.prepared = false;
        // Returning true tells the TextureView that the SurfaceTexture may now be released.
        return true;
    }

    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i2) {
    }

    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    public final void setInFront(boolean z) {
        this.inFront = z;
        MediaPlayer mediaPlayer = this.player;
        if (mediaPlayer != null) {
            // The player is called only when it exists, is prepared and the clip is not a still;
            // otherwise only inFront is stored, and onPrepared applies it later.
            MediaPlayer mediaPlayer2 = null;
            if (this.prepared) {
                if (!this.still) {
                    mediaPlayer2 = mediaPlayer;
                }
                if (mediaPlayer2 != null) {
                    if (z) {
                        mediaPlayer2.start();
                    } else {
                        mediaPlayer2.pause();
                    }
                }
            }
        }
    }
}
