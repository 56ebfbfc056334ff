/*
 * Base for a source that reads through the stream's inner source c while exposing its own
 * forwarding timeout. A failed read calls k on the stream's b and then b() to move the stream from
 * state 5 to state 6 before rethrowing the original exception.
 */
package unnamed;

import java.io.IOException;

public abstract class bt1 implements vz3 {
    public boolean V;
    public final gt1 W;
    public final zj1 U;

    public bt1(gt1 stream) {
        this.W = stream;
        // Wraps the inner source's timeout so b() can later detach it without changing the inner
        // source.
        this.U = new zj1(stream.c.d());
    }

    @Override
    public long L(lx buffer, long j) {
        try {
            gt1 stream = this.W;
            try {
                if (false) {
                    throw (IOException) null;
                }
                return stream.c.L(buffer, j);
            } catch (IOException e) {
                // Runs k before b(), so the stream is moved to state 6 even though the read
                // failed, and the same IOException still reaches the caller.
                stream.b.k();
                b();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns at once in state 6, so repeated calls do nothing; any state other than 5 or 6 throws
     * with the numeric state in the message.
     */
    public final void b() {
        gt1 stream = this.W;
        byte state = stream.e;
        if (state == 6) {
            return;
        }
        if (state != 5) {
            throw new IllegalStateException("state: " + ((int) stream.e));
        }
        zj1 forwardingTimeout = this.U;
        qg4 timeout = forwardingTimeout.e;
        // Installs qg4.d as the delegate before calling a and b on the old timeout, so this
        // wrapper stops using the old one.
        forwardingTimeout.e = qg4.d;
        timeout.a();
        timeout.b();
        stream.e = 6;
    }

    @Override
    public final qg4 d() {
        return this.U;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
