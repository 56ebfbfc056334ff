/*
 * Spring animation spec for floats. The constructors check damping and stiffness into one
 * SpringModel; position and velocity step that model to a play time; durationNanos estimates when
 * the displacement, measured in thresholds, settles to 1. The model is one mutable object shared
 * by every call, since position and velocity write the target into it before stepping.
 */
package unnamed;

public final class SpringSpec implements FloatSpringSpec {

    public final float spec;

    public final SpringModel spring;

    /**
     * Defaults the visibility threshold to 0.01, the unit durationNanos divides displacement and
     * velocity by.
     */
    public SpringSpec(float dampingRatio, float stiffness) {
        this(dampingRatio, stiffness, 0.01F);
    }

    public SpringSpec(float dampingRatio, 
            float stiffness, float visibilityThreshold) {
        super();
        this.spec = visibilityThreshold;
        SpringModel model = new SpringModel();
        // These starting values are then replaced by the arguments; the model keeps omega, the
        // square root of stiffness, rather than stiffness itself.
        model.startValue = 1.0F;
        model.omega = Math.sqrt(50.0);
        model.dampingRatio = 1.0F;
        if (dampingRatio < 0.0F) {
            Preconditions.fail("Damping ratio must be non-negative");
        }
        model.dampingRatio = dampingRatio;
        double omega = model.omega;
        if (stiffness <= 0.0F) {
            Preconditions.fail("Spring stiffness constant must be positive.");
        }
        model.omega = Math.sqrt(stiffness);
        this.spring = model;
    }

    @Override
    public final float endVelocity(float initialValue, float targetValue, float initialVelocity) {
        return 0.0F;
    }

    @Override
    public final float position(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        // Integer division truncates to whole milliseconds, so 16,999,999 ns steps the model as 16
        // ms.
        long playTimeMillis = playTimeNanos / 1000000L;
        SpringModel model = this.spring;
        model.startValue = targetValue;
        // step packs its result into one long, with position bits in the high 32 bits and velocity
        // bits in the low 32; position and velocity differ only in which half they read.
        long state = model.step(initialValue, initialVelocity, playTimeMillis);
        return Float.intBitsToFloat((int) (state >> 32));
    }

    @Override
    public final float velocity(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        long playTimeMillis = playTimeNanos / 1000000L;
        SpringModel model = this.spring;
        model.startValue = targetValue;
        long state = model.step(initialValue, initialVelocity, playTimeMillis);
        return Float.intBitsToFloat((int) (state & 4294967295L));
    }

