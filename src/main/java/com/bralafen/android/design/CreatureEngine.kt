/*
 * Turns a morph driver snapshot into one drawable frame for the animated creature. Per-kind tables
 * give each kind's body radius, output scale and loop length. morphFrame weights the outgoing and
 * incoming kinds by swap and amount, folds their motions into one MorphCore pose, and emits
 * per-kind overlay parts (discs, rings, strokes, SVG-style shapes), each driven by its own kind's
 * clock. radii and scales are read with getValue, so any kind that reaches morphFrame must have
 * entries there. The pencil trail is sampled once, lazily, and every frame filters it by time.
 */
package com.bralafen.android.design

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.floor
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Centre coordinate on both axes; ringPoints also use it as the circle radius, so the ring spans 0
 * to twice this value.
 */
internal const val ORIGIN = 114.2705

/**
 * Loop lengths in seconds, keyed by state name; the progress and gather effects turn these into
 * millisecond periods.
 */
private val durations = mapOf(
    "progress" to 2.5,
    "spawning" to 2.0,
)
/**
 * Exposed as a plain static field for Java callers; it holds the same names as the durations keys.
 */
@JvmField internal val loopKinds = setOf(
    "progress", "spawning",
)

/**
 * Resting body radius per kind, blended from the outgoing to the incoming value by swap; a kind
 * missing here makes getValue throw.
 */
private val radii = mapOf(
    "dots" to 22.0, "orbit" to 19.0, "radar" to 19.0, "progress" to 19.0,
    "gather" to 19.0, "wave" to 16.0, "send" to 20.0, "receive" to 20.0,
    "dock" to 20.0, "ball" to 18.0, "pencil" to 17.0, "bang" to 13.0,
    "standby" to 13.0,
)

/**
 * Output scale per kind, blended by swap into outScale; it has the same key set as radii.
 */
private val scales = mapOf(
    "dots" to 1.50, "orbit" to 1.14, "radar" to 1.14, "progress" to 1.32,
    "gather" to 1.15, "wave" to 1.42, "send" to 1.12, "receive" to 1.12,
    "dock" to 1.30, "ball" to 1.22, "pencil" to 1.18, "bang" to 1.28,
    "standby" to 1.75,
)

// Kind by app state.
@JvmField internal val kindsByState = mapOf(
    "thinking" to "dots", "orbit" to "orbit", "radar" to "radar",
    "progress" to "progress", "spawning" to "gather", "dictating" to "wave",
    "sending" to "send", "receiving" to "receive", "uploading" to "dock",
    "bouncing" to "ball", "writing" to "pencil", "alerting" to "bang",
    "powering-down" to "standby",
)

/**
 * Horizontal slots for the four wave dots; the absolute value delays the outer pair's growth and
 * shifts their bob phase.
 */
private val DIRS = doubleArrayOf(-2.0, -1.0, 1.0, 2.0)

// Loop duration in seconds; unknown states fall back to 2.5.
@JvmName("access\$loopDuration")
internal fun durationOf(kind: String): Double = durations[kind] ?: 2.5

// MorphDriver reads these under the names R8 gave them. GUESS: the first commit lacks `on`'s body;
// it reads a spring's value as an amount between 0 and 1, as morphFrame clamps it.
@JvmName("access\$on")
internal fun on(x: Double): Double = clamp(x, 0.0)

internal const val stableMarker = 0

/**
 * Cubic ease, symmetric about 0.5: 0 gives 0, 0.25 gives 0.0625, 0.5 gives 0.5, 1 gives 1.
 */
private fun easeInOutCubic(t: Double) =
    if (t < 0.5) 4 * t * t * t else 1 - (-2 * t + 2).pow(3) / 2

/**
 * Fractional part kept in [0,1) for negative input too, because Kotlin's % keeps the dividend's
 * sign: -0.25 becomes (-0.25 + 1) % 1 = 0.75.
 */
private fun wrapUnit(x: Double) = ((x % 1) + 1) % 1

/**
 * Prints at most one decimal with trailing zeros removed, for transform strings, e.g. 12.0 gives
 * "12" and 2.46 gives "2.5"; Locale.ROOT keeps the decimal point a dot.
 */
