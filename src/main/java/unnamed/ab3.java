/*
 * Builds cb3 requests and, in d, turns a request plus the current fp4 into the fp4 to use, keeping
 * the current one when it still fits.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

public abstract class ab3 {
    public final hb2 a;

    public ab3(yk1 factory) {
        this.a = new hb2(factory);
    }

    public cb3 a(Object obj) {
        return new cb3(this, obj, obj == null, null, null, null, true);
    }

    public fp4 b() {
        return this.a;
    }

    public final cb3 c(al1 compute) {
        return new cb3(this, null, false, null, null, compute, false);
    }

    /**
     * A u41 is kept when request.f is set, after its state receives request.a(). A t14 is kept
     * when b is set or g is non-null, f is clear and v12.i matches its value. An oj0 is kept only
     * for the identical e. Otherwise f yields a u41 over d or a new b23 (c, or lo1.s0 if null),
     * then e, d and finally a t14 are tried.
     */
    public final fp4 d(cb3 request, fp4 current) {
        boolean z = current instanceof u41;
        fp4 reused = null;
        if (z) {
            if (request.f) {
                ((u41) current).a.setValue(request.a());
                reused = current;
            }
        } else if (current instanceof t14) {
            if (request.b || request.g != null) {
                if (!request.f && v12.i(request.a(), ((t14) current).a)) {
                    reused = current;
                }
            }
        } else if (current instanceof oj0 && (request.e == ((oj0) current).a)) {
            reused = current;
        }
        if (reused == null) {
            if (request.f) {
                MutableState state = request.d;
                if (state == null) {
                    state = new b23(request.g, request.c == null ? lo1.s0 : request.c);
                }
                return new u41(state);
            } else if (request.e != null) {
                return new oj0(request.e);
            } else if (request.d != null) {
                return new u41(request.d);
            } else {
                return new t14(request.a());
            }
        } else {
            return reused;
        }
    }
}
