/*
 * Steps a creature through a table of named states, each playing one or more motion clips, and
 * tracks the clip playhead and morph target as time advances. advance adds elapsed time and
 * switches state when a timed hold runs out or a sequence finishes its clips. It also picks a new
 * clip after each counted loop, then moves the playhead and morph driver. States that are not
 * plain sequences draw clips from shuffled queues driven by a seeded Rng, so a given seed
 * reproduces the same choices. seekTo replays from the initial state in steps of at most 1/60
 * second, resetting first when seeking backwards.
 */
package com.bralafen.android.design;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import unnamed.ListDeque;
import unnamed.MapBuilder;
import unnamed.MathUtils;
import unnamed.Objects2;

/**
 * Tick-driven motion engine.
 */
public final class CreatureEngine {

    private final int seed;
    private CreatureStates.State current;
    private String state;
    private final String initialState;
    private double stateTime;
    private int clipIndex;
    private boolean started;
    /**
     * Keyed by a state's clip list, so states with equal lists share one queue; cleared on a
     * backward seek.
     */
    private final HashMap<List<String>, ListDeque> queues;
    private String lastClip;
    private int loopCount;
    /**
     * loopCount as it stood when the current clip was loaded; advance loads another clip once
     * loopCount differs from it.
     */
    private int prevLoop;
    private String clipName;
    private double clipPos;
    private final boolean damped;
    private MorphDriver morph;
    private double now;
    private String heldFace;
    private Rng rng;

    public CreatureEngine(String str, int seed, boolean z) {
        this.damped = z;
        this.rng = new Rng(seed);
        this.seed = seed;
        this.queues = new HashMap();
        this.state = str;
        this.initialState = str;
        this.current = (CreatureStates.State) MapBuilder.getValue(str, CreatureStates.getTable());
        this.started = false;
        // The morph driver has to exist before enter, which sets its target.
        this.morph = new MorphDriver();
        // The first clip is chosen here, before any advance; the state name must be a key of the
        // states table.
        enter(this.state);
    }

    private final void enter(String str) {
        this.state = str;
        this.current = (CreatureStates.State) MapBuilder.getValue(str, CreatureStates.getTable());
        this.stateTime = 0.0d;
        this.clipIndex = 0;
        this.morph.setTarget(this.current.getMorph());
        String face = this.current.getFace();
        this.heldFace = face;
        loadNext();
    }