private fun formatCoord(v: Double): String {
    if (kotlin.math.abs(v) < 0.0001) return "0"
    val s = String.format(java.util.Locale.ROOT, "%.1f", v).trimEnd('0').trimEnd('.')
    // A value such as -0.04 formats as "-0.0" and trims to "-0", which is mapped to "0" here.
    return if (s == "-0" || s.isEmpty()) "0" else s
}

// ── Progress / Spawning ────────────────────────────────────────────────────

private val progressPeriodMs = (durations["progress"] ?: 2.5) * 1000.0
/**
 * The spawning entry is 2.0 s, so this period is 2000 ms.
 */
private val gatherPeriodMs = (durations["spawning"] ?: 2.5) * 1000.0

// ── Thinking ───────────────────────────────────────────────────────────────

private val idleDots = Dots(0.0, 1.0, 1.0)

/**
 * Finds where a 1.4 s wave stands relative to this eye's phase/3: dd is the circular distance (at
 * most 0.5) and wake is a Gaussian bump, so dd 0 gives 1 and dd 0.15 gives exp(-0.5) ≈ 0.61. The
 * first value peaks at 9 × weight, the second runs 0.84..1.06 and the third 0.5..1. When settling,
 * live is 0 and the result equals idleDots (0, 1, 1).
 */
private fun dotsState(clock: MorphDriver.Clock, phase: Double, weight: Double, settling: Boolean): Dots {
    val baseCycle = wrapUnit((clock.stateTime * 1000.0) / 1400.0 + 0.119)
    var dd = kotlin.math.abs(baseCycle - phase / 3.0)
    dd = min(dd, 1 - dd)
    val wake = if (settling) 1.0 else exp(-(dd * dd) / 0.045)
    val live = if (settling) 0.0 else 1.0
    return Dots(
        wake * 9.0 * weight * live,
        1 + (0.84 + 0.22 * wake - 1) * live,
        1 - (1 - wake) * 0.5 * live,
    )
}

// ── Ring: circle / polygon approximations ──────────────────────────────────

private val ringPoints = Array(96) { i ->
    val a = i.toDouble() / 96 * PI * 2
    // 96 evenly spaced points around (ORIGIN, ORIGIN); morphFrame may swap them for
    // CreatureMorph.pencilRing or blend them with it point by point.
    doubleArrayOf(ORIGIN + cos(a) * 114.2705, ORIGIN + sin(a) * 114.2705)
}

/**
 * Clamps to [lo, 1]; the upper bound is always 1. When x is below lo the result is lo, e.g.
 * clamp(0.1, 0.18) gives 0.18.
 */
internal fun clamp(x: Double, lo: Double) = min(1.0, max(lo, x))

/**
 * Fast start and slow finish: 0.5 gives 0.875.
 */
private fun easeOutCubic(t: Double) = 1.0 - (1.0 - t).pow(3)

/**
 * Overshooting ease: 0 gives 0 and 1 gives 1, but it passes above 1 on the way, e.g. t 0.8 gives
 * about 1.046, which makes spreads and orbits pop past their resting size.
 */
private fun easeOutBack(t: Double): Double {
    val c = 2.70158
    return (t - 1).pow(2) * 1.70158 + ((t - 1).pow(3) * c + 1)
}

/**
 * Builds a full ring part; the progress arc instead passes its done fraction and -90 in the third
 * and fourth slots.
 */
fun ring(radius: Double, width: Double, alpha: Double) = MorphPart.Ring(radius, width, null, 0.0, alpha)

// ── Pencil keyframes ───────────────────────────────────────────────────────

private fun pencilPose(t: Double): PencilPose {
    // Position within a 2500 ms loop, wrapped into [0,1) just as wrapUnit does.
    val local = (t / 2500.0).let { ((it % 1) + 1) % 1 }
    // The first 68% of the loop (0..1700 ms) draws: x moves from -54 to 64 along a smoothstep and
    // y stays 26. aura is 0 at drawT 0 and 1 and reaches 1 between 0.08 and 0.92, so the wiggle
    // fades out at both ends of the stroke.
    if (local < 0.68) {
        val drawT = local / 0.68
        val aura = clamp(drawT / 0.08, 0.0) * clamp((1 - drawT) / 0.08, 0.0)
        val wig = sin(drawT * 24) * 3.2 * aura
        val turn = sin(t * 0.0006) * 1.0 + 17.0
        val s = drawT * drawT * (3 - 2 * drawT)
        return PencilPose(-54.0 + 118.0 * s, 26.0, wig, turn)
    }
    // The remaining 32% brings x back from 64 to -54 while y arcs up by as much as 20 at liftT
    // 0.5, with no wiggle; turn dips by up to 2 degrees.
    val liftT = easeInOutCubic((local - 0.68) / 0.32)
    val lift = sin(liftT * PI) * 20.0
    val turn = 17.0 - sin(liftT * PI) * 2.0 + sin(t * 0.0006) * 1.0
    return PencilPose(64.0 - 118.0 * liftT, 26.0 - lift, 0.0, turn)
}

