/*
 * Immutable token-range settings: a minimum, a maximum, a step and a preset list, compared by
 * value. fit snaps an arbitrary count onto the step grid inside the range. Instances are built
 * from the serializer's seen bitmask, which must include min, max and step, and presets falls back
 * to g71.U when absent. write$Self$BralafenAndroid_core mirrors that constructor, leaving presets
 * out when it matches the default.
 */
package com.bralafen.android.core;

import java.util.List;

import unnamed.PresetsSerializerFactory;
import unnamed.au0;
import unnamed.g02;
import unnamed.g71;
import unnamed.gb2;
import unnamed.ut3;
import unnamed.v12;
import unnamed.w82;
import unnamed.yi0;
import unnamed.z52;

@kotlinx.serialization.Serializable(with = CompactionTokens$$serializer.class)
public final class CompactionTokens {
    public final static CompactionTokens$Companion Companion = new CompactionTokens$Companion();
    /**
     * There is one slot per property, in serialization order. Only presets has an entry, held
     * behind w82 and fetched with getValue().
     */
    static final w82[] $childSerializers = new w82[]{
            null,
            null,
            null,
            au0.Q(gb2.PUBLICATION, new PresetsSerializerFactory((byte) 1))
    };
    private final long min;
    private final long max;
    private final long step;

    @Override
    public final String toString() {
        return "CompactionTokens(" +
                "min=" +
                this.min +
                ", max=" +
                this.max +
                ", step=" +
                this.step +
                ", presets=" +
                this.presets +
                ")";
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier combination over all four fields, in the same order that equals compares
        // them.
        int result = Long.hashCode(this.min) * 31 + Long.hashCode(this.max);
        result = result * 31 + Long.hashCode(this.step);
        result = result * 31 + this.presets.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        sameType: {
            if (!(other instanceof CompactionTokens)) break sameType;
            CompactionTokens compactionTokens = (CompactionTokens)other;
            if (this.min != compactionTokens.min) return false;
            if (this.max != compactionTokens.max) return false;
            if (this.step != compactionTokens.step) return false;
            if (!v12.i(this.presets, compactionTokens.presets)) return false;
            return true;
        }
        return false;
    }

    /** Rounds the value to the nearest step and clamps it to [min, max]. */
    public final long fit(long value) {
        // A step below 1, zero or negative, is treated as 1, so the division below never divides
        // by zero.
        long appStep = this.step;
        if (appStep < 1L) {
            appStep = 1L;
        }
        long step = appStep;
        // Rounds half up to a multiple of step: with step 1000, 2499 gives (2499 + 500) / 1000 *
        // 1000 = 2000, and 2500 gives 3000.
        long resolved = (value + step / (long)2) / step * step;
        long appMin = this.min;
        // Clamping happens after rounding, so a bound that is not a multiple of step is returned
        // as is: with min 1500, step 1000 and value 1200, rounding gives 1000 and clamping gives
        // 1500.
        if (resolved < appMin) {
            resolved = appMin;
        }
        long appMax = this.max;
        long fit = resolved;
        // The maximum is applied last, so if min exceeds max the result is max.
        return fit > appMax ? appMax : fit;
    }

    public final long getMin() {
        return this.min;
    }

    public final long getMax() {
        return this.max;
    }

    public CompactionTokens(int seen, long min, long max, long step, List<Long> presets) {
        // Mask 7 means bits 1, 2 and 4, for min, max and step, were all read. If any is missing,
        // g02.H receives the mask and the descriptor, and construction does not finish.
        if (7 != (seen & 7)) {
            g02.H(seen, 7, CompactionTokens$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.min = min;
        this.max = max;
        this.step = step;
        // Bit 8 stands for presets; when it is unset, the g71.U default is stored instead of the
        // null the decoder starts with.
        if ((seen & 8) == 0) {
            this.presets = g71.U;
            return;
        }
        this.presets = presets;
    }

    public static final void write$Self$BralafenAndroid_core(CompactionTokens self, yi0 output, ut3 serialDesc) {
        // min, max and step are always written at indices 0 to 2, which satisfies the
        // constructor's mask check on read.
        output.j(serialDesc, 0, self.min);
        output.j(serialDesc, 1, self.max);
        output.j(serialDesc, 2, self.step);
        // presets is written when v12.i finds it different from g71.U or when output.d(serialDesc)
        // is true, so a default list that is left out reads back through the bit-8 fallback.
        if (output.d(serialDesc) || !v12.i(self.presets, g71.U)) {
            output.r(serialDesc, 3, (z52) $childSerializers[3].getValue(), self.presets);
        }
    }

    public final List<Long> getPresets() {
        return this.presets;
    }

    private final List<Long> presets;
}
