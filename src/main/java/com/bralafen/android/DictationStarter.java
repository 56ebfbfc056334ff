package com.bralafen.android;

import android.speech.SpeechRecognizer;

/** Deferred call into {@link LegacyDictationInput} with a recognizer and a flag. */
public final class DictationStarter implements Runnable {
    public final LegacyDictationInput input;
    public final SpeechRecognizer recognizer;
    public final boolean flag;

    public DictationStarter(LegacyDictationInput input, SpeechRecognizer recognizer, boolean flag) {
        this.input = input;
        this.recognizer = recognizer;
        this.flag = flag;
    }

    /**
     * Passes the fields captured at construction to handleStartupTimeout unchanged. The recognizer
     * and flag are the ones from when this task was created.
     */
    @Override
    public final void run() {
        SpeechRecognizer speechRecognizer = recognizer;
        boolean z = flag;
        LegacyDictationInput.handleStartupTimeout(input, speechRecognizer, z);
    }
}