// ── Pencil trail samples ───────────────────────────────────────────────────

// Points along the drawing stroke, one per millisecond, at least 2.4 apart.
private fun pencilTrailSamples(): ArrayList<Pair<Int, DoubleArray>> {
    val result = ArrayList<Pair<Int, DoubleArray>>()
    var t = 0
    // Covers only the drawing phase of pencilPose; head and cycleMs below use the same limit.
    while (t < 1700.0000000000002) {
        val p = pencilPose(t.toDouble())
        // Trail points take the full wig plus a fixed 19 drop, whereas the body pose adds only
        // half the wig.
        val point = doubleArrayOf(ORIGIN + p.x, ORIGIN + p.y + p.wig + 19.0)
        // A sample is kept only if it lies more than 2.4 from the last kept one, which thins the
        // trail where the pen moves slowly; the sample at 0 ms is always kept.
        if (result.isEmpty() ||
            hypot(point[0] - result.last().second[0], point[1] - result.last().second[1]) > 2.4
        ) {
            result.add(Pair(t, point))
        }
        t += 1
    }
    return result
}

/**
 * Sampled on first use only; each frame then filters this list by time.
 */
private val pencilTrail by lazy { pencilTrailSamples() }

// ── Morph frame ────────────────────────────────────────────────────────────

