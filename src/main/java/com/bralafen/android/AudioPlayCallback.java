/*
 * Starts audio playback: invoke launches a coroutine on the stored scope, and the constructor that
 * was used decides which coroutine body runs, given the shared audio.
 */
package com.bralafen.android;

import unnamed.ComposeUtils;
import unnamed.LaunchScope;
import unnamed.ThunkAction;
import unnamed.UnitValue;

public final class AudioPlayCallback implements ThunkAction {
    public final SharedAudio audio;
    public final LaunchScope scope;
    /**
     * Fixed by the constructor and read only by invoke: 0 from the first constructor, 1 from the
     * second.
     */
    public final byte mode;

    public AudioPlayCallback(final LaunchScope coroutineScope, final SharedAudio sharedAudio) {
        this.scope = coroutineScope;
        this.audio = sharedAudio;
        this.mode = 0;
    }

    /**
     * Takes the same two values as the first constructor but in reverse order, and that order
     * alone selects mode 1.
     */
    public AudioPlayCallback(final SharedAudio audio, final LaunchScope scope) {
        this.audio = audio;
        this.scope = scope;
        this.mode = 1;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            // Mode 1 returns at once when audio is null and launches nothing; mode 0 has no such
            // check and passes audio to its coroutine body as is.
            default: {
                if (audio == null) {
                    return UnitValue.INSTANCE;
                }
                final LaunchScope coroutineScope = scope;
                final SharedAudio sharedAudio = audio;
                final FileDownloadCardKt$FileDownloadCard$play$1$1$1$1 collapsedRows = new FileDownloadCardKt$FileDownloadCard$play$1$1$1$1(sharedAudio, null);
                ComposeUtils.launch(coroutineScope, null, null, collapsedRows, 3);
                return UnitValue.INSTANCE;
            }
            case 0: {
                final LaunchScope coroutineScope2 = scope;
                final SharedAudio sharedAudio2 = audio;
                final ChatRowsKt$VoiceNoteMessage$play$1$1$1 collapsedRows2 = new ChatRowsKt$VoiceNoteMessage$play$1$1$1(sharedAudio2, null);
                ComposeUtils.launch(coroutineScope2, null, null, collapsedRows2, 3);
                return UnitValue.INSTANCE;
            }
        }
    }
}
