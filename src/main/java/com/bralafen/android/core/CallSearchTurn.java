/*
 * Runs in one of two modes chosen at construction, reusing the same fields with different types.
 * In audio mode (kind 1), feed buffers microphone chunks, keeps a short pre-roll until speech
 * starts, and returns the utterance as a WAV byte array once silence or a size cap ends it. In
 * transcript mode, receive folds live-session JSON messages into the current turn's transcript and
 * search HTML and returns the latest CallSearchResult. feed and reset work only in audio mode and
 * receive only in transcript mode, because each casts the fields to its own mode's types.
 */
package com.bralafen.android.core;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

import unnamed.ByteArrays;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import unnamed.ElementFactory;
import unnamed.Encodings;
import unnamed.Objects2;
import unnamed.StringUtils;

public final class CallSearchTurn {
    /**
     * Audio mode: bytes of chunks above the level threshold. Transcript mode: search entry points
     * seen in this turn.
     */
    private int answers;
    /**
     * Audio mode: speech has started. Transcript mode: the turn completed or was interrupted.
     */
    private boolean complete;
    /**
     * Audio mode: a Long time at which silence began. Transcript mode: the String search HTML.
     */
    private Object html;
    /**
     * text holds the recording stream or the transcript; result holds the pre-roll bytes or the
     * last CallSearchResult.
     */
    private Object text;
    private Object result;

    // Kind 1 buffers audio bytes; any other kind collects transcript text.
    public CallSearchTurn(byte kind) {
        switch (kind) {
            case 1:
                result = new byte[0];
                text = new ByteArrayOutputStream();
                return;
            default:
                text = "";
                return;
        }
    }

    public byte[] feed(byte[] chunk, float level, long nowMs, long silenceMs) {
        try {
            ByteArrayOutputStream text = (ByteArrayOutputStream) this.text;
            chunk.getClass();
            int one = 1;
            // A chunk louder than 0.3 marks speech, cancels any silence timer and counts its
            // bytes; a quiet chunk after speech has started starts the silence timer, once only.
            if (level > 0.3F) {
                complete = true;
                this.html = null;
                answers += chunk.length;
            } else if (complete && (Long) this.html == null) {
                this.html = nowMs;
            }
            // Before speech only the newest 9600 bytes are kept as pre-roll, which is 0.3 s at the
            // header's 32000 bytes per second.
            if (!complete) {
                byte[] pending = ByteArrays.concat((byte[]) this.result, chunk);
                this.result = pending.length > 9600 ? ByteArrays.copyRange(pending, pending.length - 9600, pending.length) : pending;
                return null;
            }
            text.write(chunk);
            Number html = (Long) this.html;
            // Flushes when silence has lasted silenceMs, for example silence from 10000 with
            // silenceMs 800 flushes at 10800, or when the recording reaches 640000 bytes, which is
            // 20 s.
            if (html != null && nowMs - html.longValue() >= silenceMs || text.size() >= 640000) {
                byte[] result = (byte[]) this.result;
                byte[] pcm = text.toByteArray();
                pcm.getClass();
                byte[] body = ByteArrays.concat(result, pcm);
                // 44-byte WAV header: 16 kHz, mono, 16-bit PCM.
                ByteBuffer buffer = ByteBuffer.allocate(body.length + 44).order(ByteOrder.LITTLE_ENDIAN);
                Charset charset = Encodings.CHARSET;
                byte[] bytes = "RIFF".getBytes(charset);
                bytes.getClass();
                buffer.put(bytes);
                // The RIFF size counts everything after this field: 36 header bytes plus the data.
                buffer.putInt(body.length + 36);
                byte[] bytes1 = "WAVEfmt ".getBytes(charset);
                bytes1.getClass();
                buffer.put(bytes1);
                buffer.putInt(16);
                buffer.putShort((short) 1);
                buffer.putShort((short) 1);
                buffer.putInt(16000);
                // Byte rate is 16000 samples times 2 bytes, and block align is 2 bytes per mono
                // sample.
                buffer.putInt(32000);
                buffer.putShort((short) 2);
                buffer.putShort((short) 16);
                byte[] bytes2 = "data".getBytes(charset);
                bytes2.getClass();
                buffer.put(bytes2);
                buffer.putInt(body.length);
                buffer.put(body);
                byte[] wav = buffer.array();
                wav.getClass();
                // Utterances with fewer than 12800 loud bytes (0.4 s) are dropped, but the state
                // is reset either way.
                int enough = answers < 12800 ? 0 : one;
                reset();
                if (enough != 0) {
                    return wav;
                }
            }
            return null;
        } catch (Throwable failure) {
            throw rethrow(failure);
        }
    }

