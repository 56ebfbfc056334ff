/*
 * Runs one deferred action, chosen by kind, on the two objects stored at construction, so a single
 * Runnable type can be posted for many unrelated jobs. Each branch casts first and second to the
 * types it expects, so the pair given to the constructor must match the kind. A mismatch fails
 * with ClassCastException only when run executes. Kinds 0 to 21 have their own branches, and any
 * other value falls to the default. Several branches use try/finally so that their completion
 * signal fires even when the wrapped work throws.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.view.Surface;

import com.bralafen.android.Analytics;
import com.bralafen.android.AnalyticsEvent$VoiceDiagnostic;
import com.bralafen.android.LocalVoiceAudio;
import com.bralafen.android.SentryTrace;
import com.bralafen.android.SentryUpload;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonObject;

import org.webrtc.VideoFileRenderer;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSource;

public final class CleanupTask implements Runnable {
    /**
     * Selects the branch in run; the constructor takes it last, after the two operands.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    public CleanupTask(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // The pf2 is read from iiVar.V when the task runs, not when it is posted. A null
                // result skips the call.
                ii iiVar = (ii) this.first;
                pv2 pv2Var = (pv2) this.second;
                pf2 pf2Var = (pf2) ((rp2) iiVar.V).d();
                if (pf2Var != null) {
                    pv2Var.a(pf2Var.a);
                }
                break;
            case 1:
                // Only the entry's key is used. The value handed to it comes from the pf2 passed
                // alongside, not from the entry's own value.
                Map.Entry entry = (Map.Entry) this.first;
                pf2 pf2Var2 = (pf2) this.second;
                pv2 pv2Var2 = (pv2) entry.getKey();
                pv2Var2.a(pf2Var2.a);
                break;
            case 2:
                String str = (String) this.first;
                LocalVoiceAudio localVoiceAudio = (LocalVoiceAudio) this.second;
                // The reset applies only when v12.i accepts str against the chunk recorded as
                // last. State is cleared before the completion runs, so a completion that starts
                // new speech is not wiped afterwards. The completion is called, with the id and
                // null, only when both were set.
                if (v12.i(str, localVoiceAudio.lastChunk)) {
                    Long l = localVoiceAudio.speakingId;
                    kotlin.jvm.functions.Function2 completion = localVoiceAudio.getCompletion();
                    localVoiceAudio.speakingId = null;
                    localVoiceAudio.lastChunk = null;
                    localVoiceAudio.setCompletion(null);
                    if (l != null && completion != null) {
                        completion.invoke(l, null);
                    }
                }
                break;
            case 3:
                cn2 cn2Var = (cn2) this.first;
                ((bw1) this.second).e(cn2Var);
                break;
            case 4:
                Surface surface = (Surface) this.first;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.second;
                surface.release();
                surfaceTexture.release();
                break;
            case 5:
                ((nq3) this.first).i((kx2) this.second, zl4.a);
                break;
            case 6:
                ((p83) this.first).a((e64) this.second);
                break;
            case 7:
                av1 av1Var = (av1) this.first;
                e64 job = (e64) this.second;
                ((b93) av1Var.V).i0.a(job);
                break;
            case 8:
                x93 x93Var = (x93) this.first;
                kv4 kv4Var = (kv4) this.second;
                ArrayList arrayList;
                // The listener list j is copied while holding lock k, and the callbacks run on the
                // copy outside the lock. A listener may therefore add or remove listeners during
                // its call without a ConcurrentModificationException, and without holding k.
                synchronized (x93Var.k) {
                    arrayList = new ArrayList(x93Var.j);
                }
                int size = arrayList.size();
                int index = 0;
                while (index < size) {
                    Object listener = arrayList.get(index);
                    index++;
                    ((ca1) listener).d(kv4Var, false);
                }
                break;
            case 9:
                ((vh) this.first).k((Typeface) this.second);
                break;
            case 10:
                x54 x54Var = (x54) this.first;
                ((sm0) ((AtomicReference) this.second).get()).accept(new ko(x54Var));
                break;
            case 11:
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.first;
                yk1 yk1Var = (yk1) this.second;
                // The action runs only if the flag is still false at execution, so setting it
                // beforehand cancels the run.
                if (!atomicBoolean.get()) {
                    yk1Var.invoke();
                    break;
                }
                break;
            case 12:
                tf4 tf4Var = (tf4) this.first;
                e64 job2 = (e64) this.second;
                e64 job3 = tf4Var.h;
                // h and g are cleared only when h is the very job this task was created for,
                // compared by identity, so a newer job stored since then is left alone. l is
                // disposed and cleared either way.
                if (job3 != null && job3 == job2) {
                    tf4Var.h = null;
                    tf4Var.g = null;
                }
                mv0 mv0Var = tf4Var.l;
                if (mv0Var != null) {
                    mv0Var.a();
                    tf4Var.l = null;
                    break;
                }
                break;
            case 13:
                jf3 jf3Var = (jf3) this.first;
                jf3 jf3Var2 = (jf3) this.second;
                ov4.k((CoroutineScope) jf3Var.U, null);
                ov4.k((CoroutineScope) jf3Var2.U, null);
                break;
            case 14:
                y yVar = (y) this.first;
                CountDownLatch countDownLatch = (CountDownLatch) this.second;
                // countDown sits in finally, so a waiter on the latch is released even if run
                // throws; the exception still propagates.
                try {
                    yVar.run();
                    break;
                } finally {
                    countDownLatch.countDown();
                }
            case 15:
                du3 du3Var = (du3) this.first;
                u04 u04Var = (u04) this.second;
                ((c34) du3Var.V).n(u04Var, 3);
                break;
            case 16:
                Runnable runnable = (Runnable) this.first;
                fi4 fi4Var = (fi4) this.second;
                // fi4Var.a runs in finally, after the runnable returns or throws.
                try {
                    runnable.run();
                    break;
                } finally {
                    fi4Var.a();
                }
            case 17:
                lo4 lo4Var = (lo4) this.first;
                Runnable runnable2 = (Runnable) this.second;
                ThreadLocal threadLocal = lo4Var.c;
                // The thread-local flag is set only for the duration of runnable2.run. Afterwards
                // it is removed rather than reset to false.
                threadLocal.set(Boolean.TRUE);
                try {
                    runnable2.run();
                    break;
                } finally {
                    threadLocal.remove();
                }
            case 18:
                // VideoFileRenderer's render step for a retained frame: its public onFrame retains
                // and renders the frame on its thread, and the hold taken for this step is let go.
                ((VideoFileRenderer) this.first).onFrame((VideoFrame) this.second);
                ((VideoFrame) this.second).release();
                break;
            case 19:
                // VideoFileRenderer's release step: the converter, EGL context and threads it frees
                // are private, so the renderer's public release frees them (it waits on the render
                // thread, so this must not run there), then the waiting caller is let go.
                ((VideoFileRenderer) this.first).release();
                ((CountDownLatch) this.second).countDown();
                break;
            case 20:
                // A processed frame handed to the source's native track: the source's public
                // capturer observer takes it (it adapts the frame first).
                ((VideoSource) this.first).getCapturerObserver().onFrameCaptured((VideoFrame) this.second);
                break;
            case 21:
                AnalyticsEvent$VoiceDiagnostic analyticsEvent$VoiceDiagnostic = (AnalyticsEvent$VoiceDiagnostic) this.first;
                String str2 = (String) this.second;
                int i = Analytics.warmup;
                Analytics.capture(analyticsEvent$VoiceDiagnostic);
                String strConcat = "voice diagnostic ".concat(str2);
                int i2 = SentryUpload.placeholder;
                // The event is always captured. The remote log payload is built and sent only when
                // Analytics.logsForEnv() is true.
                if (Analytics.logsForEnv()) {
                    int i3 = SentryUpload.placeholder;
                    // The event id comes from a random UUID, passed through o34.H with "-" and ""
                    // before it goes into the first line.
                    String string = UUID.randomUUID().toString();
                    String strH = o34.H(string, "-", "");
                    c52 c52Var = new c52();
                    // The timestamp is whole epoch seconds, stored as a double.
                    c52Var.b(l42.b((double) Instant.now().getEpochSecond()), "timestamp");
                    au0.Y(c52Var, "trace_id", SentryTrace.newId());
                    au0.Y(c52Var, "level", "warn");
                    // The body is the diagnostic text after the "voice diagnostic " prefix, passed
                    // through h34.s0 with 500.
                    au0.Y(c52Var, "body", h34.s0(500, strConcat));
                    LinkedHashMap attributes = new LinkedHashMap();
                    LinkedHashMap environment = new LinkedHashMap();
                    // Each attribute is an object holding a value and its type, nested under the
                    // attribute's name.
                    JsonPuts.putString("main", environment, "value");
                    JsonPuts.putString("string", environment, "type");
                    Helpers.putObject(environment, attributes, "sentry.environment");
                    LinkedHashMap release = new LinkedHashMap();
                    JsonPuts.putString("2.140.1", release, "value");
                    JsonPuts.putString("string", release, "type");
                    Helpers.putObject(release, attributes, "sentry.release");
                    c52Var.b(new JsonObject(attributes), "attributes");
                    JsonObject logItem = c52Var.a();
                    LinkedHashMap header = new LinkedHashMap();
                    JsonPuts.putString("log", header, "type");
                    // item_count is 1 because exactly one log item goes into the items array
                    // below; adding items requires changing this count.
                    header.put("item_count", l42.b(1));
                    JsonPuts.putString("application/vnd.sentry.items.log+json", header, "content_type");
                    JsonObject itemHeader = new JsonObject(header);
                    ArrayList arrayList2 = new ArrayList();
                    arrayList2.add(logItem);
                    JsonArray v32Var = new JsonArray(arrayList2);
                    // The payload is three newline-separated lines: the event id object, the item
                    // header, then the object holding the items array.
                    SentryUpload.submit("{\"event_id\":\"" + strH + "\"}\n" + itemHeader + "\n{\"items\":" + v32Var + "}");
                    break;
                }
                break;
            default:
                fx4 fx4Var = (fx4) this.first;
                tc2 tc2Var = (tc2) this.second;
                // X is assigned before tc2Var.a is called with fx4Var, and nothing happens once W
                // is set.
                if (!fx4Var.W) {
                    fx4Var.X = tc2Var;
                    tc2Var.a(fx4Var);
                    break;
                }
                break;
        }
    }
}