/** Resolves one driver snapshot into a frame. */
fun morphFrame(snap: MorphDriver.Snapshot, time: Double): MorphFrame {
    val current = snap.kind
    val amount = clamp(snap.amount, 0.0)
    val swap = clamp(snap.swap, 0.0)
    // Once swap reaches 0.999 the outgoing kind is dropped, so its weight and effects vanish
    // rather than linger at a tiny share.
    val prior = if (swap < 0.999) snap.outgoing else null
    // Weight of a kind: its share of the swap, scaled by the overall amount.
    val w: (String) -> Double = { k ->
        val from = prior ?: current
        amount * ((if (k == current) swap else 0.0) + (if (k == from) 1 - swap else 0.0))
    }
    // Any kind other than current reads the outgoing clock. For w, with amount 0.8 and swap 0.25,
    // current gets 0.2 and prior gets 0.6; with no prior, current gets the full 0.8.
    val clocks: (String) -> MorphDriver.Clock = { k -> if (k == current) snap.clock else snap.outgoingClock }
    // Reaches 1 once amount is 0.62 or more; amount 0.31 gives 0.5, which easeInOutCubic keeps at
    // 0.5.
    val settle = clamp(amount / 0.62, 0.0)

    var targetRing = ringPoints
    // The outline changes shape only when pencil is on one side of the swap; otherwise the plain
    // circle is used.
    if (current == "pencil" || prior == "pencil") {
        if (swap >= 0.999) {
            targetRing = if (current == "pencil") CreatureMorph.pencilRing else ringPoints
        } else {
            val fromRing = if (prior == "pencil") CreatureMorph.pencilRing else ringPoints
            val toRing = if (current == "pencil") CreatureMorph.pencilRing else ringPoints
            val blend = easeInOutCubic(swap)
            // Indexes toRing with fromRing's indices, so both rings must hold the same number of
            // points.
            val rings = Array(fromRing.size) { i ->
                val a = fromRing[i]
                val b = toRing[i]
                doubleArrayOf(a[0] + (b[0] - a[0]) * blend, a[1] + (b[1] - a[1]) * blend)
            }
            targetRing = rings
        }
    }

    // Blends prior to current by swap, e.g. orbit to dock at swap 0.5 gives 19.5; with no prior
    // both terms use current, and with no current the radius is 19.
    val radius = if (current != null) {
        radii.getValue(current) * swap +
            (if (prior != null) radii.getValue(prior) else radii.getValue(current)) * (1 - swap)
    } else {
        19.0
    }

    // Thinking dots eyes
    val dotsW = w("dots")
    val dotsActive = current == "dots" || prior == "dots"
    val dots = if (dotsActive) dotsState(clocks("dots"), 1.0, amount, false) else idleDots
    // The pop offset is scaled by dots' share of the swap (dotsW / amount): with dots outgoing at
    // swap 0.75 only a quarter of the deviation remains.
    var dotsPop = if (dotsActive) 1 + dotsW / max(amount, 0.001) * (dots.pop - 1) else 1.0

    // Receive pocket
    val rcvW = w("receive")
    // Body effects below apply only above a weight of 0.004, the same cutoff the overlays use.
    if (rcvW > 0.004) {
        val r = clocks("receive")
        val c = r.stateTime * 1000.0 / 1700.0
        // Pulses over 0.58..0.92 of each 1.7 s cycle, peaking at +11% × weight at 0.75, close to
        // the timing of the receive ring.
        val rp = clamp((wrapUnit(c) - 0.58) / 0.34, 0.0)
        dotsPop *= 1 + sin(rp * PI) * 0.11 * rcvW
    }
    // Send open-close
    val sndW = w("send")
    if (sndW > 0.004) {
        val s = clocks("send")
        val cycle = wrapUnit(s.stateTime * 1000.0 / 1500.0)
        // In the 1.5 s send cycle the body pinches by up to 6% during the first 18%, then swells
        // by up to 5% until 42%.
        val pinch = if (cycle < 0.18) sin(cycle / 0.18 * PI) * -0.06 else 0.0
        val open = if (cycle in 0.18..<0.42) sin((cycle - 0.18) / 0.24 * PI) * 0.05 else 0.0
        dotsPop *= 1 + (pinch + open) * sndW
    }
    // Alert rub
    val alrtW = w("bang")
    if (alrtW > 0.004) {
        val a = clocks("bang")
        // Unlike the other clocks this stays in seconds: the bump restarts every 2.2 s, starting
        // at +4% × weight and decaying.
        val cycle = (a.stateTime) % 2.2
        dotsPop *= 1 + exp(-cycle * 5.5) * 0.04 * alrtW
    }

    // The pencil pose is computed here for the body shift and again inside the pencil overlay.
    val showPencil = w("pencil") > 0.004
    val pencil = if (showPencil) pencilPose(clocks("pencil").stateTime * 1000.0) else null

    // Ball
    val ballW = w("ball")
    var beadLift = 0.0
    if (ballW > 0.004) {
        val bb = clocks("ball")
        val tt = bb.stateTime
        val t1 = sqrt(0.07392307692307692)
        // Before t1 seconds the lift grows quadratically from 0. After that, a 0.62 s cycle gives
        // 40 - (1-u)·208u: 40 at u 0, -12 at u 0.5, and back toward 40 as u nears 1.
        beadLift = if (tt < t1) 541.1030176899063 * tt * tt else {
            val u = wrapUnit((tt - t1) / 0.62)
            val decay = 1 - u
            40.0 - decay * (208 * u)
        }
    }

    // Combined pose
    var scaleMul = radius / ORIGIN * dotsPop
    var poseX = 0.0
    var poseY = 0.0
    var poseRot = 0.0
    if (showPencil) {
        val p = pencil!!
        poseX += p.x * w("pencil")
        poseY += (p.y + p.wig * 0.5) * w("pencil")
        poseRot += p.rot * w("pencil")
    }
    // Alert shifts pose y by 58 at full weight; the ball adds beadLift in the same way.
    if (alrtW > 0.004) poseY += 58.0 * alrtW
    if (ballW > 0.004) poseY += beadLift * ballW

    val standbyW = w("standby")
    // Dims by 0.08..0.48 × weight on a slow sine of 0.0016 rad per ms.
    val standbyD = if (standbyW > 0) {
        val sDown = clocks("standby")
        standbyW * (0.28 + sin(sDown.stateTime * 1000.0 * 0.0016) * 0.2)
    } else {
        0.0
    }

    // As amount falls, each term moves toward identity: amount 0 gives scale 1 and zero offsets
    // and rotation. The fifth value multiplies the standby dim by the dots tone dim.
    val resolvedPose = MorphCore(
        scaleMul * amount + (1 - amount),
        poseX * amount,
        poseY * amount + -dots.lift * dotsW,
        poseRot * amount,
        (1 - standbyD) * (1 - (1 - dots.tone) * dotsW),
        easeInOutCubic(settle),
        targetRing,
    )

    // Settled layers; ball draws nothing here, its motion is the pose above.
    // Spawn fx fade in 44 ms after the wake pop.
    val spawnFx = clamp((time - 44.0) / 90.0, 0.0)
    val spawnFxEased = 1 - (3 - spawnFx * 2) * (spawnFx * spawnFx)
    val baseScale = if (current == null) 1.0 else scales.getValue(current)
    val prevScale = if (prior != null) scales.getValue(prior) else baseScale
    // The swap-blended kind scale minus 1, times amount and spawnFxEased, plus 1: amount 1, swap
    // 1, current dots and a factor of 1 give 1.50.
    val outScale = amount * ((1 - swap) * prevScale + swap * baseScale - 1) * spawnFxEased + 1
    val fx = ArrayList<MorphPart>()
    // Outgoing overlays are added before incoming ones, and a kind at 0.004 weight or below adds
    // nothing.
    for (kind in listOf(prior, current)) {
        if (kind == null) continue
        val kw = w(kind)
        if (kw <= 0.004) continue
        val c = clocks(kind)
        // Every value in kindsByState has a branch here; any other kind throws.
        when (kind) {
            "orbit" -> {
                val k = easeOutCubic(kw)
                val orbitR = 52.0 * easeOutBack(kw)
                val phase = c.stateTime * 1000.0 * 0.0017
                // Five discs circle an ellipse whose vertical radius is 0.42 of the horizontal,
                // turning 0.0017 rad per ms. Discs with cos(a) ≥ 0 draw larger; size is floored at
                // 0.3 and alpha at 0.18 × k.
                for (i in 0 until 5) {
                    val a = i * PI * 2.0 / 5.0 + phase
                    val cosA = cos(a)
                    fx.add(
                        MorphPart.Disc(
                            ORIGIN + sin(a) * orbitR,
                            ORIGIN - cos(a) * (orbitR * 0.42),
                            max(12.0 * (clamp(cosA, 0.0) * 0.5 + 0.5) * k, 0.3),
                            clamp((cosA + 0.4) / 0.6, 0.18) * k,
                        ),
                    )
                }
            }
            "radar" -> {
                val k = easeOutCubic(kw)
                for (i in 0 until 3) {
                    // Three rings, a third of a 1.3 s cycle apart, grow from the body radius to
                    // 104 while thinning and fading.
                    val t = wrapUnit(i / 3.0 + (c.stateTime * 1000.0) / 1300.0)
                    fx.add(ring((radius + (104.0 - radius) * t), 3.4 * (1 - t * 0.55), k * (1 - t) * 0.9))
                }
            }
            "progress" -> {
                val k = easeOutCubic(kw)
                val pr = 62.0 * easeOutBack(kw)
                // Runs off shotTime over the 2.5 s period and fills completely by 85% of it:
                // 1.0625 s gives 0.425, which becomes 0.5.
                val done = (clamp(c.shotTime * 1000.0 / progressPeriodMs, 0.0)).let { clamp(it / 0.85, 0.0) }
                fx.add(ring(pr, 5.0, k * 0.16))
                // The faint full track is always drawn; the filled arc is drawn only once done is
                // positive.
                if (done > 0.0) fx.add(MorphPart.Ring(pr, 5.0, done, -90.0, k))
            }
            "gather" -> {
                val k = easeOutCubic(kw)
                for (i in 0 until 5) {
                    val cycle = c.shotTime * 1000.0 / gatherPeriodMs
                    // The five discs are staggered by 0.09 of the 2 s period. Each moves inward
                    // from radius 96 over 0.62 of the period and is skipped once it has arrived.
                    val t = clamp((cycle - i * 0.09) / 0.62, 0.0)
                    if (t >= 1) continue
                    val e = 1 - (1 - t).pow(3.0)
                    val a = i * 2.4 + t * 2.2
                    val rr = 96.0 * (1 - e)
                    fx.add(
                        MorphPart.Disc(
                            ORIGIN + cos(a) * rr,
                            ORIGIN + sin(a) * rr * 0.8,
                            (0.5 + 0.5 * e) * 9.0 * k,
                            clamp(t * 5.0, 0.0) * k * (1 - e * 0.25),
                        ),
                    )
                }
            }
            "dock" -> {
                val k = easeOutCubic(kw)
                val ms = c.stateTime * 1000.0
                for (i in 0 until 2) {
                    // Two discs launch at 0.2 s and 1.5 s of stateTime. Each eases over 0.9 s from
                    // its fixed start point toward a point circling the centre.
                    val t = clamp((c.stateTime - (0.2 + i * 1.3)) / 0.9, 0.0)
                    if (t <= 0) continue
                    val e = 1 - (1 - t).pow(3.0)
                    val ph = i * PI + (ms * 0.001) * 1.1
                    val x = ORIGIN + sin(ph) * 42.0
                    val y = ORIGIN + cos(ph) * 21.0 + sin(0.003 * ms + i) * 2.0
                    val startX = i * 30 + -5.729500000000002
                    fx.add(
                        MorphPart.Disc(
                            (x - startX) * e + startX,
                            209.2705 + (y - 209.2705) * e,
                            (3 * e + 7) * k,
                            k * clamp(t * 4.0, 0.0),
                        ),
                    )
                }
            }
            "wave" -> {
                // Four dots bob around the centre line.
                val ms = c.stateTime * 1000.0
                for (dir in DIRS) {
                    // Inner dots start growing once kw passes 0.1 and outer ones once it passes
                    // 0.2; both reach 1 at kw 1.
                    val grow = clamp((kw - abs(dir) * 0.1) / (1.0 - abs(dir) * 0.1), 0.0)
                    if (grow <= 0.004) continue
                    val spread = easeOutBack(grow)
                    val wobble = sin(0.0021 * ms) * 0.29
                    val swell = sin(0.0034 * ms) * wobble + 0.42
                    // Three slow sines mix with a faster one offset by slot, so neighbouring dots
                    // bob out of step.
                    val level = (sin(0.0013 * ms + 1.7) * 0.29 + swell) *
                        (sin(0.012 * ms - abs(dir) * 1.05) * 0.45 + 0.55)
                    val size = (clamp(level, 0.08) * 9.0 + 7.0) * easeOutCubic(grow)
                    val rise = clamp(level, 0.0) * 6.0 * grow
                    fx.add(MorphPart.Disc(dir * 44.0 * spread + ORIGIN, ORIGIN - rise, size, grow))
                }
            }
            "bang" -> {
                val st = c.stateTime
                val bangIn = easeOutCubic(clamp(kw * 1.1, 0.0))
                // A 42 rad/s wobble whose envelope restarts every 2.2 s, as the body rub does.
                val bangShake = sin(42.0 * st) * 2.2 * exp(-(st % 2.2) * 5.5)
                // Starts at -96 and settles at -26 as bangIn reaches 1.
                val bangDrop = -26.0 - (1 - bangIn) * 70.0
                fx.add(
                    MorphPart.Shape(
                        clamp(kw * 1.5 - 0.2, 0.0),
                        "M99.2705 81.2705A15 15 0 0 1 129.2705 81.2705" +
                            "L122.7705 153.7705A8.5 8.5 0 0 1 105.7705 153.7705Z",
                        "translate(0 ${formatCoord(bangDrop)}) rotate(${formatCoord(bangShake)} ${formatCoord(ORIGIN)} ${formatCoord(40.2705)}) translate(${formatCoord(ORIGIN)} ${formatCoord(ORIGIN)}) scale(${formatCoord(clamp(kw * 1.2, 0.0))}) translate(${formatCoord(-ORIGIN)} ${formatCoord(-ORIGIN)})",
                    ),
                )
            }
            "standby" -> {
                val pulse = 0.5 + 0.5 * sin(((c.stateTime * 1000.0) * 0.0016))
                fx.add(MorphPart.Disc(ORIGIN, ORIGIN, 7.0 * pulse + 26.0, (pulse * 0.1 + 0.06) * easeOutCubic(kw)))
            }
            "pencil" -> {
                val ms = c.stateTime * 1000.0
                val p = pencilPose(ms)
                // Offsets the shape 68 units along the direction rot − 90°; at rot 17 that is
                // about (19.9, -65.0).
                val holdX = cos((p.rot - 90.0) * PI / 180.0) * 68.0
                val holdY = sin((p.rot - 90.0) * PI / 180.0) * 68.0
                val px = ORIGIN + (p.x + holdX) * kw
                val py = ORIGIN + (p.wig * 0.15 + p.y + holdY) * kw
                val t = formatCoord(px) + " " + formatCoord(py)
                val r = formatCoord(p.rot * kw)
                val s = formatCoord(easeOutCubic(kw))
                val o = formatCoord(-ORIGIN) + " " + formatCoord(-ORIGIN)
                fx.add(
                    MorphPart.Shape(
                        clamp(kw * 1.6 - 0.3, 0.0),
                        "M99.2705 85.2705A15 15 0 0 1 129.2705 85.2705" +
                            "L129.2705 143.2705A15 15 0 0 1 99.2705 143.2705Z",
                        "translate($t) rotate($r) scale($s) translate($o)",
                    ),
                )
                // Ink trail from the looping 2.5s path.
                val cycleMs = wrapUnit(ms / 2500.0) * 2500.0
                // The trail head follows the pen during the draw phase and stays at the stroke end
                // for the rest of the loop.
                val head = min(cycleMs, 1700.0000000000002)
                val visible = ArrayList(pencilTrail.filter { it.first <= head }.map { it.second })
                val last = pencilTrail.lastOrNull { it.first <= head }
                // When head is past the last kept sample, the exact pose at head is appended so
                // the line reaches the pen.
                if (head > (last?.first?.toDouble() ?: head)) {
                    val tip = pencilPose(head)
                    visible.add(doubleArrayOf(ORIGIN + tip.x, ORIGIN + tip.y + tip.wig + 19.0))
                }
                var shown = visible.takeLast(64)
                // After the stroke ends the trail is eaten from its start at 120 points per
                // second; 100 ms later, 12 points are dropped.
                if (!(cycleMs < 1700.0000000000002)) {
                    shown = shown.drop(floor((cycleMs - 1700.0000000000002) / 1000.0 * 120.0).toInt())
                }
                if (shown.size >= 2) {
                    val segments = ArrayList<DoubleArray>()
                    var i = 0
                    while (i < shown.size - 1) {
                        val p0 = shown[max(i - 1, 0)]
                        val p1 = shown[i]
                        val p2 = shown[i + 1]
                        val p3 = shown[min(i + 2, shown.size - 1)]
                        // Catmull-Rom to cubic Bézier: the controls are p1 + (p2 − p0)/6 and p2 −
                        // (p3 − p1)/6, with the neighbours clamped at both ends. Each segment
                        // stores two controls and its end point, so the first point itself is not
                        // in segments.
                        val c1x = p1[0] + (p2[0] - p0[0]) / 6.0
                        val c1y = p1[1] + (p2[1] - p0[1]) / 6.0
                        val c2x = p2[0] - (p3[0] - p1[0]) / 6.0
                        val c2y = p2[1] - (p3[1] - p1[1]) / 6.0
                        segments.add(doubleArrayOf(c1x, c1y, c2x, c2y, p2[0], p2[1]))
                        i += 1
                    }
                    fx.add(MorphPart.Stroke(segments, clamp(kw * 1.2, 0.0)))
                }
            }
            "ball" -> Unit
            "dots" -> {
                // The eye centres sit 62 either side of ORIGIN; easeOutBack spreads them out from
                // the centre with a slight overshoot, and the second eye lags by 0.12 of kw.
                val homeX = doubleArrayOf(52.2705, 176.2705)
                for (i in 0 until 2) {
                    val delay = i * 0.12
                    val grow = clamp((kw - delay) / (1.0 - delay), 0.0)
                    if (grow <= 0.004) continue
                    val e = easeOutCubic(grow)
                    val spread = easeOutBack(grow)
                    // Phases 0 and 2 place the two wakes a third of the 1.4 s cycle apart in
                    // circular distance.
                    val eye = dotsState(c, if (i == 0) 0.0 else 2.0, kw, false)
                    fx.add(
                        MorphPart.Disc(
                            (homeX[i] - ORIGIN) * spread + ORIGIN,
                            ORIGIN - eye.lift,
                            22.0 * e * eye.pop * 1.02,
                            e * eye.tone,
                        ),
                    )
                }
            }
            "send" -> {
                val k = easeOutCubic(kw)
                // The main disc launches when the cycle passes 0.18 and flies toward +x, −y over
                // 0.55 of the cycle; a smaller, fainter disc follows 0.08 later.
                val cycle = wrapUnit(c.stateTime * 1000.0 / 1500.0)
                val sinceOpen = cycle - 0.18
                val t = clamp(sinceOpen / 0.55, 0.0)
                // Ease from 0 to 1; t 0.5 gives 0.7 × 0.25 = 0.175.
                val e = (t * 0.6 + 0.4) * (t * t)
                if (t > 0.0 && t < 1.0) {
                    val dist = 108.0 * e
                    fx.add(
                        MorphPart.Disc(
                            dist * 0.74 + ORIGIN,
                            ORIGIN - dist * 0.62,
                            (1.0 - e * 0.55) * 10.0 * k,
                            (1.0 - e * e) * k,
                        ),
                    )
                }
                val t2 = clamp((cycle - 0.26) / 0.55, 0.0)
                val e2 = (t2 * 0.6 + 0.4) * (t2 * t2)
                // The trailing disc shows only once the main one has started.
                if (t > 0.0 && t2 > 0.0 && t2 < 1.0) {
                    val dist = 108.0 * e2
                    fx.add(
                        MorphPart.Disc(
                            0.74 * dist + ORIGIN,
                            ORIGIN - dist * 0.62,
                            (1.0 - 0.6 * e2) * 5.0 * k,
                            (1.0 - e2) * (k * 0.3),
                        ),
                    )
                }
                // The ring expands from 20 to 54 over the first 0.3 of the cycle after the
                // opening.
                val ringT = clamp(sinceOpen / 0.3, 0.0)
                if (ringT > 0.0 && ringT < 1.0) {
                    val fade = 1.0 - ringT
                    fx.add(ring(34.0 * easeOutCubic(ringT) + 20.0, fade * 2.8, fade * k * 0.8))
                }
            }
            "receive" -> {
                val k = easeOutCubic(kw)
                val cycle = c.stateTime * 1000.0 / 1700.0
                // Each 1.7 s cycle seeds Rng with its cycle index, so the angle stays fixed within
                // a cycle and changes at each wrap; next() is scaled by 1.5π and shifted by a
                // fixed offset.
                val seed = floor(cycle).toInt()
                val angle = Rng(seed).next() * PI * 1.5 + -3.9269908169872414
                val phase = wrapUnit(cycle)
                val t = clamp(phase / 0.6, 0.0)
                val e = 1.0 - (1.0 - t).pow(3.0)
                val cosA = cos(angle)
                val sinA = sin(angle)
                // The disc travels from 108 out to the centre over the first 60% of the cycle,
                // bowing sideways by up to 18 at mid-flight and growing from 3.5 to 10.
                val dist = (1.0 - e) * 108.0
                if (t < 1.0) {
                    val arc = sin(t * PI) * 18.0
                    val settleE = 0.7 * e
                    val side = (1.0 - settleE) * arc
                    val alpha = (settleE + 0.3) * (k * clamp(3.5 * t, 0.0))
                    fx.add(
                        MorphPart.Disc(
                            cosA * dist + ORIGIN - sinA * side,
                            cosA * side + (sinA * dist + ORIGIN),
                            e * 6.5 + 3.5,
                            alpha,
                        ),
                    )
                }
                // The arrival ring runs over 0.58..0.90 of the cycle, just after the disc lands at
                // 0.6.
                val ringT = clamp((phase - 0.58) / 0.32, 0.0)
                if (ringT > 0.0 && ringT < 1.0) {
                    val fade = 1.0 - ringT
                    fx.add(ring(26.0 * easeOutCubic(ringT) + 20.0, fade * 2.8, fade * k * 0.8))
                }
            }
            else -> throw IllegalStateException("Unhandled case: $kind")
        }
    }

    // settled is true while amount is below 0.5; parts whose opacity is zero or negative are
    // dropped.
    val settled0 = amount < 0.5
    return MorphFrame(resolvedPose, settled0, outScale, fx.filter { it.opacity > 0 })
}