    /**
     * A sequence state, with next set and no hold, plays its clips in order by clipIndex. Other
     * states draw from their queue, refilling it with a fresh shuffle when it is empty.
     */
    private final void loadNext() {
        String str;
        if (this.current.getNext() != null && this.current.getHoldSeconds() == null) {
            str = (String) this.current.getClips().get(this.clipIndex);
        } else {
            List<String> key = this.current.getClips();
            HashMap<List<String>, ListDeque> hashMap = this.queues;
            Object obj = hashMap.get(key);
            if (obj == null) {
                obj = new ListDeque();
                hashMap.put(key, (ListDeque) obj);
            }
            ListDeque bag = (ListDeque) obj;
            if (bag.isEmpty()) {
                // Shuffle the clips, then avoid starting with the clip that just played.
                ArrayList s = new ArrayList(key);
                for (int i = s.size() - 1; i > 0; i--) {
                    // Fisher–Yates shuffle from the end; when rng.next() lies in [0,1), j is
                    // uniform over 0..i.
                    int j = (int) Math.floor(this.rng.next() * (i + 1));
                    Object obj2 = s.get(i);
                    s.set(i, s.get(j));
                    s.set(j, obj2);
                }
                Iterator iterator = s.iterator();
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    Object next = iterator.next();
                    String it = (String) next;
                    if (!Objects2.areEqual(it, this.lastClip)) {
                        break;
                    }
                    index++;
                }
                // index is the first entry differing from lastClip, or -1 when all equal it. For
                // example, [a,b,c] with lastClip a gives index 1 and becomes [b,a,c].
                if (index > 0) {
                    Object obj3 = s.get(0);
                    s.set(0, s.get(index));
                    s.set(index, obj3);
                }
                bag.addAll(s);
            }
            str = (String) bag.removeFirst();
        }
        this.prevLoop = this.loopCount;
        if (str != null) {
            // Drawing the clip already playing returns early, so clipName and clipPos stay and
            // that clip keeps looping; prevLoop was still updated above.
            if (str.equals(this.lastClip)) {
                return;
            }
            boolean z = !this.started;
            // Only the first clip the engine ever starts, and only in a non-sequence state, begins
            // at a random point in its duration; all later clips start at 0.
            double random = (!z || (this.current.getNext() != null && this.current.getHoldSeconds() == null)) ? 0.0d : this.rng.next();
            this.clipName = str;
            this.clipPos = CreatureMotion.duration(str) * random;
            this.started = true;
            this.lastClip = str;
        }
    }

    public final void advance(double d) {
        this.now += d;
        this.stateTime += d;
        String next = this.current.getNext();
        // A timed state whose hold has run out moves to next. Otherwise a counted loop steps a
        // sequence to its next clip, entering next after the last one, or draws a new clip.
        if (!(next != null && this.current.getHoldSeconds() != null && this.stateTime >= this.current.getHoldSeconds().doubleValue())) {
            int i = this.loopCount;
            int i2 = this.prevLoop;
            // The loop counted at the end of the previous tick is acted on here, one tick later.
            if (i != i2) {
                if (next != null && this.current.getHoldSeconds() == null) {
                    int i3 = this.clipIndex + 1;
                    this.clipIndex = i3;
                    if (i3 >= this.current.getClips().size()) {
                        enter(next);
                    } else {
                        loadNext();
                    }
                } else {
                    loadNext();
                }
            }
        } else {
            enter(next);
        }
        String str = this.clipName;
        if (str != null) {
            double duration = CreatureMotion.duration(str);
            double d2 = this.clipPos;
            // Wrapping happens only once the position is already past the end, and that tick adds
            // no time. With duration 1.0, position 0.99 and d 0.0167, the position first becomes
            // 1.0067. The next tick wraps it to 0.0067 and counts one loop.
            if (d2 >= duration) {
                this.clipPos = d2 - duration;
                this.loopCount++;
            } else {
                this.clipPos = d2 + d;
            }
        }
        this.morph.advance(d);
    }

    public final String getHeldFace() {
        return this.heldFace;
    }

    public final MorphDriver getMorph() {
        return this.morph;
    }

    /**
     * Returns null until a clip is loaded; the playhead is clamped because it can sit past the
     * clip end for one tick.
     */
    public final CreatureMotion.Motion motion() {
        String str = this.clipName;
        if (str == null) {
            return null;
        }
        int defaultIndex = CreatureMotion.defaultIndex;
        return CreatureMotion.clipAt(str, MathUtils.clamp(this.clipPos, 0.0d, CreatureMotion.duration(str)), this.damped);
    }

    public final void seekTo(double d) {
        // A backward seek resets all state, including the Rng from the seed, so the replay repeats
        // the same clip choices.
        if (d < this.now) {
            this.rng = new Rng(this.seed);
            this.queues.clear();
            this.current = (CreatureStates.State) MapBuilder.getValue(this.initialState, CreatureStates.getTable());
            this.stateTime = 0.0d;
            this.clipIndex = 0;
            this.started = false;
            this.lastClip = null;
            this.loopCount = 0;
            this.prevLoop = 0;
            this.clipName = null;
            this.clipPos = 0.0d;
            this.heldFace = null;
            this.now = 0.0d;
            this.morph = new MorphDriver();
            enter(this.initialState);
        }
        while (true) {
            double d2 = this.now;
            if (!(d2 < d)) {
                return;
            }
            // Each step is at most 1/60 s, so a long seek runs many ticks; the last step is
            // shortened to land exactly on d.
            advance(Math.min(0.016666666666666666, d - d2));
        }
    }
}