    @Override
    public final long durationNanos(float initialValue, float targetValue, float initialVelocity) {
        SpringModel model = this.spring;
        double omega = model.omega;
        float stiffness = (float) (omega * omega);
        float dampingRatio = model.dampingRatio;
        float threshold = this.spec;
        // A distance of one threshold becomes 1, so the solver looks for the time the scaled curve
        // reaches ±1; a start of 1, a target of 0 and threshold 0.01 give 100.
        float scaledDisplacement = (initialValue - targetValue) / threshold;
        float scaledVelocity = initialVelocity / threshold;
        long durationMillis;
        if (dampingRatio == 0.0F) {
            // An undamped spring never settles.
            durationMillis = 9223372036854L;
        } else {
            double k = stiffness;
            double zeta = dampingRatio;
            double v0 = scaledVelocity;
            double p0 = scaledDisplacement;
            double dampingCoefficient = Math.sqrt(k) * (zeta * 2.0);
            // With c = 2ζ√k the discriminant equals 4k(ζ² − 1): negative when underdamped, zero
            // when critical, positive when overdamped.
            double discriminant = dampingCoefficient * dampingCoefficient - k * 4.0;
            double sqrtDiscriminant;
            if (discriminant < 0.0) {
                sqrtDiscriminant = 0.0;
            } else {
                sqrtDiscriminant = Math.sqrt(discriminant);
            }
            double sqrtNegativeDiscriminant = discriminant < 0.0 ? Math.sqrt(Math.abs(discriminant)) : 0.0;
            double negativeCoefficient = -dampingCoefficient;
            // r1 and r2 are the characteristic roots; with a negative discriminant both equal −c/2
            // and imaginaryPart is the oscillation frequency, e.g. k 100 and ζ 0.5 give c 10,
            // discriminant −300, r1 −5 and imaginaryPart about 8.66.
            double r1 = (negativeCoefficient + sqrtDiscriminant) * 0.5;
            double imaginaryPart = sqrtNegativeDiscriminant * 0.5;
            double r2 = (negativeCoefficient - sqrtDiscriminant) * 0.5;
            if (p0 == 0.0 && v0 == 0.0) {
                durationMillis = 0L;
            } else {
                // A negative start is mirrored to a positive one by flipping the velocity too, so
                // each branch can work with absP0.
                if (p0 < 0.0) {
                    v0 = -v0;
                }
                double absP0 = Math.abs(p0);
                double overdampedSign = 1.0;
                double criticalSign = -1.0;
                double delta = Double.MAX_VALUE;
                double t;
                if (zeta > 1.0) {
                    // Overdamped: estimate, then refine with Newton's method.
                    double rootDiff = r1 - r2;
                    // c1 and c2 fit c1·e^(r1·t) + c2·e^(r2·t) to the start, so c1 + c2 = absP0 and
                    // c1·r1 + c2·r2 = v0.
                    double c2 = (r1 * absP0 - v0) / rootDiff;
                    double c1 = absP0 - c2;
                    // Each estimate is the time at which one exponential term alone shrinks to 1;
                    // the later of the usable estimates is kept.
                    t = Math.log(Math.abs(1.0 / c1)) / r1;
                    double t2 = Math.log(Math.abs(1.0 / c2)) / r2;
                    if ((Double.doubleToRawLongBits(t) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                        if ((Double.doubleToRawLongBits(t2) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                            t = Math.max(t, t2);
                        }
                    } else {
                        t = t2;
                    }
                    double c1r1 = c1 * r1;
                    // Time at which the curve's slope is zero, the extreme point of any overshoot.
                    double tInflection = Math.log(c1r1 / (-c2 * r2)) / (r2 - r1);
                    if (!Double.isNaN(tInflection) && !(tInflection <= 0.0)) {
                        if (tInflection > 0.0) {
                            double firstTerm = Math.exp(r1 * tInflection) * c1;
                            // If the overshoot stays above −1, Newton targets the curve reaching
                            // +1 (sign −1); otherwise it keeps sign +1 and starts from the point
                            // where the second derivative is zero.
                            if (-(Math.exp(tInflection * r2) * c2 + firstTerm) < 1.0) {
                                t = c2 > 0.0 && c1 < 0.0 ? 0.0 : t;
                                overdampedSign = -1.0;
                            } else {
                                t = Math.log(-(c2 * r2 * r2) / (c1r1 * r1)) / rootDiff;
                            }
                        } else {
                            t = Math.log(-(c2 * r2 * r2) / (c1r1 * r1)) / rootDiff;
                        }
                    } else {
                        overdampedSign = -1.0;
                    }
                    double firstSlope = Math.exp(r1 * t) * c1r1;
                    double c2r2 = c2 * r2;
                    // Newton is skipped when the slope at the estimate is under 0.0001, since
                    // dividing by it would push t far away.
                    if (!(Math.abs(Math.exp(r2 * t) * c2r2 + firstSlope) < 0.0001)) {
                        int iteration = 0;
                        // Stops once a step moves t by at most 0.001 s, or after 100 steps.
                        while (delta > 0.001 && iteration < 100) {
                            iteration++;
                            double r1t = r1 * t;
                            double firstValue = Math.exp(r1t) * c1;
                            double r2t = r2 * t;
                            double value = Math.exp(r2t) * c2 + firstValue + overdampedSign;
                            double slope = Math.exp(r1t) * c1r1;
                            double next = t - value / (Math.exp(r2t) * c2r2 + slope);
                            delta = Math.abs(t - next);
                            t = next;
                        }
                    }
                } else if (zeta < 1.0) {
                    // Underdamped: use the decay envelope.
                    double c2 = (v0 - r1 * absP0) / imaginaryPart;
                    // Takes the time at which the decay envelope √(c2² + absP0²)·e^(r1·t) falls to
                    // 1; with k 100, ζ 0.5, absP0 100 and v0 0, c2 ≈ 57.7, the amplitude is ≈
                    // 115.5 and t ≈ 0.95 s.
                    t = Math.log(1.0 / Math.sqrt(c2 * c2 + absP0 * absP0)) / r1;
                } else {
                    // Critically damped: estimate, then refine with Newton's method.
                    double r1p0 = r1 * absP0;
                    double c2 = v0 - r1p0;
                    t = Math.log(Math.abs(1.0 / absP0)) / r1;
                    double log;
                    double logInverseC2 = log = Math.log(Math.abs(1.0 / c2));
                    // Six fixed-point steps solve |c2|·t·e^(r1·t) = 1, the time at which the
                    // linear term alone shrinks to 1.
                    for (int i = 0; i < 6; i++) {
                        log = logInverseC2 - Math.log(Math.abs(log / r1));
                    }
                    double t2 = log / r1;
                    if ((Double.doubleToRawLongBits(t) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                        if ((Double.doubleToRawLongBits(t2) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                            t = Math.max(t, t2);
                        }
                    } else {
                        t = t2;
                    }
                    // Slope-zero time of the critical curve (absP0 + c2·t)·e^(r1·t); peak is the
                    // curve's value there and is used as in the overdamped branch.
                    double tInflection = -(r1p0 + c2) / (r1 * c2);
                    double r1tInflection = r1 * tInflection;
                    double firstTerm = Math.exp(r1tInflection) * absP0;
                    double peak = Math.exp(r1tInflection) * (c2 * tInflection) + firstTerm;
                    if (!Double.isNaN(tInflection) && !(tInflection <= 0.0)) {
                        if (tInflection > 0.0 && -peak < 1.0) {
                            t = c2 < 0.0 && absP0 > 0.0 ? 0.0 : t;
                        } else {
                            // Time where the second derivative is zero, the starting point when
                            // the overshoot reaches past −1; criticalSign +1 then targets −1.
                            t = -(2.0 / r1) - absP0 / c2;
                            criticalSign = 1.0;
                        }
                    }
                    int iteration = 0;
                    while (delta > 0.001 && iteration < 100) {
                        iteration++;
                        double r1t = r1 * t;
                        double next = t - (Math.exp(r1t) * (c2 * t + absP0) + criticalSign)
                                / (Math.exp(r1t) * ((r1t + 1.0) * c2 + r1p0));
                        delta = Math.abs(t - next);
                        t = next;
                    }
                }
                // Truncates to whole milliseconds, so 0.9498 s gives 949 ms and then 949,000,000
                // ns.
                durationMillis = (long) (t * 1000.0);
            }
        }
        return durationMillis * 1000000L;
    }
}
