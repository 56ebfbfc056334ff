/*
 * Fling-style decay animation over a value converted to a float vector: the constructor works out,
 * for each component, how far the initial velocity carries it, the total duration and the final
 * velocity. Later calls with a play time in nanoseconds either evaluate the decay curve or, once g
 * reports the time as finished, return the stored target and end velocity. The du3 instance
 * supplies decay math through its U field and keeps vectors in its V, W and X fields, each made by
 * c() on the start vector the first time it is needed.
 */
package unnamed;

public final class bu0 implements bg {
    public final du3 a;
    public final dk4 b;
    public final Object c;
    public final lg d;
    public final lg e;
    public final Object g;
    public final long h;
    public final lg f;

    public bu0(cu0 spec, dk4 converter, Object initialValue, lg initialVelocity) {
        du3 vectorized = new du3(spec.a);
        this.a = vectorized;
        this.b = converter;
        this.c = initialValue;
        // The start vector is the initial value through the converter's first function; e holds
        // the initial velocity passed through qs0.n.
        this.d = (lg) converter.a.invoke(initialValue);
        this.e = qs0.n(initialVelocity);
        al1 fromVector = converter.b;
        lg targetCache = (lg) this.a.X;
        if (targetCache == null) {
            targetCache = this.d.c();
            this.a.X = targetCache;
        }
        int size = targetCache.b();
        int i = 0;
        lg targetVector;
        while (true) {
            targetVector = (lg) vectorized.X;
            if (i >= size) {
                break;
            }
            if (targetVector == null) {
                v12.c0("targetVector");
                throw null;
            }
            av1 decay = (av1) vectorized.U;
            float start = this.d.a(i);
            float velocity = initialVelocity.a(i);
            ne1 fling = (ne1) decay.V;
            double splineDeceleration = fling.b(velocity);
            double decelerationRate = oe1.a;
            float scale = fling.a * fling.b;
            // Travel per component is exp(r / (r - 1) * s) * a * b, with r the rate oe1.a and s
            // the spline deceleration for that velocity; the velocity's sign then sets the
            // direction and the start value is added.
            float distance = (float) (Math.exp(decelerationRate / (decelerationRate - 1.0) * splineDeceleration) * scale);
            targetVector.e(i, Math.signum(velocity) * distance + start);
            i++;
        }
        if (targetVector == null) {
            v12.c0("targetVector");
            throw null;
        }
        this.g = fromVector.invoke(targetVector);
        du3 vectorSpec = this.a;
        lg startVector = this.d;
        lg velocityCache = (lg) vectorSpec.W;
        if (velocityCache == null) {
            velocityCache = startVector.c();
            vectorSpec.W = velocityCache;
        }
        int count = velocityCache.b();
        long duration = 0L;
        for (int j = 0; j < count; j++) {
            av1 decay = (av1) vectorSpec.U;
            float velocity = initialVelocity.a(j);
            // Duration in milliseconds is exp(s / (r - 1)) * 1000, truncated to a long, then
            // turned into nanoseconds by multiplying by 1000000; the longest component wins, so
            // the vector ends when its slowest part does.
            duration = Math.max(duration, (long) (Math.exp(((ne1) decay.V).b(velocity) / (oe1.a - 1.0)) * 1000.0) * 1000000L);
        }
        this.h = duration;
        // End velocity is taken at the full duration h from the decay spec, using the start vector
        // and initial velocity.
        this.f = qs0.n(this.a.t(this.h, this.d, initialVelocity));
        int endSize = this.f.b();
        for (int j = 0; j < endSize; j++) {
            lg endVelocity = this.f;
            float value = endVelocity.a(j);
            endVelocity.e(j, ir2.K(value, -0.0f, 0.0f));
        }
    }

    @Override
    public final boolean a() {
        return false;
    }

    @Override
    public final Object b(long l) {
        // Play time l is in nanoseconds; once g treats it as finished the stored target is
        // returned instead of evaluating the curve.
        if (!g(l)) {
            al1 fromVector = this.b.b;
            du3 vectorSpec = this.a;
            lg valueCache = (lg) vectorSpec.V;
            lg start = this.d;
            if (valueCache == null) {
                valueCache = start.c();
                vectorSpec.V = valueCache;
            }
            int size = valueCache.b();
            int i = 0;
            lg valueVector;
            while (true) {
                valueVector = (lg) vectorSpec.V;
                if (i >= size) {
                    break;
                }
                if (valueVector == null) {
                    v12.c0("valueVector");
                    throw null;
                }
                av1 decay = (av1) vectorSpec.U;
                float startValue = start.a(i);
                float velocity = this.e.a(i);
                long playTimeMillis = l / 1000000L;
                me1 flingInfo = ((ne1) decay.V).a(velocity);
                long flingDuration = flingInfo.c;
                // Progress is play time over fling duration, both in milliseconds: 150 ms into a
                // 300 ms fling gives 0.5, and a zero duration counts as complete with fraction 1.
                float fraction = flingDuration > 0L ? (float) playTimeMillis / flingDuration : 1.0f;
                float distance = flingInfo.b;
                // The curve value from t9.a scales the full distance, the signum of flingInfo.a
                // sets the direction, and the start value is added.
                valueVector.e(i, Math.signum(flingInfo.a) * distance * t9.a(fraction).a + startValue);
                i++;
            }
            if (valueVector == null) {
                v12.c0("valueVector");
                throw null;
            }
            return fromVector.invoke(valueVector);
        }
        return this.g;
    }

    @Override
    public final long c() {
        return this.h;
    }

    @Override
    public final dk4 d() {
        return this.b;
    }

    @Override
    public final Object e() {
        return this.g;
    }

    @Override
    public final lg f(long l) {
        // Velocity follows the decay spec until the play time is finished, after which the end
        // velocity computed in the constructor is returned.
        if (!g(l)) {
            return this.a.t(l, this.d, this.e);
        }
        return this.f;
    }
}