    public int getAnswers() {
        return answers;
    }

    public CallSearchResult receive(JsonObject turn) {
        Object outputTranscription = turn.get("outputTranscription");
        boolean isMap = outputTranscription instanceof JsonObject;
        JsonPrimitive interrupted = null;
        JsonObject outputMap;
        if (isMap) {
            outputMap = (JsonObject) outputTranscription;
        } else {
            outputMap = null;
        }
        String outputText;
        if (outputMap != null) {
            outputText = Pcm.text(outputMap, "text");
        } else {
            outputText = null;
        }
        Object groundingMetadata = turn.get("groundingMetadata");
        JsonObject grounding;
        if (groundingMetadata instanceof JsonObject) {
            grounding = (JsonObject) groundingMetadata;
        } else {
            grounding = null;
        }
        JsonElement entryPoint;
        if (grounding != null) {
            entryPoint = (JsonElement) grounding.get("searchEntryPoint");
        } else {
            entryPoint = null;
        }
        JsonObject entryPointMap;
        if (entryPoint instanceof JsonObject) {
            entryPointMap = (JsonObject) entryPoint;
        } else {
            entryPointMap = null;
        }
        String renderedContent;
        if (entryPointMap != null) {
            renderedContent = Pcm.text(entryPointMap, "renderedContent");
        } else {
            renderedContent = null;
        }
        Object inputTranscription = turn.get("inputTranscription");
        JsonObject inputMap;
        if (inputTranscription instanceof JsonObject) {
            inputMap = (JsonObject) inputTranscription;
        } else {
            inputMap = null;
        }
        String inputText = inputMap != null ? Pcm.text(inputMap, "text") : null;
        boolean interruptedDefault = false;
        int hasInput = inputText != null ? 1 : 0;
        int turnReset;
        // A model turn or user transcript arriving after a completed turn starts a fresh turn,
        // clearing the text, HTML and complete flag.
        if (complete && (turn.containsKey("modelTurn") || hasInput != 0)) {
            turnReset = 1;
        } else {
            turnReset = 0;
        }
        if (turnReset != 0) {
            text = "";
            this.html = null;
            complete = false;
        }
        if (outputText != null) {
            text = ((String) text).concat(outputText);
        }
        // answers counts only the first non-blank search HTML of a turn; later ones replace it
        // without being counted.
        if (renderedContent != null && !StringUtils.isBlank(renderedContent)) {
            if ((String) this.html == null) {
                answers++;
            }
            this.html = renderedContent;
        }
        // result is rebuilt only when something changed, and becomes null while there is no HTML;
        // otherwise the value from an earlier message is returned again.
        if (turnReset != 0 || outputText != null || renderedContent != null) {
            String html = (String) this.html;
            result = html != null ? new CallSearchResult(html, (String) text) : null;
        }
        Object turnCompleteObj = turn.get("turnComplete");
        JsonPrimitive turnComplete;
        if (turnCompleteObj instanceof JsonPrimitive) {
            turnComplete = (JsonPrimitive) turnCompleteObj;
        } else {
            turnComplete = null;
        }
        // turnComplete true, or failing that interrupted true, marks the turn complete, so the
        // next model or input message starts a new turn.
        if (turnComplete != null ? !Objects2.equal(ElementFactory.asBoolean(turnComplete), Boolean.TRUE) : true) {
            Object interruptedObj = turn.get("interrupted");
            if (interruptedObj instanceof JsonPrimitive) {
                interrupted = (JsonPrimitive) interruptedObj;
            }
            if (interrupted != null ? Objects2.equal(ElementFactory.asBoolean(interrupted), Boolean.TRUE)
                    : interruptedDefault) {
                complete = true;
            }
        } else {
            complete = true;
        }
        return (CallSearchResult) result;
    }

    public void reset() {
        // Clears all audio-mode state, including the pre-roll and the loud-byte count.
        result = new byte[0];
        ((ByteArrayOutputStream) text).reset();
        complete = false;
        html = null;
        answers = 0;
    }

    /**
     * Throws the throwable unchanged without wrapping it, which lets feed pass on checked
     * exceptions such as the IOException that OutputStream.write declares.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
